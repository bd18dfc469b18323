// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under its shrunk name (Compose is not served here).
package d1;

public final class A_2 {
    // DefaultFillType: PathFillType.NonZero
    public static final int a = 0;
}
