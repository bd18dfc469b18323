// Stand-in for kotlin.coroutines.CoroutineContext.Key under its shrunk name: a subtype of the real interface.
package R3;

public interface h_2 extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
