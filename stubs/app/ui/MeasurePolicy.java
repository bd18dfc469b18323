// Stand-in for androidx.compose.ui.layout.MeasurePolicy under a made-up name (see m1.G_2, the one measure policy
// wrapper).
package app.ui;

public interface MeasurePolicy {
}
