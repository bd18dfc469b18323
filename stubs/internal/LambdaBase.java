// Stand-in for kotlin.jvm.internal.Lambda (the base of compiled lambdas) under a made-up name: a subclass of the real class.
package internal;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
