// Stand-in for androidx.compose.ui.Alignment under one of its made-up names (see R0.i_2, the one alignment wrapper).
package modifiers;

public interface HandleAlignment extends Alignment {
}
