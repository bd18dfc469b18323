// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under its shrunk name, as the code's copy of its context
// check reads it: e is the collector's context (get under its shrunk name C). The real library builds its own.
package q4;

public abstract class x {
    public final Context e;

    protected x(Context e) {
        this.e = e;
    }

    public interface Context extends kotlin.coroutines.CoroutineContext {
        default R3.g_2 C(R3.h_2 key) {
            return (R3.g_2) get(key);
        }
    }
}
