/*
 * Renders three pieces of screen UI from one callback class, picked by variant: a search field
 * decoration, an empty-state hint with a button, and a clickable new-page row. All three take
 * colours from the shared theme. Each uses the shared query state, either as text tested for the
 * placeholder or as the target of a remembered click action. Each branch first tests its change
 * bits and may skip drawing. Otherwise it opens nested layout nodes with the same repeated
 * sequence before emitting text, icons and buttons.
 */
package app.chat.ui2;

import app.ui.EmojiPickerKt;
import app.chat.ui.UiHelpersKt;
import app.i18n.Messages;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;

public final class ScreenItemRenderer implements a4.f_2 {
    public final int variant;
    public final KlichColors theme;
    /**
     * Read as a String in variant 0, so that variant needs the state to hold a String. The other
     * variants only pass it to their click actions.
     */
    public final F0.f0_2 query;

    public ScreenItemRenderer(KlichColors klichColors, F0.f0_2 mutableState, int i) {
        this.variant = i;
        this.theme = klichColors;
        this.query = mutableState;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                // Search field decoration: icon, placeholder and the inner text field
                a4.e_2 inner = (a4.e_2) p1;
                F0.r_2 composer = (F0.r_2) p2;
                int changed = ((Number) p3).intValue();
                b4.i_2.e(inner, "inner");
                // When bits 1–2 of changed are clear, dirty gains 4 if composer.i(inner) is true
                // and 2 otherwise. For example, changed 0 with i true gives dirty 4, while changed
                // 2 is kept as is.
                int dirty = (changed & 6) == 0 ? changed | (composer.i(inner) ? 4 : 2) : changed;
                // Drawing is skipped only when the masked bits equal 18 and composer.D() is true.
                // Dirty 4 gives 4 & 0x13 = 0 and draws, while dirty 18 can skip.
                if ((dirty & 0x13) == 18 && composer.D()) {
                    composer.S();
                } else {
                    R0.n_2 modifierCompanion = R0.n_2.b;
                    R0.q_2 clipped = UiHelpersKt.applyBackground(modifierCompanion, s0.e_2.a);
                    KlichColors klichColors = this.theme;
                    R0.q_2 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(clipped, klichColors.fieldBg,
                            Y0.o_2.a_2), 12, 9);
                    R0.h_2 alignment = R0.b_2.l;
                    l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.a, alignment, composer, 48);
                    // The hash is read before the node is set up and is compared with composer.N()
                    // further down. The e0.a.t update runs only when composer.O is set or the two
                    // values differ.
                    int compoundKeyHash = composer.P;
                    F0.r0_2 currentCompositionLocalMap = composer.n();
                    R0.q_2 rowMaterialized = R0.a.d(composer, rowModifier);
                    o1.k_2.B0.getClass();
                    o1.i_2 constructor = o1.j_2.b;
                    // Computed once and checked again before the nested box, so the row and the
                    // box stop the same way when composer.a is not an F0.e_2.
                    boolean validApplier = composer.a instanceof F0.e_2;
                    if (!validApplier) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.l0();
                    }
                    // These setters are held in locals because the nested box reuses
                    // setMeasurePolicy, setLocalMap, setCompositeKeyHash and modifierSetter in the
                    // same order.
                    o1.h_2 setMeasurePolicy = o1.j_2.f;
                    F0.d_2.a0(composer, setMeasurePolicy, rowPolicy);
                    o1.h_2 setLocalMap = o1.j_2.e;
                    F0.d_2.a0(composer, setLocalMap, currentCompositionLocalMap);
                    o1.h_2 setCompositeKeyHash = o1.j_2.g;
                    if (composer.O || !b4.i_2.a(composer.N(), compoundKeyHash)) {
                        e0.a.t(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    o1.h_2 modifierSetter = o1.j_2.d;
                    F0.d_2.a0(composer, modifierSetter, rowMaterialized);
                    C0.I_2.a(z.c_2.t(), null, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 16), klichColors.hintColor, composer, 432, 0);
                    // The box that holds both the placeholder and the inner field comes after the
                    // icon in the row, so typed text and placeholder sit in the same box.
                    R0.q_2 boxModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 6, 0.0F, 0.0F, 0.0F, 14);
                    m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.a, false);
                    int compoundKeyHash2 = composer.P;
                    F0.r0_2 currentCompositionLocalMap2 = composer.n();
                    R0.q_2 boxMaterialized = R0.a.d(composer, boxModifier);
                    if (!validApplier) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.l0();
                    }
                    F0.d_2.a0(composer, setMeasurePolicy, boxPolicy);
                    F0.d_2.a0(composer, setLocalMap, currentCompositionLocalMap2);
                    if (composer.O || !b4.i_2.a(composer.N(), compoundKeyHash2)) {
                        e0.a.t(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
                    }
                    F0.d_2.a0(composer, modifierSetter, boxMaterialized);
                    // Y and the q(false) after the placeholder bracket the conditional text, so
                    // both calls run whether or not the placeholder is shown.
                    composer.Y(616428546);
                    // Placeholder while nothing has been typed
                    if (((String) this.query.getValue()).length() == 0) {
                        // Only the length is tested: a query holding a single space counts as
                        // non-empty and hides the placeholder.
                        String placeholder = Messages.tr("Поиск");
                        x1.J_2 captionStyle = ((TypographySet) composer.l(ThemeKt.LocalTypography)).caption;
                        C0.w0_2.b(placeholder, null, klichColors.hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                                composer, 0, 0, 65530);
                    }
                    composer.q(false);
                    // Runs in both placeholder cases and receives only bits 1–3 of dirty. For
                    // example, dirty 4 passes 4, and dirty 18 would pass 2.
                    inner.f(composer, dirty & 0xe);
                    // The two q(true) calls close the box and then the row, in reverse of the
                    // order they were opened.
                    composer.q(true);
                    composer.q(true);
                }
                return N3.A_2.a;
            }
            case 1: {
                // Empty state: hint text and a button
                n0.j_2 itemScope = (n0.j_2) p1;
                F0.r_2 composer = (F0.r_2) p2;
                int changed = ((Number) p3).intValue();
                b4.i_2.e(itemScope, "$this$item");
                // Uses the same skip test as the search field but with mask 0x11. Changed 16 skips
                // when composer.D() is true, while changed 17 gives 17 & 0x11 = 17 and draws.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    R0.n_2 modifierCompanion = R0.n_2.b;
                    R0.q_2 columnModifier = androidx.compose.foundation.layout.a.h(modifierCompanion, 16);
                    R0.g_2 alignment = R0.b_2.p;
                    l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, alignment, composer, 48);
                    int compoundKeyHash = composer.P;
                    F0.r0_2 currentCompositionLocalMap = composer.n();
                    R0.q_2 columnMaterialized = R0.a.d(composer, columnModifier);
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
                    F0.d_2.a0(composer, o1.j_2.e, currentCompositionLocalMap);
                    o1.h_2 setCompositeKeyHash = o1.j_2.g;
                    if (composer.O || !b4.i_2.a(composer.N(), compoundKeyHash)) {
                        e0.a.t(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    F0.d_2.a0(composer, o1.j_2.d, columnMaterialized);
                    String hint = Messages.tr("Создайте свой набор GIF или найдите готовый");
                    x1.J_2 captionStyle = ((TypographySet) composer.l(ThemeKt.LocalTypography)).caption;
                    C0.w0_2.b(hint, null, this.theme.hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                            0, 0, 65530);
                    l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 10));
                    String buttonText = Messages.tr("Наборы GIF");
                    // A QueryStateAction with code 4 is built only when composer.N() returns the
                    // F0.m_2.a marker, and it is then handed to i0. Otherwise whatever N()
                    // returned is cast and used as onClick.
                    composer.Y(616502852);
                    Object remembered = composer.N();
                    if (remembered == F0.m_2.a) {
                        remembered = new QueryStateAction(4, this.query);
                        composer.i0(remembered);
                    }
                    a4.a onClick = (a4.a) remembered;
                    composer.q(false);
                    EmojiPickerKt.SecondaryButton(buttonText, onClick, null, null, false, composer, 48, 28);
                    composer.q(true);
                }
                return N3.A_2.a;
            }
            default: {
                // Clickable "new page" row
                m0.b_2 itemScope = (m0.b_2) p1;
                F0.r_2 composer = (F0.r_2) p2;
                int changed = ((Number) p3).intValue();
                b4.i_2.e(itemScope, "$this$item");
                // Same 0x11 skip test as the empty-state branch.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    R0.n_2 modifierCompanion = R0.n_2.b;
                    R0.q_2 clipped = UiHelpersKt.applyBackground(modifierCompanion, s0.e_2.a);
                    KlichColors klichColors = this.theme;
                    R0.q_2 withBackground = androidx.compose.foundation.a.b(clipped, klichColors.bg, Y0.o_2.a_2);
                    // Follows the same remember pattern as the empty state, but builds a
                    // FlagResetAction from code 2 and the query. The resulting onClick goes into
                    // the row modifier, so the whole row, including icon and text, is the click
                    // target.
                    composer.Y(1033982719);
                    Object remembered = composer.N();
                    if (remembered == F0.m_2.a) {
                        remembered = new FlagResetAction(2, this.query);
                        composer.i0(remembered);
                    }
                    a4.a onClick = (a4.a) remembered;
                    composer.q(false);
                    R0.q_2 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(withBackground, false,
                            null, onClick, 7), 14, 10);
                    R0.h_2 alignment = R0.b_2.l;
                    l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.a, alignment, composer, 48);
                    int compoundKeyHash = composer.P;
                    F0.r0_2 currentCompositionLocalMap = composer.n();
                    R0.q_2 rowMaterialized = R0.a.d(composer, rowModifier);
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
                    F0.d_2.a0(composer, o1.j_2.f, rowPolicy);
                    F0.d_2.a0(composer, o1.j_2.e, currentCompositionLocalMap);
                    o1.h_2 setCompositeKeyHash = o1.j_2.g;
                    if (composer.O || !b4.i_2.a(composer.N(), compoundKeyHash)) {
                        e0.a.t(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    F0.d_2.a0(composer, o1.j_2.d, rowMaterialized);
                    C0.I_2.a(E.g_2.r(), null, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 18), klichColors.textColor, composer, 432, 0);
                    String text = Messages.tr(" Новая страница");
                    x1.J_2 bodyStyle = ((TypographySet) composer.l(ThemeKt.LocalTypography)).body;
                    C0.w0_2.b(text, null, klichColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                            0, 0, 65530);
                    // This branch opens a single row node, so it needs just one closing q(true).
                    composer.q(true);
                }
                return N3.A_2.a;
            }
        }
    }
}
