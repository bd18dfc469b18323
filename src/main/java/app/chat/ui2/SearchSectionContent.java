/*
 * Renders a header block of a lazy list through its d method, with kind choosing the label. value
 * is read only in the default branch, where it must be a List; kind 1 ignores it. The empty-result
 * caption takes its color from the theme colors and its style from the caption typography, both
 * read through composer.l.
 */
package app.chat.ui2;

import app.i18n.Messages;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import java.util.List;

/**
 * Section headers of the chat list's search, picked by kind: 1 heads the chats that match, 0 the
 * nicks found in the network, with a line saying so when none were found.
 */
public final class SearchSectionContent implements a4.f_2 {
    public final int kind;
    public final Object value;

    public SearchSectionContent(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        F0.r_2 composer = (F0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        // 17 masks bits 1 and 16. The early return needs bit 16 set, bit 1 clear and composer.D()
        // true: changed 16 or 48 passes, 17 does not.
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        switch (this.kind) {
            case 1:
                EmojiPickerKt.SectionLabel(Messages.get("Чаты"), null, composer, 0, 2);
                break;
            default: {
                EmojiPickerKt.SectionLabel(Messages.get("Люди"), null, composer, 0, 2);
                composer.Y(-1140264511);
                // Every kind other than 1 lands here, so value must be a List for those kinds; an
                // empty list adds the caption under the label.
                if (((List) this.value).isEmpty()) {
                    KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
                    x1.J_2 captionStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).caption;
                    C0.w0_2.b(Messages.get("Никого не нашли"), androidx.compose.foundation.layout.a.i(R0.n_2.b, 16, 8), colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65528);
                }
                composer.q(false);
                break;
            }
        }
        return N3.A_2.a;
    }
}
