// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its shrunk name (the real class is final): the captured
// variable a lambda writes, element named a.
package b4;

public class p_2 {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
