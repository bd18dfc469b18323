// Stand-in for the shrinker's outlined data-class hashCode/toString helpers under a shrunk name. Each hash step is
// (hash + field.hashCode()) * multiplier, as in a Kotlin data class hashCode; each toString step appends the last
// field and the closing text. The other helper names (e0.a, B.h_2, HashUtils, ListHashing, ...) are subclasses.
package r4;

import java.util.List;

public class d_2 {
    // --- String field: (hash, multiplier, value)
    public static int a(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combine(int hash, int multiplier, String value) {
        return a(hash, multiplier, value);
    }

    public static int accumulate(int hash, int multiplier, String value) {
        return a(hash, multiplier, value);
    }

    public static int mixString(int hash, int multiplier, String value) {
        return a(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, String value) {
        return a(hash, multiplier, value);
    }

    // --- long field: (hash, multiplier, value)
    public static int d(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, long value) {
        return d(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return d(hash, multiplier, value);
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return d(hash, multiplier, value);
    }

    public static int accumulateLong(int hash, int multiplier, long value) {
        return d(hash, multiplier, value);
    }

    // --- boolean field: (hash, multiplier, value)
    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return e(hash, multiplier, value);
    }

    public static int accumulateBoolean(int hash, int multiplier, boolean value) {
        return e(hash, multiplier, value);
    }

    // --- int field: (value, hash, multiplier)
    public static int b(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return b(value, hash, multiplier);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return b(value, hash, multiplier);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return b(value, hash, multiplier);
    }

    // --- List field: (value, hash, multiplier)
    public static int b(List<?> value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashList(List<?> value, int hash, int multiplier) {
        return b(value, hash, multiplier);
    }

    public static int combine(List<?> value, int hash, int multiplier) {
        return b(value, hash, multiplier);
    }

    public static int accumulateList(List<?> value, int hash, int multiplier) {
        return b(value, hash, multiplier);
    }

    // --- toString tail: append the last field and the closing text, then build.
    public static String e(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, String value, String end) {
        return e(sb, value, end);
    }

    public static String appendField(StringBuilder sb, String value, String end) {
        return e(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, String value, String end) {
        return e(sb, value, end);
    }

    public static int combineHash(int hash, int multiplier, String value) {
        return a(hash, multiplier, value);
    }

    public static String appendLast(StringBuilder sb, String value, String end) {
        return e(sb, value, end);
    }

    // The shrinker merged a path-builder outline in here too: a new PathBuilder that has moved to (x, y).
    public static B.p0_2 c(float x, float y) {
        B.p0_2 path = new B.p0_2(2);
        path.k(x, y);
        return path;
    }

    public static int combineHash(int hash, int multiplier, long value) {
        return d(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, boolean value) {
        return e(hash, multiplier, value);
    }
}
