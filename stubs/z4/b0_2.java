// Stand-in for kotlinx.serialization.internal.StringSerializer (the String serializer) under its shrunk name: hands every call on to the real object.
package z4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class b0_2 implements KSerializer<String> {
    // One shared object; its class is the last alias in the chain so it passes as every alias.
    public static final serialinternal.StringSerializer a = new serialinternal.StringSerializer();
    public static final serialinternal.StringSerializer INSTANCE = a;

    private final KSerializer<String> real = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        real.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
