/*
 * Forwards each apply call to the wrapped Kotlin Function1 and returns its result unchanged, so a
 * Kotlin lambda can go where a java.util.function.Function is expected.
 */
package adapters;

import kotlin.jvm.functions.Function1;

/** A Kotlin function handed to Java APIs (kind 6: java.util.function.Function). */
public final class FunctionAdapter implements java.util.function.Function {
    public final int kind;
    public final Function1 function;

    public FunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object arg) {
        return function.invoke(arg);
    }
}
