// Stand-in for kotlin.coroutines.CoroutineContext under a made-up name: a subtype of the real interface; a real
// context reaches the code wrapped (coroutine.context.ContextWrapper). fold(element) is the decompiled name of the
// plus step the code's context fold lambdas take (context + element).
package coroutine.context;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    static CoroutineContext view(kotlin.coroutines.CoroutineContext real) {
        return ContextWrapper.of(real);
    }

    default CoroutineContext fold(kotlin.coroutines.CoroutineContext.Element element) {
        return view(plus(element));
    }
}
