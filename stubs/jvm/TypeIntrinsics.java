// Stand-in for kotlin.jvm.internal.TypeIntrinsics under a made-up name: hands on to the real class (checkArity and
// checkNullableArity give the value back, typed as the function they checked).
package jvm;

public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    public static Object checkArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static Object checkNullableArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
