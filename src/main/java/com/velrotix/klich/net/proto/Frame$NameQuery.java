/*
 * Asks about a nick on behalf of the request id req, both as plain strings. Its $serializer maps
 * it to a structure named nameq, with req at index 0 and nick at index 1. deserialize marks each
 * field read in a bit mask, and the mask constructor refuses input that lacks either. equals,
 * hashCode and toString cover the same pair.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Frame$NameQuery extends Frame {

    public static final NameQueryCompanion Companion = new NameQueryCompanion();

    public final String request;

    public final String nick;

    // Used by the serializer: bits of i mark the fields that were read; both are required
    public Frame$NameQuery(int i, String request, String nick) {
        // Bits 1 and 2 stand for req and nick; input with only req gives i = 1, and 1 & 3 = 1
        // fails the test.
        if (3 != (i & 3)) {
            z4.O_2.f(i, 3, $serializer.INSTANCE.getDescriptor());
            // The call receives the read mask and the required mask 3, and throw null then ends
            // construction whatever it returns.
            throw null;
        }
        this.request = request;
        this.nick = nick;
    }

    /**
     * Only nick is passed to the named check; request is stored as given.
     */
    public Frame$NameQuery(String request, String nick) {
        b4.i_2.e(nick, "nick");
        this.request = request;
        this.nick = nick;
    }

    @N3.c_2
    public static final class $serializer implements z4.y_2 {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("nameq", $serializer, 2);
            pluginGeneratedSerialDescriptor.m("req", false);
            pluginGeneratedSerialDescriptor.m("nick", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer instance serves both indexes.
            z4.b0_2 stringSerializer = z4.b0_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Frame$NameQuery deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            y4.a compositeDecoder = new y4.a(decoder.beginStructure(serialDescriptor));
            String request = null;
            String nick = null;
            boolean reading = true;
            int i = 0;
            // Fields may arrive in either order; each sets its own bit, and index -1 ends the
            // loop.
            while (reading) {
                int index = compositeDecoder.n(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    request = compositeDecoder.i(serialDescriptor, 0);
                    i |= 1;
                } else {
                    // Indexes other than 0 and 1 throw with the index.
                    if (index != 1) {
                        throw new B4.q_2(index);
                    }
                    nick = compositeDecoder.i(serialDescriptor, 1);
                    i |= 2;
                }
            }
            // The structure is closed before building, so a missing field is caught only after the
            // structure ends.
            compositeDecoder.p(serialDescriptor);
            return new Frame$NameQuery(i, request, nick);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Frame$NameQuery value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            B4.F_2 compositeEncoder = new B4.F_2(encoder.beginStructure(serialDescriptor));
            // Both strings are written in index order with no presence check.
            compositeEncoder.y(serialDescriptor, 0, value.request);
            compositeEncoder.y(serialDescriptor, 1, value.nick);
            compositeEncoder.z(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Frame$NameQuery) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z4.O_2.b;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame$NameQuery)) {
            return false;
        }
        Frame$NameQuery other = (Frame$NameQuery) obj;
        // Both fields must match, and request is checked first.
        return b4.i_2.a(this.request, other.request) && b4.i_2.a(this.nick, other.nick);
    }

    @Override
    public final int hashCode() {
        // For example, a request hash of 3 and a nick hash of 4 give 4 + 3*31 = 97.
        return this.nick.hashCode() + (this.request.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NameQuery(req=" + this.request + ", nick=" + this.nick + ")";
    }
}
