// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under one of its made-up names (see s0.d_2, the
// one shape wrapper).
package shapes;

public interface RoundedCornerShape {
}
