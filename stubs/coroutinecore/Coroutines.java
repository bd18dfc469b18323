// Stand-in for kotlinx.coroutines' SupervisorKt and CoroutineScopeKt under a made-up name: hands on to the real ones.
package coroutinecore;

import kotlin.coroutines.CoroutineContext;

public final class Coroutines {
    private Coroutines() {
    }

    public static CompletableJob supervisorJob() {
        return CompletableJob.view(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    }

    public static r4.c_2 scopeOf(Object context) {
        return new r4.c_2((CoroutineContext) context);
    }
}
