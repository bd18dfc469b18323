// Stand-in for kotlinx.coroutines.CoroutineScopeKt under a made-up name: hands on to the real class.
package m4;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class Coroutines {
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
