// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its shrunk name. COROUTINE_SUSPENDED is the
// real marker object itself (seen through this interface, see S3.AliasView), so the code's == checks hold against
// what the real library returns and the library recognises what the code returns.
package S3;

import java.lang.invoke.MethodHandle;

public interface a {
    a COROUTINE_SUSPENDED = Marker.real();

    final class Marker {
        private static final MethodHandle VIEW = AliasView.of(a.class);

        static a real() {
            try {
                return (a) VIEW.invokeExact(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED());
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
