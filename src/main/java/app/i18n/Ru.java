package app.i18n;

/** The app's string table (app.i18n.Messages) under the name the callers here use. */
public class Ru extends Messages {
    public static String t(String text) {
        return get(text);
    }

    public static String m(String text, Object... args) {
        return get(text, args);
    }
}
