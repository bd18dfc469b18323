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

    // Library helpers R8 merged into this class (the callers name them here).

    /** kotlin's Throwable.addSuppressed: adds exception to cause's suppressed ones unless they are the same. */
    public static void addSuppressed(Throwable cause, Throwable exception) {
        if (cause != exception) {
            cause.addSuppressed(exception);
        }
    }

    /** rememberSaveable(inputs, saver, init) with the defaults mask (saver and key defaulted under bits 2 and 4). */
    public static Object rememberSaveable(Object[] inputs, Object saver, app.functional.Producer init, Object composer, int changed, int defaults) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver<Object, ? extends Object>) saver, (String) null,
                (kotlin.jvm.functions.Function0<? extends Object>) init, (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    /** TextOverflow's equality on the packed value. */
    public static boolean sameOverflow(int overflow, int other) {
        return overflow == other;
    }
}
