// Stand-in for kotlin.jvm.internal.Lambda (the base of compiled lambdas) under a made-up name: a subclass of the real class.
package b4;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
