// Stand-in for kotlinx.serialization.internal.AbstractPolymorphicSerializerKt under a made-up name:
// throwSubtypeNotRegistered hands on to the real one (it always throws).
package serialhelpers;

public final class GeneratedSerializerHelper {
    private GeneratedSerializerHelper() {
    }

    public static void throwSubtypeNotRegistered(String subClassName, reflect.ClassHandle baseClass) {
        kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(subClassName, baseClass.real());
    }
}
