package text;

import app.i18n.Messages;

/** The app's string table (app.i18n.Messages) under the name the callers here use. */
public class Texts extends Messages {
    // Kotlin's String.plus, which the shrinker put under this name too.
    public static String concat(String text, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(text, other);
    }
}
