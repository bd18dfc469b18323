// Stand-in for the DecelerationRate constant of androidx.compose.animation's spline fling (Compose is not served
// here): ln(0.78) / ln(0.9).
package animation;

public final class MathConstants {
    private MathConstants() {
    }

    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);
}
