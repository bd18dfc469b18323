// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under a made-up name (the real class is final): the captured
// variable a lambda writes.
package app.jvm;

public class BooleanRef {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
