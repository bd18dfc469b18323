// Stand-in for a class the shrinker merged under one made-up name: androidx.core's
// AccessibilityViewCommand.CommandArguments (the base of the accessibility argument types, which the code extends)
// and Compose's Modifier.border (width, colour, shape) and KeyEventType's equals (equalsInt). The code's own
// composables merged into it are not here.
package app.compose;

public abstract class ComposeHelpers {
    /** Modifier.border(width, color, shape), on the modifier the code gives. */
    public static R0.q_2 border(float width, long color, Object modifier, Object shape) {
        return R0.q_2.of(ComposeBridge.border(R0.q_2.real(modifier), width, color, (androidx.compose.ui.graphics.Shape) shape));
    }

    /** KeyEventType's equals: the types are the same int. */
    public static boolean equalsInt(int type, int other) {
        return type == other;
    }

    // A material icon getter merged in too (see icons.MaterialIcons).
    public static d1.e_2 keyboardArrowRightIcon() {
        return icons.MaterialIcons.icon("Filled.KeyboardArrowRight");
    }
}
