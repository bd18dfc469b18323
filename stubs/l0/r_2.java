// Stand-in for androidx.compose.foundation.layout.BoxScope under its shrunk name (see
// androidx.compose.foundation.layout.b_2).
package l0;

public interface r_2 extends androidx.compose.foundation.layout.BoxScope {
}
