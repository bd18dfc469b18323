// Stand-in for androidx.compose.ui's modifier helpers under one of their made-up names: materializeModifier
// (materialize), Modifier.then (withElement), and the text selection handle's reference points (HANDLE_END,
// HANDLE_START: Alignment.TopEnd and TopStart, in the alignment wrapper R0.i_2).
package modifiers;

public final class ModifierKit {
    public static final R0.i_2 HANDLE_END = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getTopEnd());
    public static final R0.i_2 HANDLE_START = R0.i_2.of(androidx.compose.ui.Alignment.Companion.getTopStart());

    public static R0.q_2 materialize(Object composer, Object modifier) {
        return R0.a.d(composer, modifier);
    }

    public static R0.q_2 withElement(Object modifier, Object element) {
        return R0.q_2.of(R0.q_2.real(modifier).then(R0.q_2.real(element)));
    }
}
