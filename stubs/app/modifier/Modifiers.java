// Stand-in for androidx.compose.ui.ComposedModifierKt under one of its made-up names: materializeModifier
// (materialize).
package app.modifier;

public final class Modifiers {
    public static R0.q_2 materialize(Object composer, Object modifier) {
        return R0.a.d(composer, modifier);
    }
}
