// Stand-in for androidx.compose.ui.ComposedModifierKt under a made-up name: materializeModifier (materialize).
package app.ui;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static R0.q_2 materialize(Object composer, Object modifier) {
        return R0.a.d(composer, modifier);
    }
}
