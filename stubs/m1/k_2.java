// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under its shrunk name: the content scales (Crop a,
// Fit b), in the content scale wrapper (m1.K_2).
package m1;

import androidx.compose.ui.layout.ContentScale;

public final class k_2 {
    public static final K_2 a = K_2.of(ContentScale.Companion.getCrop());
    public static final K_2 b = K_2.of(ContentScale.Companion.getFit());
}
