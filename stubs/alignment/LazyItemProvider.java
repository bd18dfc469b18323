// Stand-in for androidx.compose.ui.text.style.TextAlign.Companion under one of its made-up names: TextAlign.Center
// (center), boxed (see I1.g_2).
package alignment;

public final class LazyItemProvider {
    public static I1.g_2 center() {
        return I1.g_2.a();
    }
}
