// Stand-in for androidx.compose.ui.Alignment under a made-up name (see R0.i_2, the one alignment wrapper).
package app.ui;

public interface BoxAlignment {
}
