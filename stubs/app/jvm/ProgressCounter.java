// Stand-in for kotlin.jvm.internal.Ref.IntRef under a made-up name (the real class is final), its element named
// total: the captured variable a lambda writes.
package app.jvm;

public class ProgressCounter {
    public int total;

    @Override
    public String toString() {
        return String.valueOf(total);
    }
}
