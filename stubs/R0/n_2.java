// Stand-in for androidx.compose.ui.Modifier.Companion under its shrunk name (see R0.q_2).
package R0;

public interface n_2 extends androidx.compose.ui.Modifier {
    R0.q_2 b = R0.q_2.COMPANION;

    @Override
    default n_2 then(androidx.compose.ui.Modifier other) {
        return R0.q_2.of(this).then(other);
    }
}
