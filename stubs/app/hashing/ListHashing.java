// Stand-in for the shrinker's string-building outlines under a made-up name: builder(a, b) is a StringBuilder holding
// a then b; buildFileName(a, b, c) is a + b + c.
package app.hashing;

public final class ListHashing {
    private ListHashing() {
    }

    public static StringBuilder builder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String buildFileName(String first, String second, String third) {
        return first + second + third;
    }
}
