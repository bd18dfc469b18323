// Stand-in for the string template helper the shrinker outlined, under a made-up name: the prefix followed by the int.
package text;

public final class Keys {
    public static String indexed(int value, String prefix) {
        return prefix + value;
    }
}
