// Stand-in for androidx.compose.foundation.layout.RowScope under one of its made-up names (see l0.g0_2, the one row
// scope stand-in).
package app.ui.layout;

public interface RowScope {
}
