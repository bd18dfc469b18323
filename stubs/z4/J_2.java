// Stand-in for kotlinx.serialization.internal.LongSerializer (the Long serializer) under its shrunk name: hands every call on to the real object.
package z4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class J_2 implements KSerializer<Long> {
    // One shared object; its class is the last alias in the chain so it passes as every alias.
    public static final serialinternal.LongSerializer a = new serialinternal.LongSerializer();
    public static final serialinternal.LongSerializer INSTANCE = a;

    private final KSerializer<Long> real = kotlinx.serialization.internal.LongSerializer.INSTANCE;

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Long value) {
        real.serialize(encoder, value);
    }

    @Override
    public Long deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
