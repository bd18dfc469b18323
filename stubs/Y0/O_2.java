// Stand-in for androidx.compose.ui.graphics.SolidColor under its shrunk name: the concrete solid brush (its made-up
// names ui.graphics.SolidBrush and graphics.SolidFill are its superclasses); value is its colour, real the
// library's SolidColor.
package Y0;

public class O_2 extends graphics.SolidFill {
    public final long value;

    public O_2(long value) {
        super(value);
        this.value = value;
    }
}
