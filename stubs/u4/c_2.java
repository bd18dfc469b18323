// Stand-in for kotlinx.coroutines.sync.MutexImpl under its shrunk name: a subtype of the real Mutex; d is unlock.
package u4;

public interface c_2 extends kotlinx.coroutines.sync.Mutex {
    default void d(Object owner) {
        unlock(owner);
    }
}
