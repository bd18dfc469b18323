// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (the base of compiled function references) under its shrunk
// name. The real class declares the raw Function type, so a Java subclass could not also be a parameterised FunctionN
// (the code's references are a4.c_2, ...): this one extends the real CallableReference and is FunctionBase<Object>,
// with FunctionReference's arity, flags and equality (same name, signature, flags, receiver and owner). Reflection on
// it is kotlin's without kotlin-reflect.
package b4;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;

public abstract class g_2 extends CallableReference implements FunctionBase<Object> {
    private final int arity;
    private final int flags;

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags >> 1;
    }

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    protected KCallable computeReflected() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof g_2)) {
            return false;
        }
        g_2 reference = (g_2) other;
        return getName().equals(reference.getName()) && getSignature().equals(reference.getSignature()) && flags == reference.flags
                && arity == reference.arity && Intrinsics.areEqual(getBoundReceiver(), reference.getBoundReceiver())
                && Intrinsics.areEqual(getOwner(), reference.getOwner());
    }

    @Override
    public int hashCode() {
        return ((getOwner() == null ? 0 : getOwner().hashCode() * 31) + getName().hashCode()) * 31 + getSignature().hashCode();
    }

    @Override
    public String toString() {
        return "function " + getName() + " (Kotlin reflection is not available)";
    }
}
