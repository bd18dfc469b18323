/*
 * Lambda body for three pieces of UI, chosen by contentId in d. Id 0 fills a card: the text goes
 * with a newline separator to j4.n_2.s1, each element becomes a row, and each row's
 * space-separated elements are shown with SecurityCodeUi.animateDecryption, followed by a
 * localized caption. Id 1 shows the text in the label style with the secondary color. Any other id
 * shows it in the title style with the primary color.
 */
package app.chat.ui2;

import app.i18n.Messages;
import app.animation.SecurityCodeUi;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import java.util.Iterator;

public final class CodeHintContent implements a4.f_2 {
    /**
     * Selects the body d renders: 0 the card with code rows and caption, 1 the label-styled text,
     * and any other value (2, -1, ...) the title-styled text.
     */
    public final int contentId;
    public final KlichColors $palette;
    public final String $text;

    public CodeHintContent(KlichColors klichColors, String str, int contentId) {
        this.contentId = contentId;
        this.$palette = klichColors;
        this.$text = str;
    }

    /**
     * Fixes contentId to 0, so the text is handled as the multi-line code shown by the card body.
     */
    public CodeHintContent(String str, KlichColors klichColors) {
        this.contentId = 0;
        this.$text = str;
        this.$palette = klichColors;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        switch (contentId) {
            case 0:
                {
                    l0.v_2 card = (l0.v_2) scope;
                    F0.r_2 composer = (F0.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    b4.i_2.e(card, "$this$Card");
                    // changed & 0x11 equals 16 only when bit 0x10 is set and bit 0x01 is clear.
                    // For 0x12 it gives 0x10 and composer.D() then decides; for 0x13 it gives
                    // 0x11, and the body always renders.
                    if ((changed & 0x11) != 16 || !composer.D()) {
                        String[] lineSeparator = {"\n"};
                        // The text goes to j4.n_2.s1 with a newline separator, and each element of
                        // the returned iterable becomes one row below.
                        Iterable digitGroups = j4.n_2.s1(this.$text, lineSeparator);
                        l0.g_2 spacing = l0.j_2.g(6);
                        R0.n_2 modifier = R0.n_2.b;
                        l0.u_2 columnPolicy = l0.s_2.a(spacing, R0.b_2.n, composer, 6);
                        int keyHash = composer.P;
                        F0.r0_2 localMap = composer.n();
                        R0.q_2 materialized = R0.a.d(composer, modifier);
                        o1.k_2.B0.getClass();
                        o1.i_2 nodeConstructor = o1.j_2.b;
                        // Checked once here and reused for every row. When it is false, F0.d_2.K()
                        // runs and throw null ends d with a NullPointerException, unless K throws
                        // first.
                        boolean hasApplier = composer.a instanceof F0.e_2;
                        if (!hasApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.l0();
                        }
                        F0.d_2.a0(composer, o1.j_2.f, columnPolicy);
                        F0.d_2.a0(composer, o1.j_2.e, localMap);
                        o1.h_2 setKeyHash = o1.j_2.g;
                        // e0.a.t gets the key hash only when composer.O is true or the value from
                        // composer.N() differs from keyHash; an equal stored value skips the call.
                        if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                            e0.a.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        F0.d_2.a0(composer, o1.j_2.d, materialized);
                        // Balanced by the q(false) after the loop, just as each row's Y(866205413)
                        // has its own q(false) and each c0 a q(true), so these calls must keep
                        // this nesting order.
                        composer.Y(-152863060);
                        Iterator line = digitGroups.iterator();
                        KlichColors klichColors;
                        while (true) {
                            boolean hasNext = line.hasNext();
                            // Assigned before the break test, so the palette is set even when the
                            // iterable is empty and the caption after the loop can still use it.
                            klichColors = this.$palette;
                            if (!hasNext) {
                                break;
                            }
                            String group = (String) line.next();
                            R0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                            l0.e0_2 rowPolicy = l0.d0_2.b(l0.j_2.f, R0.b_2.k, composer, 6);
                            int rowKeyHash = composer.P;
                            F0.r0_2 rowLocalMap = composer.n();
                            R0.q_2 rowMaterialized = R0.a.d(composer, rowModifier);
                            o1.k_2.B0.getClass();
                            o1.i_2 rowConstructor = o1.j_2.b;
                            if (!hasApplier) {
                                F0.d_2.K();
                                throw null;
                            }
                            composer.c0();
                            if (composer.O) {
                                composer.m(rowConstructor);
                            } else {
                                composer.l0();
                            }
                            F0.d_2.a0(composer, o1.j_2.f, rowPolicy);
                            F0.d_2.a0(composer, o1.j_2.e, rowLocalMap);
                            o1.h_2 rowSetKeyHash = o1.j_2.g;
                            if (composer.O || !b4.i_2.a(composer.N(), rowKeyHash)) {
                                e0.a.t(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            F0.d_2.a0(composer, o1.j_2.d, rowMaterialized);
                            composer.Y(866205413);
                            // The row's text goes to s1 with a single-space separator. Each
                            // element is animated in the code style, copied through x1.J_2.a with
                            // F.l_2.x(18) and F.l_2.x(1), and in the primary text color.
                            Iterator it = j4.n_2.s1(group, new String[]{" "}).iterator();
                            while (it.hasNext()) {
                                SecurityCodeUi.animateDecryption((String) it.next(), "", false, true,
                                        x1.J_2.a(((TypographySet) composer.l(ThemeKt.LocalTypography)).code, 0L, F.l_2.x(18), null, null, null,
                                        F.l_2.x(1), null, 0, 0L, null, null, 16777085), klichColors.textPrimary, null, composer, 3504);
                            }
                            composer.q(false);
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.q(true);
                        // Sits between the rows and the caption and is added even when there are
                        // no rows.
                        l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, 12));
                        // Localized caption asking the user to compare these digits in person or
                        // over another channel; if they match, no one sits between the two sides.
                        // It uses the caption style and the secondary color.
                        String strB = Messages.localized("Сверьте эти цифры при встрече или по другому каналу. Совпадают — между вами нет посредника.");
                        x1.J_2 style4 = ((TypographySet) composer.l(ThemeKt.LocalTypography)).caption;
                        C0.w0_2.b(strB, null, klichColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style4, composer,
                                0, 0, 65530);
                    } else {
                        composer.S();
                    }
                    return N3.A_2.a;
                }
            case 1:
                {
                    l0.f0_2 textButton = (l0.f0_2) scope;
                    F0.r_2 composer = (F0.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    b4.i_2.e(textButton, "$this$TextButton");
                    // Same bit test as case 0 in the opposite form. For example, changed 0x10 with
                    // composer.D() true calls composer.S() and skips the text call.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        x1.J_2 style = ((TypographySet) composer.l(ThemeKt.LocalTypography)).label;
                        long color = this.$palette.textSecondary;
                        C0.w0_2.b(this.$text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 0, 65530);
                    }
                    return N3.A_2.a;
                }
            // Any contentId except 0 and 1 lands here, including ids below 0.
            default:
                {
                    l0.f0_2 textButton = (l0.f0_2) scope;
                    F0.r_2 composer = (F0.r_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    b4.i_2.e(textButton, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        x1.J_2 style2 = ((TypographySet) composer.l(ThemeKt.LocalTypography)).title;
                        long color = this.$palette.textPrimary;
                        C0.w0_2.b(this.$text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2,
                                composer, 0, 0, 65530);
                    }
                    return N3.A_2.a;
                }
        }
    }
}
