// Stand-in for kotlinx.coroutines.JobSupport (as a CompletableDeferred) under its shrunk name: a subtype of the real
// CompletableDeferred; Y is complete. b is the parent-handle field updater, as get(job) on it reads: the job's link
// to its parent (m4.o_2), from the real Job's parent.
package m4;

public interface i0_2 extends kotlinx.coroutines.CompletableDeferred<Object> {
    ParentHandles b = new ParentHandles();

    default boolean Y(Object value) {
        return complete(value);
    }

    final class ParentHandles {
        public Object get(Object job) {
            kotlinx.coroutines.Job parent = ((kotlinx.coroutines.Job) job).getParent();
            return parent == null ? null : (o_2) () -> JobWrapper.of(parent);
        }
    }
}
