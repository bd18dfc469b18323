// Stand-in for kotlinx.coroutines.BuildersKt under a made-up name: launch is launch$default (see m4.C_2.u).
package coroutine.core;

public final class Coroutines {
    private Coroutines() {
    }

    public static m4.JobWrapper launch(Object scope, Object context, Object start, Object block, int mask) {
        return m4.C_2.u(scope, context, start, block, mask);
    }
}
