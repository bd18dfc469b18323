// Stand-in for kotlin.Triple under its shrunk name (a = first, b = second, c = third; see stdlib.ValueTriple).
package N3;

public class p_2 extends stdlib.ValueTriple {
    public final Object a;
    public final Object b;
    public final Object c;

    public p_2(Object a, Object b, Object c) {
        super(a, b, c);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
