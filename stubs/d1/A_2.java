// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under its shrunk name: a is DefaultFillType.
package d1;

public final class A_2 {
    public static final int a = Vectors.defaultFillType();

    private A_2() {
    }
}
