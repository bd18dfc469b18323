package app.ui;

/**
 * Every kind passes the stored index, boxed as an Integer, to the callback and returns N3.A_2.a.
 * Kind only selects among identical branches.
 */
public final class IndexCallback implements a4.a {
    public final int kind;
    public final a4.c_2 callback;
    public final int index;

    public IndexCallback(int index, int kind, a4.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                Integer integer = index;
                callback.g(integer);
                return N3.A_2.a;
            case 1:
                Integer integer2 = index;
                callback.g(integer2);
                return N3.A_2.a;
            default:
                Integer integer3 = index;
                callback.g(integer3);
                return N3.A_2.a;
        }
    }
}
