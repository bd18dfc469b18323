package collections;

import app.i18n.Messages;

/** The app's string table (app.i18n.Messages) under the name the callers here use. */
public class StringResources extends Messages {
    public static String single(String text) {
        return get(text);
    }

    public static String deniedMessage(String text) {
        return get(text);
    }

    public static String formatLocalized(String text, Object... args) {
        return get(text, args);
    }
}
