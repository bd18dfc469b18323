// Stand-in for androidx.compose.ui.layout.MeasurePolicy under one of its made-up names (see m1.G_2, the one measure
// policy wrapper).
package layout;

public interface RowPolicy {
}
