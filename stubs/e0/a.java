// Stand-in for a class of the shrinker's outlines under its shrunk name: the data-class hashCode/toString helpers it
// inherits from r4.d_2, and outlined runs of composer calls, each handed on to the adapter composer (F0.r_2):
// t writes the compound key hash into the node as Updater.set does, q sets the measure policy and the locals and
// gives the key hash setter, h ends a group and reads the next one's slot, g remembers the coroutine scope holder,
// v ends DrawScope.withTransform.
package e0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class a extends r4.d_2 {
    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) once the caller found the value new. */
    public static void t(int value, Object composer, int hash, Object setter) {
        Composer c = (Composer) composer;
        c.updateRememberedValue(value);
        c.apply(hash, (Function2) setter);
    }

    public static o1.h_2 q(Object composer, Object measurePolicy, Object sameComposer, Object locals) {
        F0.d_2.a0(composer, o1.h_2.SET_MEASURE_POLICY, measurePolicy);
        F0.d_2.a0(sameComposer, o1.h_2.SET_LOCALS, locals);
        return o1.h_2.SET_KEY_HASH;
    }

    public static Object h(int key, Object composer) {
        F0.r_2 c = F0.r_2.of(composer);
        c.endReplaceGroup();
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }

    public static F0.A_2 g(Object scope, Object composer) {
        return F0.A_2.remember(scope, composer);
    }

    public static void v(Object drawContext, long savedSize) {
        DrawOutlines.restoreTransform(drawContext, savedSize);
    }
}
