// Stand-in for kotlin.Pair under its shrunk name (fields a = first, b = second; see stdlib.ValuePair): the lowest of
// the Pair names, so a pair built under it can be read under every other.
package N3;

public class j_2 extends Pair {
    public j_2(Object a, Object b) {
        super(a, b);
    }
}
