// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its made-up names: the node constructor and
// setters (o1.i_2, o1.h_2) under each name the code reads, and the companion itself (Companion, instance, ...).
// The other holder names (node.NodeSetters, uinode.NodeSetters, app.node.UiNodes, ...) are its subclasses.
package node;

import o1.h_2;
import o1.i_2;

public class ComposeNodes {
    /**
     * Each companion name here is the stub's own holder of wrappers (o1.j_2), not the library's
     * ComposeUiNode.Companion object, so code reading it gets the wrapped constructor and setters
     * below.
     */
    public static final o1.j_2 Companion = o1.k_2.B0;
    public static final o1.j_2 companion = o1.k_2.B0;
    public static final o1.j_2 COMPANION = o1.k_2.B0;
    public static final o1.j_2 instance = o1.k_2.B0;

    public static final i_2 Constructor = i_2.CONSTRUCTOR;
    public static final i_2 constructor = i_2.CONSTRUCTOR;
    public static final i_2 CONSTRUCTOR = i_2.CONSTRUCTOR;
    public static final i_2 factory = i_2.CONSTRUCTOR;
    public static final i_2 constructorFactory = i_2.CONSTRUCTOR;
    public static final i_2 CREATE = i_2.CONSTRUCTOR;

    /**
     * Each setter is a wrapper (o1.h_2) that unwraps the value it is passed before handing it to
     * the library's setter, whereas the library's own setters take the value as it is.
     */
    public static final h_2 setMeasurePolicy = h_2.SET_MEASURE_POLICY;
    public static final h_2 SetMeasurePolicy = h_2.SET_MEASURE_POLICY;
    public static final h_2 SET_MEASURE_POLICY = h_2.SET_MEASURE_POLICY;
    public static final h_2 measurePolicySetter = h_2.SET_MEASURE_POLICY;

    public static final h_2 setLocals = h_2.SET_LOCALS;
    public static final h_2 SET_LOCALS = h_2.SET_LOCALS;
    public static final h_2 setLocalMap = h_2.SET_LOCALS;
    public static final h_2 localMapSetter = h_2.SET_LOCALS;
    public static final h_2 setLocalValues = h_2.SET_LOCALS;
    public static final h_2 setCompositionLocalMap = h_2.SET_LOCALS;
    public static final h_2 SetCompositionLocalMap = h_2.SET_LOCALS;
    public static final h_2 SetCompositionLocals = h_2.SET_LOCALS;
    public static final h_2 setCompositionContext = h_2.SET_LOCALS;
    public static final h_2 SetCompositionContext = h_2.SET_LOCALS;

    public static final h_2 setKeyHash = h_2.SET_KEY_HASH;
    public static final h_2 SET_KEY_HASH = h_2.SET_KEY_HASH;
    public static final h_2 setHash = h_2.SET_KEY_HASH;
    public static final h_2 keyHashSetter = h_2.SET_KEY_HASH;
    public static final h_2 setCompositeKey = h_2.SET_KEY_HASH;
    public static final h_2 setCompositeKeyHash = h_2.SET_KEY_HASH;
    public static final h_2 SetCompositeKeyHash = h_2.SET_KEY_HASH;
    public static final h_2 SET_COMPOSITE_KEY_HASH = h_2.SET_KEY_HASH;

    public static final h_2 setModifier = h_2.SET_MODIFIER;
    public static final h_2 SetModifier = h_2.SET_MODIFIER;
    public static final h_2 SET_MODIFIER = h_2.SET_MODIFIER;
    public static final h_2 modifierSetter = h_2.SET_MODIFIER;
}
