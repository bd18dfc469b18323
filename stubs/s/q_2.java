// Stand-in for the shrinker's outlined string concatenations: f the toString tail for an int field (appends the value
// and the closing text, then builds), c a prefix and an int (the int moved first), e two strings.
package s;

public class q_2 {
    public static String f(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String c(int value, String prefix) {
        return prefix + value;
    }

    public static String e(String first, String second) {
        return first + second;
    }
}
