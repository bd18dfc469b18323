// Stand-in for kotlin.coroutines.CoroutineContext.Element under a made-up name: a subtype of the real interface.
package coroutine.context;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
