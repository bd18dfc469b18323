// Stand-in for androidx.compose.ui.Modifier.Node under its shrunk name: a real node whose onAttach is the code's C0
// and whose coroutine scope is y0 (in the scope wrapper, r4.c_2).
package R0;

public abstract class p_2 extends androidx.compose.ui.Modifier.Node {
    /** onAttach under its shrunk name. */
    public void C0() {
    }

    public final r4.c_2 y0() {
        return r4.c_2.of(getCoroutineScope());
    }

    @Override
    public void onAttach() {
        C0();
    }
}
