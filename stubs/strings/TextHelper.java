// Stand-in for a string template's concatenation under a made-up name: concat(a, b) is a + b.
package strings;

public final class TextHelper {
    private TextHelper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
