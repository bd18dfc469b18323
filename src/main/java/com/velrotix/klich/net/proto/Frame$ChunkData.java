/*
 * Carries an id, a data string and a pin flag as a frame and provides the kotlinx.serialization
 * serializer for a structure named "cdata". id and data are required. pin is optional and defaults
 * to false. Decoding marks each element in a three-bit mask and builds the frame through the
 * mask-taking constructor, which rejects input missing id or data and falls back to false when pin
 * is absent. Encoding leaves out a false pin unless the format asks for defaults, so a round trip
 * keeps the flag.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class Frame$ChunkData extends Frame {
    public static final ChunkDataCompanion Companion = new ChunkDataCompanion();
    public final String id;
    public final String data;
    /**
     * False when absent from the input.
     */
    public final boolean pin;

    /**
     * Callers must supply all three values. Intrinsics rejects a null id or data before any field
     * is set.
     */
    public Frame$ChunkData(String id, String data, boolean pin) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.data = data;
        this.pin = pin;
    }

    // Used by the serializer; each set bit of seen marks a decoded field.
    public Frame$ChunkData(int seen, String str, String str2, boolean z) {
        super();
        // Bits 1 and 2 are id and data, and both must be set; bit 4 is the optional pin.
        if (3 != (seen & 3)) {
            z4.O_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.data = str2;
        // Example: with seen = 3, pin is false whatever z holds. With seen = 7, pin takes the
        // decoded z.
        if ((seen & 4) == 0) {
            this.pin = false;
        } else {
            this.pin = z;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Frame$ChunkData)) {
            return false;
        }
        Frame$ChunkData frame$ChunkData = (Frame$ChunkData) other;
        return Intrinsics.areEqual(this.id, frame$ChunkData.id) && Intrinsics.areEqual(this.data, frame$ChunkData.data) && this.pin == frame$ChunkData.pin;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. It is added to a helper
        // combination seeded with id.hashCode() * 31 and mixed with data.
        return Boolean.hashCode(this.pin) + HashUtils.combine(this.id.hashCode() * 31, 31, this.data);
    }

    @Override
    public final String toString() {
        return "ChunkData(id=" + this.id + ", data=" + this.data + ", pin=" + this.pin + ")";
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // "cdata" is the serial name. The true flag on "pin" is what lets decoding accept
            // input without it.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("cdata", INSTANCE, 3);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("data", false);
            pluginDescriptor.addElement("pin", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final Frame$ChunkData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            y4.a composite = new y4.a(decoder.beginStructure(descriptor));
            String id = null;
            int reading = 1;
            int seen = 0;
            // Starts false, matching the default, though the constructor still decides from bit 4
            // rather than from this local.
            boolean pin = false;
            String data = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    id = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    data = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // Only a decoded pin sets bit 4. Without it, the constructor ignores the value
                    // passed and uses false.
                    pin = composite.decodeBooleanElement(descriptor, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new Frame$ChunkData(seen, id, data, pin);
        }

        public final void serialize(Encoder encoder, Frame$ChunkData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            B4.F_2 composite = new B4.F_2(encoder.beginStructure(descriptor));
            composite.encodeStringElement(descriptor, 0, value.id);
            composite.encodeStringElement(descriptor, 1, value.data);
            // pin is written when set or when the format asks for defaults.
            boolean encodePin = composite.A(descriptor);
            boolean pin = value.pin;
            // A false pin may be omitted, and decoding then rebuilds false from the cleared bit 4.
            // A true pin is always written.
            if (encodePin || pin) {
                composite.encodeBooleanElement(descriptor, 2, pin);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Frame$ChunkData) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            // Strings for id and data and a boolean for pin, in descriptor index order.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z4.O_2.b;
        }
    }
}
