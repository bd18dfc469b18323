// Stand-in for kotlin.reflect.KClass under a made-up name, as the code's copy of the sealed-class serializer holds its
// base class: jvm.ClassRef is the class reference behind it.
package reflect;

public interface ClassHandle {
    kotlin.reflect.KClass<?> real();
}
