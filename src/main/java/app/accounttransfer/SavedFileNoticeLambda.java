/*
 * Renders a text block inside a composable callback, chosen by the mode fixed at construction.
 * Mode 0 places the stored text, a saved file name, between a localized heading and an advice
 * paragraph; any other mode shows the stored text alone. Both branches take the callout style and
 * ink2 colour from the theme locals of the composer passed as the first argument, and both can
 * skip emitting anything when the composer allows it.
 */
package app.accounttransfer;

import app.text.TextComposable;

import app.functional.Combiner;

import app.runtime.Composer;

import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;

import app.hashing.ListHashing;

import app.strings.Messages;

import app.textstyle.TextStyle;

import kotlin.Unit;

public final class SavedFileNoticeLambda implements Combiner {
    // 0: notice with the saved file name, otherwise: plain text
    public final int mode;
    /**
     * In mode 0 this goes on its own line between the heading and the advice; in any other mode it
     * is displayed verbatim.
     */
    public final String text;

    public SavedFileNoticeLambda(String str, int i) {
        this.mode = i;
        this.text = str;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                // The body is skipped only when the two low bits of the flags argument equal 2 and
                // the composer reports it is skipping; any other flag value emits the text again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String heading = Messages.text("Мы сохранили файл со строкой переноса аккаунта:");
                    String advice = Messages.text("С ним и паролем аккаунт можно открыть на другом устройстве. Сохраните файл в надёжном месте и никому не показывайте.");
                    // Builds heading, newline, stored text, blank line, advice; for stored text
                    // "a.txt" the result is heading + "\na.txt\n\n" + advice.
                    String message = ListHashing.builder(heading, "\n").append(this.text).append("\n\n").append(advice).toString();
                    TextStyle callout = ((TypographySet) composer.consume(ThemeKt.localTypography)).callout;
                    TextComposable.Text(message, null, ((KlichColors) composer.consume(ThemeKt.localColors)).ink2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, callout, composer, 0, 0, 65530);
                }
                // Unit is returned whether the content was emitted or skipped.
                return Unit.INSTANCE;
            default:
                // Same skip rule as mode 0, so both modes react to the flags identically.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle callout2 = ((TypographySet) composer.consume(ThemeKt.localTypography)).callout;
                    long ink2 = ((KlichColors) composer.consume(ThemeKt.localColors)).ink2;
                    TextComposable.Text(this.text, null, ink2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, callout2, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
