/*
 * Defines the pong frame, a Frame subtype with one string field, pad, together with its
 * serializer. deserialize reads elements by index, records each one it reads as a bit in a mask,
 * and passes the mask to the two-argument constructor. That constructor stores the default pad
 * whenever bit 0 is clear. serialize writes pad under the same index 0, so a pad that serialize
 * leaves out decodes back to the same default.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Frame$Pong extends Frame {
    public static final PongFrameSerializer Companion = new PongFrameSerializer();
    public final String pad;

    /**
     * Builds a frame with the same default pad that the mask constructor uses when pad was never
     * decoded.
     */
    public Frame$Pong() {
        this.pad = "";
    }

    // bit 0 of the mask tells whether pad was decoded; otherwise it keeps its default
    public Frame$Pong(int i, String str) {
        // Example: mask 1 keeps the decoded str. Mask 0 means no pad element was read, so
        // deserialize still holds null in str; that value is ignored and the default is stored.
        if ((i & 1) == 0) {
            this.pad = "";
        } else {
            this.pad = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame$Pong)) {
            return false;
        }
        return b4.i_2.a(this.pad, ((Frame$Pong) obj).pad);
    }

    @Override
    public final int hashCode() {
        // Uses only pad, the one field equals compares. For a pad of "ab" the result is 3105
        // (97*31+98).
        return this.pad.hashCode();
    }

    @Override
    public final String toString() {
        return r4.d_2.e(new StringBuilder("Pong(pad="), this.pad, ")");
    }

    @N3.c_2
    public static final class $serializer implements z4.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Serial name "pong" with a count of one element. The single name added below is
            // element index 0, the index that deserialize and serialize use for pad.
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("pong", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.m("pad", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{z4.b0_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z4.O_2.b;
        }

        @Override
        public final Frame$Pong deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            y4.a composite = new y4.a(decoder.beginStructure(pluginGeneratedSerialDescriptor));
            int i = 0;
            boolean reading = true;
            String str = null;
            while (reading) {
                // Index -1 ends the loop and index 0 reads pad and sets bit 0. Any other index
                // throws B4.q_2 carrying that index, so an unexpected element stops decoding
                // rather than being passed over.
                int index = composite.n(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    str = composite.i(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                } else {
                    throw new B4.q_2(index);
                }
            }
            composite.p(pluginGeneratedSerialDescriptor);
            // If index 0 never arrived, i is 0 and str is still null, so the constructor
            // substitutes the default. If index 0 arrived twice, the later read wins because str
            // is reassigned.
            return new Frame$Pong(i, str);
        }

        public final void serialize(Encoder encoder, Frame$Pong value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            B4.F_2 composite = new B4.F_2(encoder.beginStructure(pluginGeneratedSerialDescriptor));
            // the default empty pad is only written when the format asks for defaults
            if (composite.A(pluginGeneratedSerialDescriptor) || !b4.i_2.a(value.pad, "")) {
                composite.y(pluginGeneratedSerialDescriptor, 0, value.pad);
            }
            composite.z(pluginGeneratedSerialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Frame$Pong) o);
        }
    }
}
