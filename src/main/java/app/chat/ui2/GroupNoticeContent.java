/*
 * Composable content that shows one of three localized removal warnings chosen from two flags. It
 * uses the theme's callout style and primary text color.
 */
package app.chat.ui2;

import app.functional.Combiner;
import material.TextComposable;
import runtime.UiComposer;
import strings.Messages;
import text.TypeStyle;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import util.UnitValue;

public final class GroupNoticeContent implements Combiner {
    public final boolean isOwner;
    public final boolean isLeaving;

    public GroupNoticeContent(final boolean isOwner, final boolean isLeaving) {
        this.isOwner = isOwner;
        this.isLeaving = isLeaving;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        final UiComposer composer = (UiComposer) p1;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            // isOwner wins over isLeaving: an owner sees the group-dissolved-for-everyone warning,
            // a leaver sees the leave-group warning, and with both false the text covers deleting
            // a contact and its chat on this device.
            final String message = isOwner ? Messages.localize("Вы владелец: группа будет распущена у всех участников, переписка сотрётся на ваших устройствах.") : isLeaving ? Messages.localize("Вы выйдете из группы, переписка сотрётся на этом устройстве.") : Messages.localize("Контакт и переписка сотрутся на этом устройстве. Чтобы снова переписываться, добавьте человека заново.");

            // Both typography and colors are read from composition locals here, so this content
            // follows whatever theme encloses it.
            final TypeStyle callout = ((TypographySet) composer.consume(ThemeKt.localTypography)).callout;
            TextComposable.text(message, null, ((KlichColors) composer.consume(ThemeKt.localColors)).primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, callout, composer, 0, 0, 65530);
        }

        return UnitValue.INSTANCE;
    }
}
