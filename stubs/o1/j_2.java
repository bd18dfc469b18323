// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its shrunk name. Fields: b Constructor, d
// SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash. Getters (as another part
// of the code reads them): a Constructor, b SetCompositeKeyHash, c SetMeasurePolicy, d SetModifier, e
// SetResolvedCompositionLocals.
package o1;

public final class j_2 {
    public static final i_2 b = i_2.CONSTRUCTOR;
    public static final h_2 d = h_2.SET_MODIFIER;
    public static final h_2 e = h_2.SET_LOCALS;
    public static final h_2 f = h_2.SET_MEASURE_POLICY;
    public static final h_2 g = h_2.SET_KEY_HASH;

    public static i_2 a() {
        return i_2.CONSTRUCTOR;
    }

    public static h_2 b() {
        return h_2.SET_KEY_HASH;
    }

    public static h_2 c() {
        return h_2.SET_MEASURE_POLICY;
    }

    public static h_2 d() {
        return h_2.SET_MODIFIER;
    }

    public static h_2 e() {
        return h_2.SET_LOCALS;
    }
}
