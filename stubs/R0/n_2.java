// Stand-in for androidx.compose.ui.Modifier.Companion under its shrunk name: the empty modifier, a subclass of the
// modifier wrapper (R0.q_2) as in the shrunk build, so the code can hand it on wherever a modifier goes. The one
// instance is b (declared in R0.q_2, which must create it first).
package R0;

public final class n_2 extends q_2 {
    n_2() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
