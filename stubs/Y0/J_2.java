// Stand-in for Compose's GraphicsLayerScope under its shrunk name (StateTransform's press-scale case sets the scale
// on it): Compose is not served, so a plain interface; i is scaleX, l is scaleY.
package Y0;

public interface J_2 {
    void i(float scaleX);

    void l(float scaleY);
}
