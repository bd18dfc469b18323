// Stand-in for kotlin.jvm.internal.Lambda (the base of compiled lambdas) under a made-up name: a subclass of the real class.
package support;

public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
