// Stand-in for the shrinker's outlined hashCode/toString helpers under another name: everything comes from r4.d_2
// (appendLast, finishToString and combineHash are its steps under the names the callers use).
package render;

public class HashUtils extends r4.d_2 {
    public static String appendLast(StringBuilder sb, String value, String end) {
        return appendField(sb, value, end);
    }

    public static String finishToString(StringBuilder sb, String value, String end) {
        return appendField(sb, value, end);
    }

    public static int combineHash(int hash, int multiplier, String value) {
        return a(hash, multiplier, value);
    }
}
