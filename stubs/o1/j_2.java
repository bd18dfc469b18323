// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its shrunk name: b Constructor, d
// SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash.
package o1;

public final class j_2 {
    public static final i_2 b = i_2.CONSTRUCTOR;
    public static final h_2 d = h_2.SET_MODIFIER;
    public static final h_2 e = h_2.SET_LOCALS;
    public static final h_2 f = h_2.SET_MEASURE_POLICY;
    public static final h_2 g = h_2.SET_KEY_HASH;
}
