// Stand-in for androidx.compose.ui.ComposedModifierKt under one of its made-up names: materializeModifier
// (materialize), materializeModifier (materializeModifier).
package app.modifier;

public final class LayoutKt {
    public static R0.q_2 materialize(Object composer, Object modifier) {
        return R0.a.d(composer, modifier);
    }

    public static R0.q_2 materializeModifier(Object composer, Object modifier) {
        return R0.a.d(composer, modifier);
    }
}
