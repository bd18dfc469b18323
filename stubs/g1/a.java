// Stand-in for androidx.compose.ui.input.key.Key (its companion) under its shrunk name, keys packed in longs as
// Android Compose packs them (the native key code in the high 32 bits): a(x, y) is Key equality, i is Key.Enter
// (the shortcut key the one caller checks; see the report).
package g1;

public final class a {
    public static final long i = ((long) android.view.KeyEvent.KEYCODE_ENTER) << 32;

    private a() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
