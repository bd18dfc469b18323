// Stand-in for kotlin.coroutines.CoroutineContext.Element under its shrunk name: a subtype of the real interface,
// its key under the shrunk Key name.
package R3;

public interface g_2 extends kotlin.coroutines.CoroutineContext.Element {
    @Override
    h_2 getKey();
}
