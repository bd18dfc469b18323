package util;

import app.i18n.Messages;

/** The app's string table (app.i18n.Messages) under the name the callers here use. */
public class StringResources extends Messages {
    public static String format(String text, Object... args) {
        return get(text, args);
    }

    // A library helper R8 merged into this class.

    /** kotlin's mapCapacity: the HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
