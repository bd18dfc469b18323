// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under one of its made-up names:
// Modifier.pointerInput(key, block).
package input;

public final class PointerInputs {
    public static R0.q_2 pointerInput(Object modifier, Object key, Object block) {
        return i1.y_2.a(modifier, key, block);
    }
}
