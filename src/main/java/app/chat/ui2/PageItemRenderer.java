/*
 * Builds one entry of a lazily composed list from pages.get(index), using the layout that variant
 * picks. Variants 0 and 1 emit a compact clickable chip with a size-28 page avatar and one label.
 * Variant 2 reads the element as a NameRecord and shows a size-40 user avatar with its nick. Any
 * other value emits a full-width row with a size-40 page avatar beside a column of title and
 * optional handle. Each branch keeps its click action in the composer slot and rebuilds it only
 * when onPageClick or the item changes. Elements must be Page, or NameRecord for variant 2, or the
 * cast throws ClassCastException.
 */
package app.chat.ui2;

import avatar.Avatars;
import app.sync.ClientSession;
import app.ui.KlichColors;
import app.ui.Spacing;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.common.ledger.NameRecord;
import com.velrotix.klich.common.model.Page;
import social.ChatStack;

import java.util.List;

// Lazy list item content; variant selects the layout (pages in a row, a name record, or a page with name and handle).
public final class PageItemRenderer extends b4.j_2 implements a4.g_2 {

    /**
     * Fixed per instance; 0, 1 and 2 each select their own branch in h, and every other value
     * falls through to the default row.
     */
    public final int variant;

    /**
     * Indexed directly by the index argument of h, so its size must cover every index the list
     * asks for; each element is cast according to variant.
     */
    public final List pages;

    /**
     * Supplies surface for the chip background in variants 0 and 1, ink for every label, and muted
     * for the handle line of the default row.
     */
    public final KlichColors theme;

    /**
     * Captured into every click action and checked with composer.i next to the item, so a
     * different instance causes the cached action to be rebuilt.
     */
    public final ChatStack onPageClick;

    /**
     * Passed unchanged as the first argument of Avatars.PageAvatar or Avatars.UserAvatar in every
     * branch.
     */
    public final ClientSession navigator;

    /**
     * Takes the list, colours, click target, session and variant in this order; the sibling
     * constructor below fills the same fields.
     */
    public PageItemRenderer(List list, KlichColors klichColors, ChatStack chatStack, ClientSession chatRepository, int i) {
        super(4);
        this.variant = i;
        this.pages = list;
        this.theme = klichColors;
        this.onPageClick = chatStack;
        this.navigator = chatRepository;
    }

    /**
     * Same five values as the constructor above in a different parameter order, so either order
     * yields the same renderer state.
     */
    public PageItemRenderer(List list, ChatStack chatStack, ClientSession chatRepository, KlichColors klichColors, int i) {
        super(4);
        this.variant = i;
        this.pages = list;
        this.onPageClick = chatStack;
        this.navigator = chatRepository;
        this.theme = klichColors;
    }

    /**
     * Each branch repeats the same skip test and node-building sequence, differing only in element
     * type, click action, avatar, label and the keys passed to composer.Y.
     */
    @Override
    public final Object h(Object scope, Object indexValue, Object composerValue, Object changedValue) {
        switch (variant) {
            case 0:
                {
                    m0.b_2 itemScope = (m0.b_2) scope;
                    int index = ((Number) indexValue).intValue();
                    F0.r_2 composer = (F0.r_2) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    int dirty;
                    // Bits 6 of changed cover itemScope: when both are clear, dirty gets 4 if
                    // composer.g(itemScope) is true and 2 otherwise; if either is set, changed is
                    // taken as is.
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 0x30 likewise cover index via composer.e, adding 32 or 16. The body is
                    // skipped only if the result masked by 0x93 equals 146 (2 + 16 + 128) and
                    // composer.D() holds. For example, changed 0 with both checks false gives 2 |
                    // 16 = 18, not 146, so the row is built. Bit 128 is never added here, so it
                    // can only come in through changed.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
                        composer.S();
                    } else {
                        // The element is fetched only on this path; an index outside the list
                        // throws IndexOutOfBoundsException and a non-Page element throws
                        // ClassCastException.
                        Page page = (Page) pages.get(index);
                        // Each composer.Y call in this branch is later followed by a
                        // composer.q(false); editing one side means editing the other.
                        composer.Y(1987993674);
                        R0.n_2 modifier = R0.n_2.b;
                        // The base modifier is wrapped in order: clipped with s0.e_2.a, given the
                        // theme surface as background, made clickable, then padded 6, 6, 14 and 6.
                        R0.q_2 clipped = S3.f_2.x(modifier, s0.e_2.a);
                        KlichColors colors = theme;
                        R0.q_2 background = androidx.compose.foundation.a.b(clipped, colors.surface, Y0.o_2.a_2);
                        composer.Y(1033962572);
                        ChatStack stack = onPageClick;
                        // A plain | evaluates composer.i for both stack and page every time
                        // instead of stopping at the first true result.
                        boolean invalid = composer.i(stack) | composer.i(page);
                        Object remembered = composer.N();
                        // The cached object is reused unless an input changed or the slot holds
                        // the F0.m_2.a marker; then a new OpenPageAction with code 0 is built and
                        // stored back through composer.i0.
                        if (invalid || remembered == F0.m_2.a) {
                            remembered = new OpenPageAction(stack, page, 0);
                            composer.i0(remembered);
                        }
                        a4.a onClick = (a4.a) remembered;
                        // This q(false) follows the composer.Y call made just before the cache
                        // lookup.
                        composer.q(false);
                        // onClick is attached to the background-wrapped modifier, with false, null
                        // and 7 as the remaining arguments.
                        R0.q_2 clickable = androidx.compose.foundation.a.f(background, false, null, onClick, 7);
                        float padding = 6;
                        R0.q_2 padded = androidx.compose.foundation.layout.a.k(clickable, padding, padding, 14, padding);
                        R0.h_2 alignment = R0.b_2.l;
                        // rowPolicy, keyHash, locals and materialized are all captured before
                        // composer.c0() is called.
                        l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.a, alignment, composer, 48);
                        int keyHash = composer.P;
                        F0.r0_2 locals = composer.n();
                        R0.q_2 materialized = R0.a.d(composer, padded);
                        o1.k_2.B0.getClass();
                        o1.i_2 factory = o1.j_2.b;
                        // If composer.a is not an F0.e_2, F0.d_2.K() is called, and throw null
                        // raises NullPointerException should it return, so nothing below runs.
                        if (!(composer.a instanceof F0.e_2)) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        // composer.O selects between creating the node through factory with m and
                        // calling l0 instead.
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        // Policy, locals and modifier are always applied through F0.d_2.a0;
                        // keyHash is applied only when composer.O is set or the stored slot value
                        // differs from it.
                        F0.d_2.a0(composer, o1.j_2.f, rowPolicy);
                        F0.d_2.a0(composer, o1.j_2.e, locals);
                        o1.h_2 setKeyHash = o1.j_2.g;
                        if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                            e0.a.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        F0.d_2.a0(composer, o1.j_2.d, materialized);
                        // Avatar size 28 is shared by variants 0 and 1; the default row uses 40
                        // for the same call.
                        Avatars.PageAvatar(this.navigator, page, 28, null, false, composer, 384);
                        String handle = page.handle;
                        // Handle "news" gives "@news"; an empty handle falls back to page.title,
                        // and a null handle throws NullPointerException at length().
                        String label = handle.length() > 0 ? "@".concat(handle) : page.title;
                        x1.J_2 style = ((TypographySet) composer.l(ThemeKt.LocalTypography)).body;
                        // The label gets 8 as the first padding value through a.l and is drawn in
                        // theme ink with the body style read from ThemeKt.LocalTypography.
                        C0.w0_2.b(label, androidx.compose.foundation.layout.a.l(modifier, 8, 0.0F, 0.0F, 0.0F, 14), colors.ink, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                        // q(true) follows the c0 above, and the final q(false) follows the
                        // composer.Y at the start of the branch.
                        composer.q(true);
                        composer.q(false);
                    }
                    return N3.A_2.a;
                }
            // Same sequence as variant 0 except for the group keys, action code 1 and a label that
            // pairs title with handle.
            case 1:
                {
                    m0.b_2 itemScope = (m0.b_2) scope;
                    int index = ((Number) indexValue).intValue();
                    F0.r_2 composer = (F0.r_2) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
                        composer.S();
                    } else {
                        Page page = (Page) pages.get(index);
                        composer.Y(1989519804);
                        R0.n_2 modifier = R0.n_2.b;
                        R0.q_2 clipped = S3.f_2.x(modifier, s0.e_2.a);
                        KlichColors colors = theme;
                        R0.q_2 background = androidx.compose.foundation.a.b(clipped, colors.surface, Y0.o_2.a_2);
                        composer.Y(1034011788);
                        ChatStack stack = onPageClick;
                        boolean invalid = composer.i(stack) | composer.i(page);
                        Object remembered = composer.N();
                        if (invalid || remembered == F0.m_2.a) {
                            // Action code 1 sets this variant's OpenPageAction apart; variant 0
                            // passes 0 and the default row passes 2.
                            remembered = new OpenPageAction(stack, page, 1);
                            composer.i0(remembered);
                        }
                        a4.a onClick = (a4.a) remembered;
                        composer.q(false);
                        R0.q_2 clickable = androidx.compose.foundation.a.f(background, false, null, onClick, 7);
                        float padding = 6;
                        R0.q_2 padded = androidx.compose.foundation.layout.a.k(clickable, padding, padding, 14, padding);
                        R0.h_2 alignment = R0.b_2.l;
                        l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.a, alignment, composer, 48);
                        int keyHash = composer.P;
                        F0.r0_2 locals = composer.n();
                        R0.q_2 materialized = R0.a.d(composer, padded);
                        o1.k_2.B0.getClass();
                        o1.i_2 factory = o1.j_2.b;
                        if (!(composer.a instanceof F0.e_2)) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        F0.d_2.a0(composer, o1.j_2.f, rowPolicy);
                        F0.d_2.a0(composer, o1.j_2.e, locals);
                        o1.h_2 setKeyHash = o1.j_2.g;
                        if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                            e0.a.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        F0.d_2.a0(composer, o1.j_2.d, materialized);
                        Avatars.PageAvatar(this.navigator, page, 28, null, false, composer, 384);
                        String handle = page.handle;
                        int length = handle.length();
                        String displayName = page.title;
                        // With a non-empty handle, B.h_2.g receives the title, the " · @"
                        // separator and the handle; with an empty one the title alone is used.
                        String label = length > 0 ? B.h_2.g(displayName, " \u00b7 @", handle) : displayName;
                        x1.J_2 style = ((TypographySet) composer.l(ThemeKt.LocalTypography)).body;
                        C0.w0_2.b(label, androidx.compose.foundation.layout.a.l(modifier, 8, 0.0F, 0.0F, 0.0F, 14), colors.ink, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                        composer.q(true);
                        composer.q(false);
                    }
                    return N3.A_2.a;
                }
            // Variant 2 is the only branch that reads elements as NameRecord and builds
            // ContactActions instead of OpenPageAction.
            case 2:
                {
                    m0.b_2 itemScope = (m0.b_2) scope;
                    int index = ((Number) indexValue).intValue();
                    F0.r_2 composer = (F0.r_2) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
                        composer.S();
                    } else {
                        // A Page element here throws ClassCastException, so a list given to this
                        // variant must hold NameRecord values.
                        NameRecord record = (NameRecord) pages.get(index);
                        composer.Y(1606225348);
                        R0.n_2 modifier = R0.n_2.b;
                        // Unlike the chips, this row fills the width at fraction 1.0 and gets no
                        // clip or background.
                        R0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                        composer.Y(-1887847349);
                        ChatStack stack = onPageClick;
                        boolean invalid = composer.i(stack) | composer.i(record);
                        Object remembered = composer.N();
                        if (invalid || remembered == F0.m_2.a) {
                            // ContactActions receives the stack, code 8 and the record, and is
                            // cached under the same rule as OpenPageAction elsewhere.
                            remembered = new ContactActions(stack, 8, record);
                            composer.i0(remembered);
                        }
                        a4.a onClick = (a4.a) remembered;
                        composer.q(false);
                        // A full-width row that is clickable across its whole width, padded by
                        // Spacing.md and 8.
                        R0.q_2 padded = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(fillWidth, false,
                                null, onClick, 7), Spacing.md, 8);
                        R0.h_2 alignment = R0.b_2.l;
                        l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.a, alignment, composer, 48);
                        int keyHash = composer.P;
                        F0.r0_2 locals = composer.n();
                        R0.q_2 materialized = R0.a.d(composer, padded);
                        o1.k_2.B0.getClass();
                        o1.i_2 factory = o1.j_2.b;
                        if (!(composer.a instanceof F0.e_2)) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        F0.d_2.a0(composer, o1.j_2.f, rowPolicy);
                        F0.d_2.a0(composer, o1.j_2.e, locals);
                        o1.h_2 setKeyHash = o1.j_2.g;
                        if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                            e0.a.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        F0.d_2.a0(composer, o1.j_2.d, materialized);
                        String peerId = record.peerId;
                        // The avatar is requested by peerId with the nick alongside at size 40,
                        // matching the default row's page avatar.
                        Avatars.UserAvatar(this.navigator, peerId, record.nick, 40, null, false, composer, 3072, 48);
                        // String concatenation turns a null nick into "@null" rather than
                        // throwing; nick "news" gives "@news".
                        String label = "@" + record.nick;
                        x1.J_2 style = ((TypographySet) composer.l(ThemeKt.LocalTypography)).body;
                        long ink = theme.ink;
                        // The label gets 12 as its first padding value instead of the 8 used by
                        // the chips.
                        C0.w0_2.b(label, androidx.compose.foundation.layout.a.l(modifier, 12, 0.0F, 0.0F, 0.0F, 14), ink, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                        composer.q(true);
                        composer.q(false);
                    }
                    return N3.A_2.a;
                }
            // Any variant other than 0, 1 or 2 ends here: a full-width row whose text part is a
            // nested column, so two nodes are started instead of one.
            default:
                {
                    m0.b_2 itemScope = (m0.b_2) scope;
                    int index = ((Number) indexValue).intValue();
                    F0.r_2 composer = (F0.r_2) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
                        composer.S();
                    } else {
                        Page page = (Page) pages.get(index);
                        composer.Y(1606796058);
                        R0.n_2 modifier = R0.n_2.b;
                        R0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                        composer.Y(-1887829144);
                        ChatStack stack = onPageClick;
                        boolean invalid = composer.i(stack) | composer.i(page);
                        Object remembered = composer.N();
                        if (invalid || remembered == F0.m_2.a) {
                            // Action code 2 here; variants 0 and 1 pass 0 and 1.
                            remembered = new OpenPageAction(stack, page, 2);
                            composer.i0(remembered);
                        }
                        a4.a onClick = (a4.a) remembered;
                        composer.q(false);
                        R0.q_2 padded = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(fillWidth, false,
                                null, onClick, 7), Spacing.md, 8);
                        R0.h_2 alignment = R0.b_2.l;
                        l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.a, alignment, composer, 48);
                        int keyHash = composer.P;
                        F0.r0_2 locals = composer.n();
                        R0.q_2 materialized = R0.a.d(composer, padded);
                        o1.k_2.B0.getClass();
                        o1.i_2 factory = o1.j_2.b;
                        // The F0.e_2 check is computed once and reused for the nested column node
                        // below.
                        boolean validApplier = composer.a instanceof F0.e_2;
                        if (!validApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        // Setter handles are kept in locals so that the same ones are applied
                        // again to the column node.
                        o1.h_2 setMeasurePolicy = o1.j_2.f;
                        F0.d_2.a0(composer, setMeasurePolicy, rowPolicy);
                        o1.h_2 setLocals = o1.j_2.e;
                        F0.d_2.a0(composer, setLocals, locals);
                        o1.h_2 setKeyHash = o1.j_2.g;
                        if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                            e0.a.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        o1.h_2 setModifier = o1.j_2.d;
                        F0.d_2.a0(composer, setModifier, materialized);
                        Avatars.PageAvatar(this.navigator, page, 40, null, false, composer, 384);
                        // textPadding is the column's modifier, so the 12 spacing applies to title
                        // and handle together.
                        R0.q_2 textPadding = androidx.compose.foundation.layout.a.l(modifier, 12, 0.0F, 0.0F, 0.0F, 14);
                        // columnPolicy is built from l0.j_2.c and R0.b_2.n and, with its own key
                        // hash and locals, is captured before the second c0.
                        l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
                        int columnKeyHash = composer.P;
                        F0.r0_2 columnLocals = composer.n();
                        R0.q_2 columnMaterialized = R0.a.d(composer, textPadding);
                        if (!validApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        F0.d_2.a0(composer, setMeasurePolicy, columnPolicy);
                        F0.d_2.a0(composer, setLocals, columnLocals);
                        // The column reuses setKeyHash from the row but compares the stored slot
                        // against columnKeyHash.
                        if (composer.O || !b4.i_2.a(composer.N(), columnKeyHash)) {
                            e0.a.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        F0.d_2.a0(composer, setModifier, columnMaterialized);
                        F0.c1_2 typography = ThemeKt.LocalTypography;
                        x1.J_2 nameStyle = ((TypographySet) composer.l(typography)).body;
                        KlichColors colors = theme;
                        long ink = colors.ink;
                        // Title uses body style and ink; the 2 and 1 among its arguments are set
                        // here, while the handle call passes 0 in those places.
                        C0.w0_2.b(page.title, null, ink, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle,
                                composer, 0, 3120, 55290);
                        // This composer.Y is followed by the q(false) after the conditional, so
                        // the pair is emitted whether or not a handle line is drawn.
                        composer.Y(-786034555);
                        String handle = page.handle;
                        // An empty handle emits no second line; "news" gives "@news" in muted
                        // colour with the caption style.
                        if (handle.length() > 0) {
                            String label = "@".concat(handle);
                            x1.J_2 handleStyle = ((TypographySet) composer.l(typography)).caption;
                            C0.w0_2.b(label, null, colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, handleStyle,
                                    composer, 0, 0, 65530);
                        }
                        // Order here mirrors the openings in reverse: q(false) for the handle
                        // group, q(true) for the column, q(true) for the row, q(false) for the
                        // branch's first Y.
                        composer.q(false);
                        composer.q(true);
                        composer.q(true);
                        composer.q(false);
                    }
                    return N3.A_2.a;
                }
        }
    }
}
