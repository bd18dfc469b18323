// Stand-in for the shrinker's outlined data-class hashCode/toString helpers under another name: everything comes from
// r4.d_2, and the hash step for a text-style field: (hash + value.hashCode()) * multiplier.
package r4;

public class HashUtils extends d_2 {
    public static int b(int hash, int multiplier, x1.TextStyle value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
