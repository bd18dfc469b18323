package app.i18n;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's string table. The source text is Russian; a lookup hands back the text's entry in the
 * current language's table (the text itself where it has none), with {0}, {1}, ... replaced by the
 * arguments in order.
 * The other names the callers reach it under (i18n.Messages, Strings.tr, StringResources.format,
 * O3.B_2.M, ...) hand on to this class.
 */
public class Messages {

    /**
     * The tables by language code, each from a source text to its translation. "ru", the source
     * language, is the empty table: every text stands for itself; "en" is En's table.
     */
    public static final LinkedHashMap translations = new LinkedHashMap(Map.of("ru", Map.of(), "en", En.TABLE));

    /** The language the texts are shown in: LocaleThemeContent sets it from the settings. */
    public static String current = "ru";

    /**
     * The text with each {i} replaced by String.valueOf(args[i]); a placeholder with no argument
     * stays as written. Replacements are not scanned again, so an argument that contains "{1}"
     * is kept as it is.
     */
    public static String get(String text, Object... args) {
        Map table = (Map) translations.get(current);
        if (table != null && text != null && table.get(text) != null) {
            text = (String) table.get(text);
        }
        if (args == null || args.length == 0 || text.indexOf('{') < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length() + 16);
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int close = c == '{' ? text.indexOf('}', i + 1) : -1;
            if (close > i + 1 && isIndex(text, i + 1, close)) {
                int index = Integer.parseInt(text.substring(i + 1, close));
                if (index < args.length) {
                    out.append(String.valueOf(args[index]));
                    i = close + 1;
                    continue;
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }

    public static String localize(String text) {
        return get(text);
    }

    public static String tr(String text) {
        return get(text);
    }

    public static String translate(String text) {
        return get(text);
    }

    public static String localized(String text) {
        return get(text);
    }

    // Digits only, at most 9 of them, so the index always parses.
    private static boolean isIndex(String text, int from, int to) {
        if (to - from > 9) {
            return false;
        }
        for (int k = from; k < to; k++) {
            char d = text.charAt(k);
            if (d < '0' || d > '9') {
                return false;
            }
        }
        return true;
    }
}
