// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under its shrunk name (see l0.g_2, the one
// arrangement wrapper).
package l0;

public interface d_2 extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
