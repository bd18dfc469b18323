// Stand-in for kotlinx.coroutines.internal.ContextScope under its shrunk name: one wrapper around a real
// CoroutineScope, which is every name the code gives a scope (through scopes.ContextScope, a subtype of all of them:
// m4.A_2, coroutines.CoroutineScope, ...) and a real CoroutineScope too. Stand-ins hand a decompiled block the wrapper
// where the real library hands it a scope, so the block's casts hold.
package r4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class c_2 implements CoroutineScope, scopes.ContextScope, coroutinesinternal.ContextScope {
    public final CoroutineScope real;

    public c_2(CoroutineScope real) {
        this.real = real;
    }

    public c_2(CoroutineContext context) {
        this(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
    }

    /** The wrapper for a real scope (or the wrapper itself). */
    public static c_2 of(Object scope) {
        return scope == null || scope instanceof c_2 ? (c_2) scope : new c_2((CoroutineScope) scope);
    }

    /**
     * A suspend block of the code's own as the real library calls it (launch, withContext, ...): its scope receiver
     * is the wrapper and its continuation one the code can cast (R3.ContinuationWrapper).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.jvm.functions.Function2<Object, Object, Object> block(Object block) {
        return (receiver, continuation) -> ((kotlin.jvm.functions.Function2) block).invoke(
                receiver instanceof CoroutineScope ? of(receiver) : receiver, R3.ContinuationWrapper.arg(continuation));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
