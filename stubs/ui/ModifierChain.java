// Stand-in for androidx.compose.ui.Modifier under one of its made-up names (see R0.q_2).
package ui;

public interface ModifierChain extends androidx.compose.ui.Modifier {
    @Override
    default ModifierChain then(androidx.compose.ui.Modifier other) {
        return R0.q_2.of(this).then(other);
    }
}
