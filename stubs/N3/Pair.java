// Stand-in for kotlin.Pair under a made-up name (see stdlib.ValuePair), read as a and b.
package N3;

public class Pair extends types.Pair {
    public final Object a;
    public final Object b;

    public Pair(Object a, Object b) {
        super(a, b);
        this.a = a;
        this.b = b;
    }
}
