// Stand-in for androidx.compose.foundation.layout.ColumnScope under one of its made-up names (see l0.v_2, the one
// column scope stand-in).
package layout;

public interface ColumnScope {
}
