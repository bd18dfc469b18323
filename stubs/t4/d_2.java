// Stand-in for kotlinx.coroutines.DefaultIoScheduler under its shrunk name: c is the instance (Dispatchers.IO).
package t4;

import kotlinx.coroutines.CoroutineDispatcher;

public final class d_2 {
    public static final CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();

    private d_2() {
    }
}
