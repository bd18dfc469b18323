/*
 * Calls a stored Function1 with a fixed index when b runs. Every kind does the same thing: it
 * boxes index as an Integer, invokes callback once and returns N3.A_2.a, so kind only picks
 * between identical cases.
 */
package app.ui;

public final class IndexCallback implements a4.a {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final int index;

    public IndexCallback(int index, int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                Integer integer = index;
                callback.invoke(integer);
                return N3.A_2.a;
            case 1:
                Integer integer2 = index;
                callback.invoke(integer2);
                return N3.A_2.a;
            default:
                Integer integer3 = index;
                callback.invoke(integer3);
                return N3.A_2.a;
        }
    }
}
