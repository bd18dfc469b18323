// Stand-in for kotlinx.serialization.SealedClassSerializer under a made-up name, as the code's copy of its serializer
// lookup reads it: the base class and the subclass serializers by class and by serial name.
package polymorphic;

import java.util.Map;

public class SealedSerializer {
    public final reflect.ClassHandle baseClass;
    public final Map serializersByClass;
    public final Map serializersByName;

    public SealedSerializer(reflect.ClassHandle baseClass, Map serializersByClass, Map serializersByName) {
        this.baseClass = baseClass;
        this.serializersByClass = serializersByClass;
        this.serializersByName = serializersByName;
    }
}
