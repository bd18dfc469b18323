// Stand-in for androidx.compose.ui.text.TextRange (a value class) boxed, under the made-up name
// textinput.Selection: the TextRange box x1.I_2 whose packed range callers read as value.
package textinput;

public final class Selection extends x1.I_2 {
    public final long value;

    public Selection(long packed) {
        super(packed);
        this.value = packed;
    }
}
