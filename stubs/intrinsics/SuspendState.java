// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under a made-up name: COROUTINE_SUSPENDED is the real
// marker object itself (see S3.a).
package intrinsics;

import java.lang.invoke.MethodHandle;

public interface SuspendState {
    SuspendState COROUTINE_SUSPENDED = Marker.real();

    final class Marker {
        private static final MethodHandle VIEW = S3.AliasView.of(SuspendState.class);

        static SuspendState real() {
            try {
                return (SuspendState) VIEW.invokeExact(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED());
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
