// Stand-in for androidx.compose.ui.Modifier under one of its made-up names (see R0.q_2).
package R0;

public interface Modifier extends androidx.compose.ui.Modifier {
    @Override
    default Modifier then(androidx.compose.ui.Modifier other) {
        return R0.q_2.of(this).then(other);
    }
}
