// Stand-in for kotlin.jvm.internal.Lambda (the base of compiled lambdas) under its shrunk name: a subclass of the real class.
package b4;

public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
