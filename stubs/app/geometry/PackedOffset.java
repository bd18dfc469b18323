// Stand-in for androidx.compose.ui.geometry.Offset (boxed) under a made-up name: the top of the Offset box names;
// X0.c_2 is the concrete box (see there), this holds the packed value the code reads.
package app.geometry;

public class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
