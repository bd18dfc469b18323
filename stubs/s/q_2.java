// Stand-in for the shrinker's outlined toString tail for an int field: appends the value and the closing text, then builds.
package s;

public class q_2 {
    public static String f(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
