// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under its shrunk name (see l0.g_2, the one
// arrangement wrapper).
package l0;

public interface b_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
