// Stand-in for the shrinker's outlines of composer steps under a made-up name: rememberScope remembers
// rememberCoroutineScope's holder for the scope (F0.A_2.remember); updateKeyHash writes the compound key hash into the
// node as Updater.set does once the caller has found it changed.
package util;

import kotlin.jvm.functions.Function2;

public final class PerfTracker {
    private PerfTracker() {
    }

    public static F0.A_2 rememberScope(Object scope, Object composer) {
        return F0.A_2.remember(scope, composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateKeyHash(int hash, Object composer, int value, Object setter) {
        F0.r_2 c = F0.r_2.of(composer);
        c.updateRememberedValue(Integer.valueOf(hash));
        c.apply(Integer.valueOf(value), (Function2) setter);
    }
}
