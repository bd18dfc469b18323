// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt under its shrunk name:
// Modifier.nestedScroll(connection, dispatcher) (a).
package androidx.compose.ui.input.nestedscroll;

import R0.q_2;

public final class a {
    public static q_2 a(Object modifier, Object connection, Object dispatcher) {
        return q_2.of(NestedScrollModifierKt.nestedScroll(q_2.real(modifier), (NestedScrollConnection) connection,
                (NestedScrollDispatcher) dispatcher));
    }
}
