// Stand-in for kotlinx.coroutines.Dispatchers under its shrunk name: a is Dispatchers.Default.
package m4;

public final class K_2 {
    public static final t4.e_2 a = t4.e_2.view(kotlinx.coroutines.Dispatchers.getDefault());

    private K_2() {
    }
}
