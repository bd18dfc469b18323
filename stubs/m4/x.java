// Stand-in for kotlinx.coroutines.Job's companion under its shrunk name: b is Job.Key.
package m4;

public final class x {
    public static final Object b = kotlinx.coroutines.Job.Key;

    private x() {
    }
}
