// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec under its shrunk name (see f0.o0_2).
package f0;

public interface p0_2 extends androidx.compose.animation.core.FiniteAnimationSpec {
}
