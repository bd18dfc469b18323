// Stand-in for androidx.compose.ui.graphics.RectangleShape under one of its made-up names (see s0.d_2, the one
// shape wrapper).
package foundationshape;

public interface RectangleShape {
}
