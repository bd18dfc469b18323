// Stand-in for foundation-layout's window insets padding element under a made-up name: the padding of the insets of
// the types in the first mask (WindowInsetsCompat.Type bits: 3 is status and navigation bars) on the sides in the
// second (WindowInsetsSides bits: 6 is End), as windowInsetsPadding(insets.only(sides)) gives it. It is the modifier
// wrapper (R0.q_2) around that real modifier.
package layout;

public final class InsetsElement extends R0.q_2 {
    public InsetsElement(int types, int sides) {
        super(InsetsBridge.insetsPadding(types, sides));
    }
}
