/*
 * Draws the banner as a composable lambda. d takes the composer and changed flags from its second
 * and third arguments and reads the theme's colors and body text style. It then lays out the
 * banner text in colors.ink on a padded card.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;

/**
 * The chat list's banner item: the announcement text the node put into the settings, on a rounded
 * surface across the list's width.
 */
public final class BannerItem implements a4.f_2 {
    public final String banner;
    public final ClientSession viewModel;

    public BannerItem(String str, ClientSession chatRepository) {
        this.banner = str;
        this.viewModel = chatRepository;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        F0.r_2 composer = (F0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        // When (changed & 17) equals 16 and composer.D() is true, it calls S() and draws nothing.
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        x1.J_2 bodyStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).body;
        R0.q_2 outer = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16, 6);
        // card is built on outer, so the 16 and 6 insets lie outside the surface and the 14 and 12
        // insets lie inside it.
        R0.q_2 card = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(S3.f_2.x(outer, s0.e_2.a(14)), colors.surface, Y0.o_2.a_2), 14, 12);
        C0.w0_2.b(this.banner, card, colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65528);
        return N3.A_2.a;
    }
}
