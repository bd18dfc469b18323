/*
 * Composable lambda with two bodies chosen by kind. The default body emits a section header with a
 * localized title. As the header's content it passes a new kind 0 instance carrying the same
 * scope, session, feed and states. The kind 0 body then lays out a spaced row holding a search
 * button and a refresh button. The search action is created once and reused; the refresh action is
 * rebuilt when the scope or session changes.
 */
package app.chat.ui2;

import app.ui.EmojiPickerKt;
import app.call.FeedAction;
import app.i18n.Messages;
import app.sync.ClientSession;

// kind 0 = header row with search and refresh buttons, other kinds = feed section header item
public final class HeaderComposable
implements a4.f_2 {
    public final int kind;
    public final m4.A_2 scope;
    public final ClientSession repo;
    public final F0.f0_2 nickState;
    public final PostFeedCache feed;
    public final F0.f0_2 nickInput;
    public final F0.f0_2 sendingState;
    public final F0.f0_2 errorState;

    public HeaderComposable(r4.c_2 coroutineScope, ClientSession chatRepository, F0.f0_2 mutableState, PostFeedCache postFeedCache, F0.f0_2 mutableState2, F0.f0_2 mutableState3, F0.f0_2 mutableState4, int n) {
        this.kind = n;
        this.scope = coroutineScope;
        this.repo = chatRepository;
        this.nickState = mutableState;
        this.feed = postFeedCache;
        this.nickInput = mutableState2;
        this.sendingState = mutableState3;
        this.errorState = mutableState4;
    }

    @Override
    public final Object d(Object object, Object object2, Object object3) {
        switch (this.kind) {
            default: {
                m0.b_2 composable = (m0.b_2)object;
                F0.r_2 composable2 = (F0.r_2)object2;
                int n = ((Number)object3).intValue();
                b4.i_2.e(composable, "$this$item");
                // Drawing is skipped only when n has bit 4 set and bit 0 clear and D() returns
                // true. For example, n = 16 with D() true goes to S(), while n = 17 always draws.
                if ((n & 0x11) != 16 || !composable2.D()) {
                    String string = Messages.localize("Лента");
                    F0.f0_2 mutableState = this.nickState;
                    r4.c_2 coroutineScope = (r4.c_2) this.scope;
                    ClientSession state = this.repo;
                    PostFeedCache postFeedCache = this.feed;
                    F0.f0_2 mutableState2 = this.nickInput;
                    F0.f0_2 mutableState3 = this.sendingState;
                    F0.f0_2 mutableState4 = this.errorState;
                    // The nested instance is given kind 0, so the header's content takes the
                    // button-row branch instead of building another header.
                    HeaderComposable composable3 = new HeaderComposable(coroutineScope, state, mutableState, postFeedCache, mutableState2, mutableState3, mutableState4, 0);
                    EmojiPickerKt.SectionHeader(string, null, N0.g_2.b(-398177102, composable3, composable2), composable2, 384, 2);
                    break;
                }
                composable2.S();
                break;
            }
            case 0: {
                l0.f0_2 composable = (l0.f0_2)object;
                F0.r_2 composable2 = (F0.r_2)object2;
                int n = ((Number)object3).intValue();
                b4.i_2.e(composable, "$this$LargeHeader");
                if ((n & 0x11) != 16 || !composable2.D()) {
                    l0.g_2 spacing = l0.j_2.g(6);
                    R0.n_2 modifier = R0.n_2.b;
                    l0.e0_2 measurePolicy = l0.d0_2.b(spacing, R0.b_2.k, composable2, 6);
                    int hash = composable2.P;
                    F0.r0_2 locals = composable2.n();
                    R0.q_2 materialized = R0.a.d(composable2, modifier);
                    o1.k_2.B0.getClass();
                    o1.i_2 factory = o1.j_2.b;
                    // A node is emitted only when the composer's field a is an F0.e_2; otherwise
                    // F0.d_2.K() runs and throw null raises a NullPointerException.
                    if (!(composable2.a instanceof F0.e_2)) {
                        F0.d_2.K();
                        throw null;
                    }
                    composable2.c0();
                    // When O is true a node is created from factory; otherwise l0() is called.
                    if (composable2.O) {
                        composable2.m(factory);
                    } else {
                        composable2.l0();
                    }
                    F0.d_2.a0(composable2, o1.j_2.f, measurePolicy);
                    F0.d_2.a0(composable2, o1.j_2.e, locals);
                    o1.h_2 setHash = o1.j_2.g;
                    // The hash goes through setHash when O is true or when N() no longer equals P,
                    // so an unchanged hash is not written again.
                    if (composable2.O || !b4.i_2.a(composable2.N(), hash)) {
                        e0.a.t(hash, composable2, hash, setHash);
                    }
                    F0.d_2.a0(composable2, o1.j_2.d, materialized);
                    d1.e_2 searchIcon = z.c_2.t();
                    String search = Messages.localize("Найти");
                    composable2.Y(1139643121);
                    Object remembered = composable2.N();
                    F0.Z_2 empty = F0.m_2.a;
                    // The search action is built only when N() returns the marker F0.m_2.a. After
                    // that the stored instance is reused, even if a later HeaderComposable carries
                    // a different nickState.
                    if (remembered == empty) {
                        remembered = new StateAction(24, this.nickState);
                        composable2.i0(remembered);
                    }
                    a4.a onSearch = (a4.a) remembered;
                    composable2.q(false);
                    EmojiPickerKt.IconCircleButton(searchIcon, search, onSearch, null, false, 0.0F, false, composable2, 384, 120);
                    d1.e_2 refreshIcon = O3.n_2.t();
                    String refresh = Messages.localize("Обновить");
                    composable2.Y(1139646183);
                    // The non-short-circuit | makes sure i() is called on both scope and repo on
                    // every pass. A change in either one rebuilds the refresh action.
                    boolean changed = composable2.i(this.scope) | composable2.i(this.repo);
                    Object remembered2 = composable2.N();
                    if (changed || remembered2 == empty) {
                        // The refresh action receives the feed and the nick input, sending and
                        // error states that this lambda was built with.
                        remembered2 = new FeedAction((r4.c_2) this.scope, this.repo, this.feed, this.nickInput, this.sendingState, this.errorState, 4);
                        composable2.i0(remembered2);
                    }
                    a4.a onRefresh = (a4.a) remembered2;
                    composable2.q(false);
                    EmojiPickerKt.IconCircleButton(refreshIcon, refresh, onRefresh, null, false, 0.0F, false, composable2, 0, 120);
                    composable2.q(true);
                    break;
                }
                composable2.S();
                break;
            }
        }
        return N3.A_2.a;
    }
}
