package app.sync;

/**
 * Text change handler of the feed's inline post editor (kind 6): the typed text replaces the
 * draft, an earlier error is cleared and the editor opens.
 */
public final class TextStateLambda implements a4.c_2 {
    public final int kind;
    public final F0.f0_2 text;
    public final F0.f0_2 error;
    public final F0.f0_2 expanded;

    public TextStateLambda(F0.f0_2 text, F0.f0_2 error, F0.f0_2 expanded, int kind) {
        this.kind = kind;
        this.text = text;
        this.error = error;
        this.expanded = expanded;
    }

    @Override
    public final Object g(Object obj) {
        String value = (String) obj;
        b4.i_2.e(value, "it");
        this.text.setValue(value);
        this.error.setValue(null);
        this.expanded.setValue(Boolean.TRUE);
        return N3.A_2.a;
    }
}
