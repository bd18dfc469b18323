// Stand-in for kotlinx.serialization.internal.BooleanSerializer (the Boolean serializer) under its shrunk name: hands every call on to the real object.
package z4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class f_2 implements KSerializer<Boolean> {
    // One shared object; its class is the last alias in the chain so it passes as every alias.
    public static final serializers.BooleanSerializer a = new serializers.BooleanSerializer();
    public static final serializers.BooleanSerializer INSTANCE = a;

    private final KSerializer<Boolean> real = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Boolean value) {
        real.serialize(encoder, value);
    }

    @Override
    public Boolean deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
