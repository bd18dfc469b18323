// Stand-in for kotlinx.coroutines.android.HandlerContext (the Handler dispatcher) under its shrunk name, as the code's
// copy of its cancellation handler reads it: c is the handler.
package n4;

public class d_2 {
    public final android.os.Handler c;

    public d_2(android.os.Handler handler) {
        this.c = handler;
    }
}
