// Stand-in for androidx.compose.foundation.layout.Arrangement under one of its made-up names (see l0.g_2, the one
// arrangement wrapper).
package layout;

public interface HorizontalArrangement {
}
