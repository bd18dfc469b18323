// Stand-in for the string concatenations Kotlin compiles templates to, under a made-up name: prefix(a, b) is a + b,
// intMessage(n, message) is message + n (a require message ending in the value).
package strings;

public final class Concat {
    private Concat() {
    }

    public static String prefix(String prefix, String text) {
        return prefix + text;
    }

    public static String intMessage(int value, String message) {
        return message + value;
    }
}
