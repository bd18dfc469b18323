// Stand-in for kotlinx.serialization.internal.ArrayListSerializer under its shrunk name. The real class is final,
// so this hands every call on to a real ArrayListSerializer built from the same element serializer.
package z4;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

public class c_2<E> implements KSerializer<List<E>> {
    private final KSerializer<List<E>> real;

    public c_2(KSerializer<E> elementSerializer) {
        this.real = (KSerializer) new ArrayListSerializer<>(elementSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        real.serialize(encoder, value);
    }

    @Override
    public List<E> deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
