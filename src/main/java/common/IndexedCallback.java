package common;

/**
 * A lambda with nothing captured, by kind: 20 (the one built) is a comment bubble's long click,
 * which does nothing.
 */
public final class IndexedCallback implements a4.a {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return N3.A_2.a;
    }
}
