// Stand-in for androidx.compose.ui.input.key.KeyEvent (boxed) under its shrunk name: a is the platform key event it
// wraps, as on Android.
package g1;

public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent a) {
        this.a = a;
    }
}
