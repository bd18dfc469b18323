// Stand-in for the DecelerationRate constant of androidx.compose.animation's FlingCalculator under a made-up name
// (the library keeps it private): ln(0.78) / ln(0.9), a float there.
package animation;

public final class MathConstants {
    private MathConstants() {
    }

    public static final double decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
}
