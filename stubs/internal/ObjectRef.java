// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a made-up name (the real class is final): the captured
// variable a lambda writes; jvm.ObjectRef is a subclass.
package internal;

public class ObjectRef {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
