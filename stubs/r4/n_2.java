// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its shrunk name: a is the main dispatcher
// (Dispatchers.Main).
package r4;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    public static final MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();

    private n_2() {
    }
}
