// Stand-in for kotlinx.serialization.json.JsonElementSerializer under a shrunk name: a_2 hands on to the real
// serializer and wraps what it reads as A4.m_2.
package A4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElementSerializer;

public final class q_2 {
    public static final DeserializationStrategy<m_2> a_2 = new DeserializationStrategy<m_2>() {
        @Override
        public SerialDescriptor getDescriptor() {
            return JsonElementSerializer.INSTANCE.getDescriptor();
        }

        @Override
        public m_2 deserialize(Decoder decoder) {
            return m_2.wrap(JsonElementSerializer.INSTANCE.deserialize(decoder));
        }
    };
}
