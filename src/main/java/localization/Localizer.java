package localization;

import app.i18n.Messages;

/** The app's string table (app.i18n.Messages) under the name the callers here use. */
public class Localizer extends Messages {
    public static String text(String text) {
        return get(text);
    }
}
