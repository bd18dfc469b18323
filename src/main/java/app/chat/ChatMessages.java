package app.chat;

import app.i18n.Messages;

/** The app's string table (app.i18n.Messages) under the name the callers here use. */
public class ChatMessages extends Messages {
    public static String resolve(String text) {
        return get(text);
    }
}
