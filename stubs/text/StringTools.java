// Stand-in for the string template helper the shrinker outlined, under a made-up name: appends the int and the
// suffix to the builder and gives its string.
package text;

public final class StringTools {
    public static String finish(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
