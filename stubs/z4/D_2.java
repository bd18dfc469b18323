// Stand-in for kotlinx.serialization.internal.IntSerializer (the Integer serializer) under its shrunk name: hands every call on to the real object.
package z4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class D_2 implements KSerializer<Integer> {
    // One shared object; its class is the last alias in the chain so it passes as every alias.
    public static final serialinternal.IntSerializer a = new serialinternal.IntSerializer();
    public static final serialinternal.IntSerializer INSTANCE = a;

    private final KSerializer<Integer> real = kotlinx.serialization.internal.IntSerializer.INSTANCE;

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Integer value) {
        real.serialize(encoder, value);
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
