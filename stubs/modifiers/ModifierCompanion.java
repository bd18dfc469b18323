// Stand-in for androidx.compose.ui.Modifier.Companion under one of its made-up names (see R0.q_2).
package modifiers;

public interface ModifierCompanion extends androidx.compose.ui.Modifier {
    R0.q_2 INSTANCE = R0.q_2.COMPANION;
    R0.q_2 Empty = R0.q_2.COMPANION;

}
