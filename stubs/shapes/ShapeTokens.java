// Stand-in for the card's shape token under a made-up name: RoundedCornerShape(app.ui.Corners.card), in the shape
// wrapper (s0.d_2).
package shapes;

public final class ShapeTokens {
    public static final s0.d_2 card = s0.e_2.a(app.ui.Corners.card);

    private ShapeTokens() {
    }
}
