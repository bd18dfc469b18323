// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its shrunk name (see m1.G_2, the one
// measure policy wrapper).
package l0;

public interface e0_2 {
}
