// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under one of its made-up names: the content
// scales, in the content scale wrapper (m1.K_2).
package measure;

public final class ContentScales {
    public static final m1.K_2 CROP = m1.k_2.a;
    public static final m1.K_2 FIT = m1.k_2.b;
}
