// Stand-in for kotlin.coroutines.CoroutineContext under a made-up name: a real context seen through this interface
// (view, see S3.AliasView), so identity checks against the real contexts hold. fold(element) is the decompiled name
// of the plus step the context fold lambdas take (context + element).
package coroutine.context;

import java.lang.invoke.MethodHandle;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    static CoroutineContext view(kotlin.coroutines.CoroutineContext real) {
        try {
            return (CoroutineContext) Views.VIEW.invokeExact((Object) real);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    default CoroutineContext fold(kotlin.coroutines.CoroutineContext.Element element) {
        return view(plus(element));
    }

    final class Views {
        static final MethodHandle VIEW = S3.AliasView.of(CoroutineContext.class);
    }
}
