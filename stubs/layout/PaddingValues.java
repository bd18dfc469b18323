// Stand-in for androidx.compose.foundation.layout.PaddingValues under one of its made-up names (see l0.Z_2).
package layout;

public interface PaddingValues {
}
