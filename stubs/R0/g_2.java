// Stand-in for androidx.compose.ui.Alignment.Horizontal under its shrunk name (see R0.i_2, the one alignment
// wrapper).
package R0;

public interface g_2 extends androidx.compose.ui.Alignment.Horizontal {
}
