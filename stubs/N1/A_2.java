// Stand-in for androidx.compose.ui.window.DialogWindowProvider under its shrunk name: a view that knows the window of
// the dialog it is shown in (N1.y_2, the dialog's layout, is the one that does).
package N1;

public interface A_2 {
    android.view.Window getWindow();
}
