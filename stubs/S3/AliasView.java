// Helper for the alias interfaces that must hold a real library object as it is (the suspension marker, the empty
// context, ...): a method handle that passes a value on as the interface type without a cast, as the JVM verifier
// treats interface types (MethodHandles.explicitCastArguments). Identity checks (==) against the real object hold.
package S3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class AliasView {
    private AliasView() {
    }

    /** A handle (Object)iface that hands its argument on unchanged; call it with invokeExact. */
    public static MethodHandle of(Class<?> iface) {
        return MethodHandles.explicitCastArguments(MethodHandles.identity(Object.class),
                MethodType.methodType(iface, Object.class));
    }
}
