// Stand-in for kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner (not public) under its shrunk name,
// as the code's copy of the mutex's cancellation handler reads it: b is the owner.
package u4;

public class b_2 {
    public final Object b;

    public b_2(Object owner) {
        this.b = owner;
    }
}
