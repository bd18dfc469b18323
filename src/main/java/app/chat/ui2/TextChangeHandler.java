package app.chat.ui2;

/**
 * Change handler of the post editors' text fields: kind 0 the editor dialog, kind 1 the edit
 * dialog. An edit that stays within maxLength replaces the text and the selection and clears the
 * error line; a longer one is not taken.
 */
public final class TextChangeHandler implements a4.c_2 {
    public final int kind;
    public final int maxLength;
    public final androidx.compose.runtime.MutableState text;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState error;

    public TextChangeHandler(int maxLength, androidx.compose.runtime.MutableState text, androidx.compose.runtime.MutableState selection,
            androidx.compose.runtime.MutableState error, int kind) {
        this.kind = kind;
        this.maxLength = maxLength;
        this.text = text;
        this.selection = selection;
        this.error = error;
    }

    @Override
    public final Object g(Object obj) {
        D1.B_2 value = (D1.B_2) obj;
        b4.i_2.e(value, "it");
        String typed = value.a_2.a;
        if (typed.length() <= this.maxLength) {
            this.text.setValue(typed);
            this.selection.setValue(new x1.I_2(value.b));
            this.error.setValue(null);
        }
        return N3.A_2.a;
    }
}
