// Stand-in for kotlin.jvm.internal.Reflection under a made-up name: classOf is getOrCreateKotlinClass, under the
// made-up ClassRef name.
package jvm;

public final class Reflection {
    private Reflection() {
    }

    public static ClassRef classOf(Class<?> type) {
        return new ClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }
}
