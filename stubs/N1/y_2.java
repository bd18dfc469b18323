// Stand-in for androidx.compose.ui.window.DialogLayout under its shrunk name: the view a dialog's content is laid out
// in, which gives the dialog's window (j).
package N1;

public class y_2 implements A_2 {
    public final android.view.Window j;

    public y_2(android.view.Window window) {
        this.j = window;
    }

    @Override
    public android.view.Window getWindow() {
        return j;
    }
}
