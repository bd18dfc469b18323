package res;

import app.i18n.Messages;

/** The app's string table (app.i18n.Messages) under the name the callers here use. */
public class StringResources extends Messages {
    public static String resolve(String text) {
        return get(text);
    }

    public static String format(String text, Object... args) {
        return get(text, args);
    }
}
