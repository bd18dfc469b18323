// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under its shrunk name: wraps the real change
// (of(...)); a() is consume(), c its position (a packed Offset).
package i1;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class r_2 {
    public final PointerInputChange real;
    public final long c;

    private r_2(PointerInputChange real) {
        this.real = real;
        this.c = l0.LayoutBridge.position(real);
    }

    public static r_2 of(Object change) {
        return change == null || change instanceof r_2 ? (r_2) change : new r_2((PointerInputChange) change);
    }

    public void a() {
        real.consume();
    }
}
