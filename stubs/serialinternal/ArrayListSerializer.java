// Stand-in for kotlinx.serialization.internal.ArrayListSerializer under another name: everything comes from z4.c_2.
package serialinternal;

import kotlinx.serialization.KSerializer;

public class ArrayListSerializer<E> extends serializers.ArrayListSerializer<E> {
    public ArrayListSerializer(KSerializer<E> elementSerializer) {
        super(elementSerializer);
    }
}
