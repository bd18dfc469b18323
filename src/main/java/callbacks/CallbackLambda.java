package callbacks;

/**
 * A format button's click (kind 23, the one built): hands the editor's insert callback the two
 * markers the button puts around the selection.
 */
public final class CallbackLambda implements a4.a {
    public final a4.e_2 onInsert;
    public final int kind;
    public final N3.j_2 markers;

    public CallbackLambda(a4.e_2 onInsert, int kind, N3.j_2 markers) {
        this.onInsert = onInsert;
        this.kind = kind;
        this.markers = markers;
    }

    @Override
    public final Object b() {
        this.onInsert.f(this.markers.a, this.markers.b);
        return N3.A_2.a;
    }
}
