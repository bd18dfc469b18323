// Stand-in for kotlinx.serialization.internal.LinkedHashMapSerializer with String keys, under its shrunk name. The real
// class is final, so this hands every call on to a real LinkedHashMapSerializer(StringSerializer, valueSerializer).
package z4;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public class F_2<V> implements KSerializer<Map<String, V>> {
    private final KSerializer<Map<String, V>> real;

    public F_2(KSerializer<V> valueSerializer) {
        this.real = (KSerializer) new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Map<String, V> value) {
        real.serialize(encoder, value);
    }

    @Override
    public Map<String, V> deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
