/*
 * Holds an id and a secret string as a two-field frame and provides the kotlinx.serialization
 * serializer that maps it to and from a structure named "ack". Callers build it with the
 * two-string constructor. Decoding goes through the nested serializer instead: it reads elements
 * in whatever order the decoder reports them, records each one in a bit mask, and passes the mask
 * to the mask-taking constructor. Equality, hashing and the string form all cover both fields.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class Frame$Ack extends Frame {
    public static final AckCompanion Companion = new AckCompanion();
    public final String id;
    public final String secret;

    // Used by the serializer; each set bit of seen marks a decoded field.
    public Frame$Ack(int seen, String id, String secret) {
        super();
        // Bit 1 stands for id and bit 2 for secret, so both decoded gives 3. If only id arrived,
        // the mask is 1, 1 & 3 is 1, and construction does not complete because this branch ends
        // in throw null.
        if (3 != (seen & 3)) {
            z4.O_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.secret = secret;
    }

    /**
     * Entry point for callers. Intrinsics rejects a null id or secret before either field is set.
     */
    public Frame$Ack(String id, String secret) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(secret, "secret");
        this.id = id;
        this.secret = secret;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame$Ack)) {
            return false;
        }
        Frame$Ack frame$Ack = (Frame$Ack) obj;
        return Intrinsics.areEqual(this.id, frame$Ack.id) && Intrinsics.areEqual(this.secret, frame$Ack.secret);
    }

    @Override
    public final int hashCode() {
        // Computes id.hashCode() * 31 + secret.hashCode(). For id "a" (97) and secret "b" (98)
        // this is 97 * 31 + 98 = 3105. It uses the same two fields that equals compares, so equal
        // frames hash alike.
        return this.secret.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ack(id=" + this.id + ", secret=" + this.secret + ")";
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * One shared serializer; its descriptor is built once in the static block below.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Formats see the serial name and element names, so renaming "ack", "id" or "secret"
            // changes the encoded form. The false flags mark both elements as required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ack", INSTANCE, 2);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("secret", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final Frame$Ack deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String id = null;
            int reading = 1;
            int seen = 0;
            String secret = null;
            // Loops until decodeElementIndex returns -1, so fields may arrive in either order. Any
            // index other than 0 or 1 raises UnknownFieldException.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    id = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    secret = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // A field that never arrived leaves its local null and its bit clear. The
            // constructor's mask check then stops construction, so no frame with a missing field
            // is produced.
            return new Frame$Ack(seen, id, secret);
        }

        public final void serialize(Encoder encoder, Frame$Ack value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes both elements every time, in descriptor index order, because neither has a
            // default to skip.
            composite.encodeStringElement(descriptor, 0, value.id);
            composite.encodeStringElement(descriptor, 1, value.secret);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value that is not a Frame$Ack fails the
            // cast with ClassCastException.
            serialize(encoder, (Frame$Ack) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both slots get the string serializer, in the same index order as the descriptor.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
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
