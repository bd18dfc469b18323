package core;

/**
 * The new-chat button's graphics layer (kind 6, the one built): turns the icon by the animated
 * rotation (45 while the menu is open, 0 when closed).
 */
public final class LayerBlock implements a4.c_2 {
    public final Object rotation;
    public final int kind;

    public LayerBlock(Object rotation, int kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        Y0.J_2 layer = (Y0.J_2) obj;
        float degrees = ((Number) ((androidx.compose.runtime.State) F0.d_2.unwrap(this.rotation)).getValue()).floatValue();
        layer.real.setRotationZ(degrees);
        return N3.A_2.a;
    }
}
