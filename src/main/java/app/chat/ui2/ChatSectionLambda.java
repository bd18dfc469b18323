/*
 * Renders one of several chat-screen fragments from a single callback object, choosing the
 * fragment by the int kind fixed at construction. d switches on kind and casts the five Object
 * fields to different types in each branch. Each branch casts receiver, composerObj and flags,
 * passes the receiver to b4.i_2.e with a scope name, builds its layout on the composer, and
 * returns N3.A_2.a; the one exception is the default branch, which throws N3.f_2 for a loading
 * state it does not handle. Case 1 constructs a kind-0 instance to draw the card it has just read,
 * and kind 7 is delegated to renderItem. Callbacks for buttons and rows are created only when
 * composer.N() returns the empty marker F0.m_2.a, or when a composer.i check on a captured object
 * returns true; the new object is then passed to composer.i0.
 */
package app.chat.ui2;

import com.velrotix.klich.common.model.ContactCard;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.Post;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;

import app.account.ContactAddModel;
import app.actions.ActionHandler;
import app.call.PlatformBridge;
import app.call.StateUpdater;
import app.call.VoiceTask;
import app.call2.CallController;
import app.call2.CallStateSaver;
import app.chat.ChatUi;
import app.model.ButtonData;
import com.velrotix.klich.data.model.ContactStatus;
import app.i18n.Messages;
import social.ChatStack;
import app.sync.ClientSession;
import app.ui.TypographySet;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.SafetyCodeKt;
import app.ui.Spacing;
import app.ui.ThemeKt;
import app.session.LoadingState;
import app.session.SessionState;
import app.session.TaskDispatcher;
import app.session.UpdateAvailable;
import app.session.UpdateDownloading;
import app.session.UpdateFailed;
import app.session.UpdateIdle;
import app.session.UpdateReady;
import app.session.UpdateUiKt;
import app.accounttransfer.ChatLambda;
import app.accounttransfer.ClickHandler;
import app.chat.media.AppHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements a4.f_2 through the three-argument d method. One class serves nine branches, cases 0
 * to 7 plus default, so a field's runtime type is only known once kind is known, and a mismatched
 * argument fails only at the cast inside d.
 */
public final class ChatSectionLambda implements a4.f_2 {
    /**
     * Branch selector read by d. 0 draws the contact card body, 1 wraps it when a card is present,
     * 2 lists media messages, 3 fills a top bar, 4 shows a paged action row, 5 picks a group-row
     * action, 6 shows a post card, and 7 goes to renderItem. Any other value draws the update
     * banner.
     */
    public final int kind;
    /**
     * Per-kind slot. It holds a ContactCard for 0, an F0.b1_2 whose value is a ContactCard for 1,
     * an m4.A_2 for 2, an F0.f0_2 for 3, 4 and 7, a ButtonData for 5, a Post for 6, and an F0.f0_2
     * holding the LoadingState for the default branch.
     */
    public final Object fourth;
    /**
     * Holds a ContactAddModel for kinds 0 and 1, a List of ChatMessage for 2, the chat id String
     * for 3, the item ArrayList for 4, a possibly null Contact for 5, a PlatformBridge for 6 and
     * the default branch, and a PostFeedCache for 7.
     */
    public final Object first;
    /**
     * Holds a ChatStack for kinds 0, 1, 5 and 6, a Contact for 2, the cipher F0.f0_2 for 3, the
     * page F0.f0_2 for 4, an F0.f0_2 for 7, and a SessionState for the default branch.
     */
    public final Object second;
    /**
     * Holds a ClientSession in every numbered kind. In the default branch it holds an m4.A_2 that
     * is also cast to r4.c_2 for the retry task.
     */
    public final Object third;
    /**
     * Holds KlichColors for kinds 0, 1 and 7, a PlatformBridge for 2 and 4, an F0.f0_2 for 3, and
     * the scope for 5. It holds the PostFeedCache for 6 and the dismiss F0.f0_2 for the default
     * branch.
     */
    public final Object fifth;

    /**
     * Kind 1. The ContactCard is not taken here; case 1 reads it from cardState each time it runs.
     * The remaining four arguments are forwarded unchanged to the kind-0 instance it builds.
     */
    public ChatSectionLambda(F0.f0_2 cardState, ContactAddModel contactAdd, ChatStack chatStack, ClientSession repository,
            KlichColors colors) {
        this.kind = 1;
        this.fourth = cardState;
        this.first = contactAdd;
        this.second = chatStack;
        this.third = repository;
        this.fifth = colors;
    }

    /**
     * Kind 6. Arguments are stored so that case 6 can pass them to CommentsPanel.PostCard in the
     * order session, bridge, stack, post, feed.
     */
    public ChatSectionLambda(ClientSession repository, PlatformBridge bridge, ChatStack chatStack, Post post,
            PostFeedCache feed) {
        this.kind = 6;
        this.third = repository;
        this.first = bridge;
        this.second = chatStack;
        this.fourth = post;
        this.fifth = feed;
    }

    /**
     * Kind 5. The scope is stored in fifth and case 5 casts it to m4.A_2 before casting it back to
     * r4.c_2, so the object passed here must be both types or the Add branch fails with a
     * ClassCastException.
     */
    public ChatSectionLambda(Contact contact, ChatStack chatStack, ButtonData button, r4.c_2 scope,
            ClientSession repository) {
        this.kind = 5;
        this.first = contact;
        this.second = chatStack;
        this.fourth = button;
        this.fifth = scope;
        this.third = repository;
    }

    /**
     * Generic constructor with the session pinned to third. The argument order differs from the
     * field order: obj2 goes to second and obj3 to fourth.
     */
    public ChatSectionLambda(Object obj, ClientSession repository, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.first = obj;
        this.third = repository;
        this.second = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
    }

    /**
     * Fully generic constructor that maps its five arguments in order to first through fifth. The
     * caller must supply the types listed on the fields for the chosen kind.
     */
    public ChatSectionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Kind 4. closeState goes to fourth and the bridge to fifth. pageState must hold a Number,
     * because case 4 reads it through intValue.
     */
    public ChatSectionLambda(ArrayList items, F0.f0_2 pageState, F0.f0_2 closeState, ClientSession repository,
            PlatformBridge bridge) {
        this.kind = 4;
        this.first = items;
        this.second = pageState;
        this.fourth = closeState;
        this.third = repository;
        this.fifth = bridge;
    }

    /**
     * Body for kind 7. It keeps a FeedLoadEffect built from the session, the feed and the second
     * and fourth fields, passes it to F0.d_2.f together with the post count, and then emits a
     * full-width box padded by Spacing.md that contains a single C0.f0_2.b element of size 22 in
     * the muted colour.
     */
    private final Object renderItem(Object receiver, Object composerObj, Object flags) {
        m0.b_2 itemScope = (m0.b_2) receiver;
        F0.r_2 composer = (F0.r_2) composerObj;
        int changedFlags = ((Number) flags).intValue();
        b4.i_2.e(itemScope, "$this$item");
        // Skip test on the flag bits. For example, flags 16 gives 16 & 0x11 = 16, so composer.S()
        // runs if composer.D() is also true. Flags 17 gives 17, so the box is always emitted.
        if ((changedFlags & 0x11) == 16 && composer.D()) {
            composer.S();
        } else {
            // The size is boxed because it is handed to F0.d_2.f as an Object key beside the
            // effect. A feed of 3 posts passes Integer 3.
            Integer postCount = ((PostFeedCache) first).posts.size();
            composer.Y(-1887797188);
            boolean changedRepository = composer.i((ClientSession) third);
            Object remembered = composer.N();
            // A new FeedLoadEffect is built when the session check reports a change or nothing has
            // been stored yet. Otherwise the stored effect is reused and keeps the feed and states
            // it captured earlier.
            if (changedRepository || remembered == F0.m_2.a) {
                PostFeedCache feed = (PostFeedCache) first;
                ClientSession repository = (ClientSession) third;
                F0.f0_2 secondState = (F0.f0_2) second;
                F0.f0_2 fourthState = (F0.f0_2) fourth;
                remembered = new FeedLoadEffect(repository, feed, secondState, fourthState, null);
                composer.i0(remembered);
            }
            a4.e_2 effect = (a4.e_2) remembered;
            composer.q(false);
            // Re-run the effect whenever the number of posts changes
            F0.d_2.f(composer, effect, postCount);
            R0.n_2 modifier = R0.n_2.b;
            R0.q_2 boxModifier = androidx.compose.foundation.layout.a.h(
                    androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), Spacing.md);
            m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.e, false);
            int keyHash = composer.P;
            F0.r0_2 locals = composer.n();
            R0.q_2 nodeModifier = R0.a.d(composer, boxModifier);
            o1.k_2.B0.getClass();
            o1.i_2 constructor = o1.j_2.b;
            // This guard and the steps that follow repeat for every layout node in this class.
            // When composer.O is true the node is created from constructor, otherwise
            // composer.l0() runs. The policy, locals, key hash and modifier are then written in
            // that fixed order through F0.d_2.a0.
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.f, boxPolicy);
            F0.d_2.a0(composer, o1.j_2.e, locals);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, nodeModifier);
            C0.f0_2.b(androidx.compose.foundation.layout.c_2.n(modifier, 22), ((KlichColors) fifth).muted, 2, 0L, 0,
                    composer, 390, 24);
            // Matches the composer.c0() opened for the box above; every c0 in this class has a
            // later q(true) on the same path.
            composer.q(true);
        }
        return N3.A_2.a;
    }

    /**
     * Writes value through the holder's setValue and touches nothing else.
     */
    public static final void setFlag(F0.f0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * The fields are copied into locals with the same names so that each case reads them without
     * this. The modifier, the empty marker and the unit result are fetched once for all branches.
     */
    @Override
    public final Object d(Object receiver, Object composerObj, Object flags) {
        R0.n_2 modifier = R0.n_2.b;
        F0.Z_2 empty = F0.m_2.a;
        N3.A_2 unit = N3.A_2.a;
        Object third = this.third;
        Object first = this.first;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        switch (this.kind) {
            // Contact card body. It is a row with the peer card and a text column, a 12-high
            // spacer, a status row with the verified icon and a signature chip, a spacer, and a
            // full-width button whose callback is a VoiceTask with code 3.
            case 0:
                {
                    l0.v_2 columnScope = (l0.v_2) receiver;
                    F0.r_2 composer = (F0.r_2) composerObj;
                    int changedFlags = ((Number) flags).intValue();
                    b4.i_2.e(columnScope, "$this$Card");
                    if ((changedFlags & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        R0.h_2 verticalAlignment = R0.b_2.l;
                        l0.b_2 arrangement = l0.j_2.a;
                        l0.e0_2 rowPolicy = l0.d0_2.b(arrangement, verticalAlignment, composer, 48);
                        int keyHash = composer.P;
                        F0.r0_2 locals = composer.n();
                        R0.q_2 rowModifier = R0.a.d(composer, modifier);
                        o1.k_2.B0.getClass();
                        o1.i_2 constructor = o1.j_2.b;
                        // Computed once and checked again before each of the three nodes opened in
                        // this case. The throw null after F0.d_2.K() means emission never
                        // continues when the check fails.
                        boolean hasApplier = composer.a instanceof F0.e_2;
                        if (!hasApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.l0();
                        }
                        o1.h_2 setPolicy = o1.j_2.f;
                        F0.d_2.a0(composer, setPolicy, rowPolicy);
                        o1.h_2 setLocals = o1.j_2.e;
                        F0.d_2.a0(composer, setLocals, locals);
                        o1.h_2 setKeyHash = o1.j_2.g;
                        if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                            e0.a.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        o1.h_2 setModifier = o1.j_2.d;
                        F0.d_2.a0(composer, setModifier, rowModifier);
                        ContactCard card = (ContactCard) fourth;
                        // Draws the peer card at size 60 from the card's nick and peerId, the same
                        // two values that feed the handle and id text below.
                        SafetyCodeKt.peerCard(card.nick, card.peerId, 60, null, true, null, composer, 24960, 40);
                        R0.q_2 columnModifier = androidx.compose.foundation.layout.a.l(l0.f0_2.a(modifier), 14, 0.0F,
                                0.0F, 0.0F, 14);
                        l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
                        int keyHash2 = composer.P;
                        F0.r0_2 locals2 = composer.n();
                        R0.q_2 columnNodeModifier = R0.a.d(composer, columnModifier);
                        if (!hasApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.l0();
                        }
                        F0.d_2.a0(composer, setPolicy, columnPolicy);
                        F0.d_2.a0(composer, setLocals, locals2);
                        if (composer.O || !b4.i_2.a(composer.N(), keyHash2)) {
                            e0.a.t(keyHash2, composer, keyHash2, setKeyHash);
                        }
                        F0.d_2.a0(composer, setModifier, columnNodeModifier);
                        // The handle is the nick prefixed with "@", so a nick of ann is shown as
                        // @ann in the title style and ink colour.
                        String handle = "@" + card.nick;
                        F0.c1_2 typographyLocal = ThemeKt.localTypography;
                        x1.J_2 titleStyle = ((TypographySet) composer.l(typographyLocal)).title;
                        KlichColors colors = (KlichColors) fifth;
                        C0.w0_2.b(handle, null, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 0, 0, 65530);
                        String peerId = card.peerId;
                        b4.i_2.e(peerId, "peerId");
                        // Show the id in groups of four characters
                        String groupedId = O3.m_2.b0(O3.m_2.k0(j4.n_2.V0(peerId, 4), 4), " ", null, null, null, 62);
                        // The grouped id uses the mono style and the muted colour, which separates
                        // it from the handle above.
                        x1.J_2 monoStyle = ((TypographySet) composer.l(typographyLocal)).mono;
                        C0.w0_2.b(groupedId, null, colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, monoStyle, composer, 0, 0, 65530);
                        // These two calls match the column and the outer row opened above, in that
                        // order. Both must come before the spacer so that the spacer follows the
                        // row instead of sitting inside it.
                        composer.q(true);
                        composer.q(true);
                        l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, 12));
                        l0.e0_2 statusRowPolicy = l0.d0_2.b(arrangement, verticalAlignment, composer, 48);
                        int keyHash3 = composer.P;
                        F0.r0_2 locals3 = composer.n();
                        R0.q_2 statusRowModifier = R0.a.d(composer, modifier);
                        if (!hasApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.l0();
                        }
                        F0.d_2.a0(composer, setPolicy, statusRowPolicy);
                        F0.d_2.a0(composer, setLocals, locals3);
                        if (composer.O || !b4.i_2.a(composer.N(), keyHash3)) {
                            e0.a.t(keyHash3, composer, keyHash3, setKeyHash);
                        }
                        F0.d_2.a0(composer, setModifier, statusRowModifier);
                        d1.e_2 verifiedIcon = z.c_2.n;
                        // The icon path is built only while z.c_2.n is null, and the result is
                        // stored back into that static field, so later passes reuse the same
                        // vector without rebuilding the path.
                        if (verifiedIcon == null) {
                            d1.d_2 iconBuilder = new d1.d_2("Rounded.VerifiedUser", false);
                            int defaultTint = d1.A_2.a;
                            Y0.O_2 brush = new Y0.O_2(Y0.s_2.b);
                            B.p0_2 path = new B.p0_2(2);
                            path.k(11.19F, 1.36F);
                            path.j(-7.0F, 3.11F);
                            path.c(3.47F, 4.79F, 3.0F, 5.51F, 3.0F, 6.3F);
                            path.i(3.0F, 11.0F);
                            path.d(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                            path.d(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                            path.i(21.0F, 6.3F);
                            path.d(0.0F, -0.79F, -0.47F, -1.51F, -1.19F, -1.83F);
                            path.j(-7.0F, -3.11F);
                            path.d(-0.51F, -0.23F, -1.11F, -0.23F, -1.62F, 0.0F);
                            path.a();
                            path.k(9.29F, 16.29F);
                            path.i(6.7F, 13.7F);
                            path.d(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                            path.d(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                            path.i(10.0F, 14.17F);
                            path.j(5.88F, -5.88F);
                            path.d(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                            path.d(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                            path.j(-6.59F, 6.59F);
                            path.d(-0.38F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                            path.a();
                            d1.d_2.a(iconBuilder, path.a_2, brush);
                            verifiedIcon = iconBuilder.b();
                            z.c_2.n = verifiedIcon;
                        }
                        // The value 16 sets the icon's size and is reused for the spacer height
                        // after the status row, so changing it moves both.
                        float iconSize = 16;
                        C0.I_2.a(verifiedIcon, null, androidx.compose.foundation.layout.c_2.n(modifier, iconSize),
                                colors.ink2, composer, 432, 0);
                        l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifier, 6));
                        // A signature of length greater than 0 selects the first label. An empty
                        // sig, with length 0, selects the second. Either string then goes through
                        // Messages.get.
                        EmojiPickerKt.Chip(0, 6, composer, null,
                                Messages.get(card.sig.length() > 0
                                ? "подписано владельцем"
                                : "из реестра блокчейна"),
                                false);
                        // Matches the status row opened above, so the next spacer and the button
                        // sit in the card's outer column.
                        composer.q(true);
                        l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, iconSize));
                        String sendLabel = Messages.get("Отправить запрос");
                        composer.Y(1373444059);
                        ContactAddModel contactAdd = (ContactAddModel) first;
                        boolean changedAdd = composer.i(contactAdd);
                        ChatStack chatStack = (ChatStack) second;
                        boolean changedStack = changedAdd | composer.i(chatStack);
                        ClientSession repository = (ClientSession) third;
                        boolean changedAny = changedStack | composer.i(repository);
                        Object remembered = composer.N();
                        // Uses the non-short-circuit | so that composer.i runs on all three
                        // objects on every pass, even after one has already returned true. The
                        // VoiceTask is rebuilt when any of the three checks returns true or when
                        // no value has been stored.
                        if (changedAny || remembered == empty) {
                            remembered = new VoiceTask(contactAdd, chatStack, repository, 3);
                            composer.i0(remembered);
                        }
                        a4.a onSend = (a4.a) remembered;
                        composer.q(false);
                        EmojiPickerKt.PrimaryButton(sendLabel, onSend,
                                androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), false, false, null, composer,
                                384, 56);
                    }
                    return unit;
                }
            // Shown when the card held in fourth is non-null. It emits a column with a Spacing.md
            // spacer above a ContentBox. When the card is null the branch emits nothing and
            // returns at once.
            case 1:
                {
                    e0.y_2 visibilityScope = (e0.y_2) receiver;
                    F0.r_2 composer = (F0.r_2) composerObj;
                    ((Number) flags).intValue();
                    b4.i_2.e(visibilityScope, "$this$AnimatedVisibility");
                    // The card is read through getValue on every pass, so the null check and the
                    // content below always use the current value.
                    ContactCard card = (ContactCard) ((F0.b1_2) fourth).getValue();
                    if (card != null) {
                        l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
                        int keyHash = composer.P;
                        F0.r0_2 locals = composer.n();
                        R0.q_2 columnModifier = R0.a.d(composer, modifier);
                        o1.k_2.B0.getClass();
                        o1.i_2 constructor = o1.j_2.b;
                        if (!(composer.a instanceof F0.e_2)) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.l0();
                        }
                        F0.d_2.a0(composer, o1.j_2.f, columnPolicy);
                        F0.d_2.a0(composer, o1.j_2.e, locals);
                        o1.h_2 setKeyHash = o1.j_2.g;
                        if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                            e0.a.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        F0.d_2.a0(composer, o1.j_2.d, columnModifier);
                        l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, Spacing.md));
                        ContactAddModel contactAdd = (ContactAddModel) first;
                        ChatStack chatStack = (ChatStack) second;
                        ClientSession repository = (ClientSession) third;
                        KlichColors colors = (KlichColors) fifth;
                        // The content is a new kind-0 ChatSectionLambda carrying the same add
                        // model, stack, session and colours plus the card just read. This is how
                        // kind 0 gets its ContactCard.
                        EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(2135482492,
                                new ChatSectionLambda(contactAdd, chatStack, repository, card, colors, 0), composer),
                                composer, 384);
                        composer.q(true);
                    }
                    return unit;
                }
            // Lists media messages, one ListRow per ChatMessage in the first field, in iteration
            // order. An empty list emits no rows.
            case 2:
                {
                    l0.v_2 columnScope = (l0.v_2) receiver;
                    F0.r_2 composer = (F0.r_2) composerObj;
                    int changedFlags = ((Number) flags).intValue();
                    b4.i_2.e(columnScope, "$this$Group");
                    if ((changedFlags & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        List messages = (List) first;
                        Iterator iterator = messages.iterator();
                        // The position is tracked by hand beside the iterator because it controls
                        // the divider flag and the guard below.
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index can only turn negative after int overflow, which needs more
                            // than Integer.MAX_VALUE elements. That path ends in throw null.
                            if (index < 0) {
                                O3.n_2.L();
                                throw null;
                            }
                            ChatMessage message = (ChatMessage) next;
                            MediaRef media = message.media;
                            b4.i_2.b(media);
                            boolean mine = message.mine;
                            ClientSession repository = (ClientSession) third;
                            // Own messages use the localised first-person label. Other messages
                            // take the name from ChatUi.displayNameFor, which is given the
                            // session's own peer id and the Contact held in second.
                            String author = mine ? Messages.get("Вы")
                                    : ChatUi.displayNameFor(repository.getOwnPeerId(), (Contact) second);
                            d1.e_2 icon = F.l_2.t();
                            // The details line is built from the relative date of the message
                            // timestamp, a " · " separator and the formatted media size.
                            String details = B.h_2.g(ChatUi.formatRelativeDate(message.timestamp), " · ",
                                    ChatUi.formatFileSize(media.size));
                            boolean showDivider = index < O3.n_2.q(messages);
                            composer.Y(-1288828448);
                            m4.A_2 scope = (m4.A_2) fourth;
                            // The checks cover the scope, the session and this row's media, and
                            // the bridge is added below. Because media differs for each message,
                            // each row gets a MediaActionLauncher with code 1 that captures its
                            // own media.
                            boolean changedKeys = composer.i(scope) | composer.i(repository) | composer.i(media);
                            PlatformBridge bridge = (PlatformBridge) fifth;
                            boolean changedAny = changedKeys | composer.i(bridge);
                            Object remembered = composer.N();
                            if (changedAny || remembered == empty) {
                                remembered = new MediaActionLauncher(scope, repository, media, bridge, 1);
                                composer.i0(remembered);
                            }
                            a4.a onOpen = (a4.a) remembered;
                            composer.q(false);
                            EmojiPickerKt.ListRow(author, null, icon, details, null, false, false, showDivider, onOpen,
                                    null, null, composer, 0, 0, 1650);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }
            // Top-bar actions. When the cipher flag is set an optional cipher button is shown,
            // followed by a "more" button inside a box that also holds a dropdown menu, and
            // finally a width-4 spacer.
            case 3:
                {
                    l0.f0_2 rowScope = (l0.f0_2) receiver;
                    F0.r_2 composer = (F0.r_2) composerObj;
                    int changedFlags = ((Number) flags).intValue();
                    b4.i_2.e(rowScope, "$this$TopBar");
                    // When bits 6 are clear, 4 or 2 is added according to composer.g(rowScope).
                    // For example, flags 16 with g false becomes 18, and 18 & 0x13 = 18, so the
                    // skip path is taken if D() is true. With g true it becomes 20, which masks to
                    // 16, and the bar is drawn.
                    if ((((6 & changedFlags) == 0 ? changedFlags | (composer.g(rowScope) ? 4 : 2) : changedFlags)
                            & 0x13) == 18 && composer.D()) {
                        composer.S();
                    } else {
                        // Fetched through composer.l with CallStateSaver.stateSaver. It is used
                        // only as an argument to the menu content below.
                        CallController callController = (CallController) composer.l(CallStateSaver.stateSaver);
                        composer.Y(-758647868);
                        composer.Y(-758645777);
                        composer.q(false);
                        composer.Y(-758641390);
                        F0.f0_2 cipherState = (F0.f0_2) second;
                        // The cipher button is shown only when AppHelpers.readSelected returns
                        // true for the second field, and StateUpdateTask code 0 captures that same
                        // field.
                        if (AppHelpers.readSelected(cipherState)) {
                            d1.e_2 lockIcon = E.g_2.k;
                            if (lockIcon == null) {
                                d1.d_2 iconBuilder = new d1.d_2("Rounded.LockOpen", false);
                                int defaultTint = d1.A_2.a;
                                Y0.O_2 brush = new Y0.O_2(Y0.s_2.b);
                                B.p0_2 path = r4.d_2.c(12.0F, 13.0F);
                                path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.m(0.9F, 2.0F, 2.0F, 2.0F);
                                path.m(2.0F, -0.9F, 2.0F, -2.0F);
                                path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                                path.a();
                                path.k(18.0F, 8.0F);
                                path.h(-1.0F);
                                path.i(17.0F, 6.0F);
                                path.d(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                                path.d(-2.28F, 0.0F, -4.27F, 1.54F, -4.84F, 3.75F);
                                path.d(-0.14F, 0.54F, 0.18F, 1.08F, 0.72F, 1.22F);
                                path.d(0.53F, 0.14F, 1.08F, -0.18F, 1.22F, -0.72F);
                                path.c(9.44F, 3.93F, 10.63F, 3.0F, 12.0F, 3.0F);
                                path.d(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                                path.o(2.0F);
                                path.i(6.0F, 8.0F);
                                path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.o(10.0F);
                                path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.h(12.0F);
                                path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.i(20.0F, 10.0F);
                                path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.a();
                                path.k(18.0F, 19.0F);
                                path.d(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                                path.i(7.0F, 20.0F);
                                path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.o(-8.0F);
                                path.d(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                                path.h(10.0F);
                                path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                path.o(8.0F);
                                path.a();
                                d1.d_2.a(iconBuilder, path.a_2, brush);
                                lockIcon = E.g_2.k = iconBuilder.b();
                            }
                            String cipherLabel = Messages.get("Шифротекст");
                            composer.Y(-919124305);
                            Object remembered = composer.N();
                            // Only the empty marker triggers creation, and no composer.i check is
                            // made here. A stored task therefore keeps the cipherState it captured
                            // first.
                            if (remembered == empty) {
                                remembered = new StateUpdateTask(0, cipherState);
                                composer.i0(remembered);
                            }
                            a4.a onToggleCipher = (a4.a) remembered;
                            composer.q(false);
                            EmojiPickerKt.IconCircleButton(lockIcon, cipherLabel, onToggleCipher, null, true, 40, false,
                                    composer, 221568, 72);
                        }
                        Object rememberedMenu = B.h_2.c(composer, false, -919121604);
                        if (rememberedMenu == empty) {
                            // The menu flag starts as Boolean.FALSE, so the dropdown is closed the
                            // first time the bar is drawn.
                            rememberedMenu = F0.d_2.Q(Boolean.FALSE, F0.Z_2.f);
                            composer.i0(rememberedMenu);
                        }
                        F0.f0_2 menuExpanded = (F0.f0_2) rememberedMenu;
                        composer.q(false);
                        m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.a, false);
                        int keyHash = composer.P;
                        F0.r0_2 locals = composer.n();
                        R0.q_2 boxModifier = R0.a.d(composer, modifier);
                        o1.k_2.B0.getClass();
                        o1.i_2 constructor = o1.j_2.b;
                        if (!(composer.a instanceof F0.e_2)) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.l0();
                        }
                        F0.d_2.a0(composer, o1.j_2.f, boxPolicy);
                        F0.d_2.a0(composer, o1.j_2.e, locals);
                        o1.h_2 setKeyHash = o1.j_2.g;
                        if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                            e0.a.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        F0.d_2.a0(composer, o1.j_2.d, boxModifier);
                        d1.e_2 moreIcon = g1.c_2.j;
                        if (moreIcon == null) {
                            d1.d_2 iconBuilder = new d1.d_2("Rounded.MoreVert", false);
                            int defaultTint = d1.A_2.a;
                            Y0.O_2 brush = new Y0.O_2(Y0.s_2.b);
                            B.p0_2 path = r4.d_2.c(12.0F, 8.0F);
                            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.m(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.m(0.9F, 2.0F, 2.0F, 2.0F);
                            path.a();
                            path.k(12.0F, 10.0F);
                            path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.m(0.9F, 2.0F, 2.0F, 2.0F);
                            path.m(2.0F, -0.9F, 2.0F, -2.0F);
                            path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.a();
                            path.k(12.0F, 16.0F);
                            path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.m(0.9F, 2.0F, 2.0F, 2.0F);
                            path.m(2.0F, -0.9F, 2.0F, -2.0F);
                            path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.a();
                            d1.d_2.a(iconBuilder, path.a_2, brush);
                            moreIcon = iconBuilder.b();
                            g1.c_2.j = moreIcon;
                        }
                        String moreLabel = Messages.get("Ещё");
                        composer.Y(-127579000);
                        Object rememberedOpen = composer.N();
                        if (rememberedOpen == empty) {
                            // StateUpdateTask codes 1 and 2 both capture menuExpanded. Code 1 is
                            // the button's click action and code 2 is the dismiss action for
                            // C0.e_2.a.
                            rememberedOpen = new StateUpdateTask(1, menuExpanded);
                            composer.i0(rememberedOpen);
                        }
                        a4.a onOpenMenu = (a4.a) rememberedOpen;
                        composer.q(false);
                        EmojiPickerKt.IconCircleButton(moreIcon, moreLabel, onOpenMenu, null, false, 40, false, composer,
                                196992, 88);
                        // Read after the button is emitted. The dropdown's open flag comes from
                        // this value, and the two tasks above both capture the same menuExpanded.
                        boolean expanded = (Boolean) menuExpanded.getValue();
                        composer.Y(-127575767);
                        Object rememberedDismiss = composer.N();
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new StateUpdateTask(2, menuExpanded);
                            composer.i0(rememberedDismiss);
                        }
                        a4.a onDismissMenu = (a4.a) rememberedDismiss;
                        composer.q(false);
                        String chatId = (String) first;
                        ClientSession repository = (ClientSession) third;
                        F0.f0_2 fourthState = (F0.f0_2) fourth;
                        F0.f0_2 fifthState = (F0.f0_2) fifth;
                        // The menu content is a ChatLambda that receives callController, the chat
                        // id, the session, menuExpanded, the fourth and fifth fields and
                        // cipherState. These are the same objects this branch reads.
                        C0.e_2.a(expanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                N0.g_2.b(988143558, new ChatLambda(callController, chatId, repository,
                                        menuExpanded, fourthState, cipherState, fifthState), composer),
                                composer, 48, 48, 2044);
                        // Matches the box opened above and ends it before the trailing spacer. The
                        // extra q(false) after it closes a group still open from the start of this
                        // branch.
                        composer.q(true);
                        composer.q(false);
                        l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifier, 4));
                    }
                    return unit;
                }
            // Paged action row. AppHelpers.ActionRow gets the list size, the current page, a
            // StateUpdater for page changes, a close task, and a StickerPackContent built from the
            // items, session and bridge.
            case 4:
                {
                    n0.j_2 itemScope = (n0.j_2) receiver;
                    F0.r_2 composer = (F0.r_2) composerObj;
                    int changedFlags = ((Number) flags).intValue();
                    b4.i_2.e(itemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        List items = (List) first;
                        int size = items.size();
                        F0.f0_2 pageState = (F0.f0_2) second;
                        // The held value is read as a Number and narrowed with intValue. A stored
                        // 2 passes page 2, and a non-numeric value fails the cast.
                        int page = ((Number) pageState.getValue()).intValue();
                        composer.Y(-128398336);
                        Object remembered = composer.N();
                        if (remembered == empty) {
                            // StateUpdater with code 18 captures pageState and is passed as
                            // onPageChange. Only the empty marker causes it to be created.
                            remembered = new StateUpdater(18, pageState);
                            composer.i0(remembered);
                        }
                        a4.c_2 onPageChange = (a4.c_2) remembered;
                        Object rememberedClose = B.h_2.c(composer, false, -128397723);
                        if (rememberedClose == empty) {
                            F0.f0_2 closeState = (F0.f0_2) fourth;
                            rememberedClose = new StateUpdateTask(3, closeState);
                            composer.i0(rememberedClose);
                        }
                        a4.a onClose = (a4.a) rememberedClose;
                        composer.q(false);
                        PlatformBridge bridge = (PlatformBridge) fifth;
                        // items and packs are the same object. size was taken through the List
                        // view and the ArrayList cast is needed by the StickerPackContent
                        // constructor, so kind 4 must be built with an ArrayList.
                        ArrayList packs = (ArrayList) items;
                        ClientSession repository = (ClientSession) third;
                        AppHelpers.ActionRow(size, page, onPageChange, onClose,
                                N0.g_2.b(-1226806032, new StickerPackContent(packs, repository, bridge, 0), composer),
                                composer, 28032);
                    }
                    return unit;
                }
            // Chooses one of four controls for a group row from the contact's status and the
            // button data. Each choice is wrapped in its own composer.Y group with a distinct key.
            case 5:
                {
                    l0.f0_2 rowScope = (l0.f0_2) receiver;
                    F0.r_2 composer = (F0.r_2) composerObj;
                    int changedFlags = ((Number) flags).intValue();
                    b4.i_2.e(rowScope, "$this$GroupRow");
                    if ((changedFlags & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        Contact contact = (Contact) first;
                        // A null contact gives a null status, which matches neither ACCEPTED nor
                        // PENDING_OUT, so the choice falls through to the button.card test.
                        ContactStatus status = contact != null ? contact.status : null;
                        ContactStatus accepted = ContactStatus.ACCEPTED;
                        ChatStack chatStack = (ChatStack) second;
                        ButtonData button = (ButtonData) fourth;
                        if (status == accepted) {
                            composer.Y(777445537);
                            String writeLabel = Messages.get("Написать");
                            composer.Y(777446528);
                            // ActionHandler with code 17 captures the stack and the button, and it
                            // is rebuilt when either check returns true.
                            boolean changedAny = composer.i(chatStack) | composer.i(button);
                            Object remembered = composer.N();
                            if (changedAny || remembered == empty) {
                                remembered = new ActionHandler(chatStack, 17, button);
                                composer.i0(remembered);
                            }
                            a4.a onWrite = (a4.a) remembered;
                            composer.q(false);
                            EmojiPickerKt.SecondaryButton(writeLabel, onWrite, null, null, false, composer, 0, 28);
                            composer.q(false);
                        } else if ((contact != null ? contact.status : null) == ContactStatus.PENDING_OUT) {
                            composer.Y(777450229);
                            EmojiPickerKt.Chip(0, 6, composer, null, Messages.get("ждём ответа"), false);
                            composer.q(false);
                        } else if (button.card != null) {
                            composer.Y(777453060);
                            String addLabel = Messages.get("Добавить");
                            composer.Y(777453965);
                            boolean changedButton = composer.i(button);
                            // The scope in fifth is cast to m4.A_2 for the composer.i check and
                            // then to r4.c_2 for ClickAction code 2. ClickAction also receives the
                            // button, the session and the stack.
                            m4.A_2 scope = (m4.A_2) fifth;
                            boolean changedScope = changedButton | composer.i(scope);
                            ClientSession repository = (ClientSession) third;
                            boolean changedAny = changedScope | composer.i(repository) | composer.i(chatStack);
                            Object remembered = composer.N();
                            if (changedAny || remembered == empty) {
                                r4.c_2 coroutineScope = (r4.c_2) scope;
                                remembered = new ClickAction(button, coroutineScope, repository, chatStack, 2);
                                composer.i0(remembered);
                            }
                            a4.a onAdd = (a4.a) remembered;
                            composer.q(false);
                            EmojiPickerKt.PrimaryButton(addLabel, onAdd,
                                    androidx.compose.foundation.layout.c_2.h(modifier, 40), false, false, null,
                                    composer, 384, 56);
                            composer.q(false);
                        } else {
                            composer.Y(777469462);
                            EmojiPickerKt.Chip(0, 6, composer, null, Messages.get("подключаемся"), false);
                            composer.q(false);
                        }
                    }
                    return unit;
                }
            // Post card item. It passes the fields to CommentsPanel.PostCard in constructor order,
            // together with a ClickHandler with code 17 built on the stack, and it passes false
            // for the two flags that follow.
            case 6:
                {
                    m0.b_2 itemScope = (m0.b_2) receiver;
                    F0.r_2 composer = (F0.r_2) composerObj;
                    int changedFlags = ((Number) flags).intValue();
                    b4.i_2.e(itemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        composer.Y(-127855635);
                        ChatStack chatStack = (ChatStack) second;
                        boolean changedStack = composer.i(chatStack);
                        Object remembered = composer.N();
                        // The handler is rebuilt only when the stack check returns true or nothing
                        // has been stored yet, so a change in the other fields reuses the handler.
                        if (changedStack || remembered == empty) {
                            remembered = new ClickHandler(chatStack, 17);
                            composer.i0(remembered);
                        }
                        a4.a onOpen = (a4.a) remembered;
                        composer.q(false);
                        CommentsPanel.PostCard((ClientSession) third, (PlatformBridge) first, (ChatStack) second,
                                (Post) fourth, (PostFeedCache) fifth, onOpen, false, false, composer, 1597952, 128);
                    }
                    return unit;
                }
            case 7:
                return renderItem(receiver, composerObj, flags);
            // Update banner. It reads the LoadingState from fourth and emits one UpdateRow for a
            // downloading, ready or failed state. Every row gets a FlagResetAction that captures
            // the dismiss holder in fifth.
            default:
                {
                    e0.y_2 visibilityScope = (e0.y_2) receiver;
                    F0.r_2 composer = (F0.r_2) composerObj;
                    ((Number) flags).intValue();
                    b4.i_2.e(visibilityScope, "$this$AnimatedVisibility");
                    LoadingState state = (LoadingState) ((F0.f0_2) fourth).getValue();
                    boolean downloading = state instanceof UpdateDownloading;
                    F0.f0_2 dismissState = (F0.f0_2) fifth;
                    if (downloading) {
                        composer.Y(-2138694604);
                        Object[] progressArgs = new Object[1];
                        Object[] titleArgs = new Object[1];
                        UpdateDownloading download = (UpdateDownloading) state;
                        titleArgs[0] = download.info.versionName;
                        String title = O3.B_2.M("Загружается O2 {0}", titleArgs);
                        float progress = download.progress;
                        // Progress is scaled and truncated toward zero: 0.456 gives (int) 45.6 =
                        // 45, and 1.0 gives 100. The resulting int fills the subtitle's {0}
                        // argument.
                        progressArgs[0] = (int) (100 * progress);
                        String subtitle = O3.B_2.M("{0}% · установка — после загрузки", progressArgs);
                        // The boxed progress is passed as UpdateRow's third argument. The ready
                        // and failed rows pass null in that position.
                        Float progressValue = progress;
                        composer.Y(-2138687148);
                        Object remembered = composer.N();
                        if (remembered == empty) {
                            // FlagResetAction codes 12, 13 and 14 are used for the downloading,
                            // ready and failed rows. All three capture the same dismiss holder, so
                            // any of them acts on one shared value.
                            remembered = new FlagResetAction(12, dismissState);
                            composer.i0(remembered);
                        }
                        a4.a onDismiss = (a4.a) remembered;
                        composer.q(false);
                        UpdateUiKt.UpdateRow(title, subtitle, progressValue, null, null, onDismiss, composer, 196608,
                                24);
                        composer.q(false);
                    } else if (state instanceof UpdateReady) {
                        composer.Y(-2138684486);
                        String title = O3.B_2.M("O2 {0} готов", ((UpdateReady) state).info.versionName);
                        PlatformBridge bridge = (PlatformBridge) first;
                        // AppHelpers.isDeferredInstall(bridge.activity) is called twice, once for
                        // the subtitle and once for the action label. Each result picks the first
                        // string when true and the second when false.
                        String subtitle = AppHelpers.isDeferredInstall(bridge.activity)
                                ? Messages.get("Установится сам при выходе · переписка сохранится")
                                : Messages.get("Переписка и ключи сохранятся");
                        String actionLabel = Messages.get(AppHelpers.isDeferredInstall(bridge.activity) ? "Сейчас"
                                : "Установить");
                        composer.Y(-2138672859);
                        // The ActionHandler with code 29 captures this UpdateReady. A change
                        // reported for the bridge or the state rebuilds it, so the install action
                        // follows the most recent ready state.
                        boolean changedAny = composer.i(bridge) | composer.i(state);
                        Object remembered = composer.N();
                        if (changedAny || remembered == empty) {
                            UpdateReady ready = (UpdateReady) state;
                            remembered = new ActionHandler(bridge, 29, ready);
                            composer.i0(remembered);
                        }
                        a4.a onInstall = (a4.a) remembered;
                        Object rememberedDismiss = B.h_2.c(composer, false, -2138670892);
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new FlagResetAction(13, dismissState);
                            composer.i0(rememberedDismiss);
                        }
                        a4.a onDismiss = (a4.a) rememberedDismiss;
                        composer.q(false);
                        UpdateUiKt.UpdateRow(title, subtitle, null, actionLabel, onInstall, onDismiss, composer,
                                196608, 4);
                        composer.q(false);
                    } else if (state instanceof UpdateFailed) {
                        composer.Y(-2138668389);
                        Object[] titleArgs = new Object[1];
                        UpdateFailed failed = (UpdateFailed) state;
                        titleArgs[0] = failed.info.versionName;
                        String title = O3.B_2.M("Обновление {0} не загрузилось", titleArgs);
                        String retryLabel = Messages.get("Повторить");
                        composer.Y(-2138662373);
                        SessionState session = (SessionState) second;
                        boolean changedSession = composer.i(session);
                        m4.A_2 scope = (m4.A_2) third;
                        boolean changedAny = changedSession | composer.i(scope);
                        Object remembered = composer.N();
                        // TaskDispatcher with code 0 is rebuilt when the session or scope check
                        // returns true. The scope is cast to r4.c_2 first.
                        if (changedAny || remembered == empty) {
                            r4.c_2 coroutineScope = (r4.c_2) scope;
                            remembered = new TaskDispatcher(session, 0, coroutineScope);
                            composer.i0(remembered);
                        }
                        a4.a onRetry = (a4.a) remembered;
                        Object rememberedDismiss = B.h_2.c(composer, false, -2138660716);
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new FlagResetAction(14, dismissState);
                            composer.i0(rememberedDismiss);
                        }
                        a4.a onDismiss = (a4.a) rememberedDismiss;
                        composer.q(false);
                        // The failure row uses failed.reason as its subtitle and offers the retry
                        // action beside dismiss.
                        UpdateUiKt.UpdateRow(title, failed.reason, null, retryLabel, onRetry, onDismiss, composer,
                                196608, 4);
                        composer.q(false);
                    } else {
                        // UpdateIdle and UpdateAvailable fall through to an empty group and draw
                        // nothing. Any other LoadingState subtype opens and closes its group and
                        // then throws N3.f_2, so a new subtype reaches that throw unless a branch
                        // is added for it above.
                        if (!b4.i_2.a(state, UpdateIdle.INSTANCE) && !(state instanceof UpdateAvailable)) {
                            composer.Y(-2138695720);
                            composer.q(false);
                            throw new N3.f_2();
                        }
                        composer.Y(-2138657817);
                        composer.q(false);
                    }
                    return unit;
                }
        }
    }
}
