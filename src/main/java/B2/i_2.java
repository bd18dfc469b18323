package B2;

import app.i18n.Messages;

/** The app's string table (app.i18n.Messages) under the name the callers here use. */
public class i_2 extends Messages {
    public static String b(String text) {
        return get(text);
    }
}
