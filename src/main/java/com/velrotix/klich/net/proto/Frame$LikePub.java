/*
 * Publishes a Like as a frame under the request id req. Its $serializer maps it to a structure
 * named like, with req at index 0 and the Like at index 1. In both directions it hands the Like
 * itself to Like.$serializer. deserialize records each field read as a bit, and the mask
 * constructor refuses input missing either one; equals, hashCode and toString cover the same two
 * fields.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.model.Like;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Frame$LikePub extends Frame {

    public static final LikePubCompanion Companion = new LikePubCompanion();

    public final String request;

    public final Like like;

    // Used by the serializer: bits of i mark the fields that were read; both are required
    public Frame$LikePub(int i, String request, Like like) {
        // Bits 1 and 2 must both be set. For example, input carrying only like gives i = 2, and 2
        // & 3 = 2 is not 3, so construction stops.
        if (3 != (i & 3)) {
            z4.O_2.f(i, 3, $serializer.INSTANCE.getDescriptor());
            // The call receives the read mask and the required mask 3, and throw null ends
            // construction whatever it returns.
            throw null;
        }
        this.request = request;
        this.like = like;
    }

    /**
     * Only req goes through the named check here; like is stored as given.
     */
    public Frame$LikePub(String req, Like like) {
        b4.i_2.e(req, "req");
        this.request = req;
        this.like = like;
    }

    @N3.c_2
    public static final class $serializer implements z4.y_2 {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("like", $serializer, 2);
            pluginGeneratedSerialDescriptor.m("req", false);
            pluginGeneratedSerialDescriptor.m("like", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // In index order: req as a string, then the nested Like serializer.
            return new KSerializer[]{z4.b0_2.a, Like.$serializer.INSTANCE};
        }

        @Override
        public final Frame$LikePub deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            y4.a compositeDecoder = new y4.a(decoder.beginStructure(serialDescriptor));
            String request = null;
            Like like = null;
            boolean reading = true;
            int i = 0;
            while (reading) {
                int index = compositeDecoder.n(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    request = compositeDecoder.i(serialDescriptor, 0);
                    i |= 1;
                } else {
                    // An index other than 0 or 1 throws with that index.
                    if (index != 1) {
                        throw new B4.q_2(index);
                    }
                    // The nested structure is decoded by Like's own serializer, with the previous
                    // value passed along.
                    like = (Like) compositeDecoder.u(serialDescriptor, 1, Like.$serializer.INSTANCE, like);
                    i |= 2;
                }
            }
            compositeDecoder.p(serialDescriptor);
            return new Frame$LikePub(i, request, like);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Frame$LikePub value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            B4.F_2 compositeEncoder = new B4.F_2(encoder.beginStructure(serialDescriptor));
            compositeEncoder.y(serialDescriptor, 0, value.request);
            // The Like is written unconditionally through its serializer, unlike the optional
            // fields of the picked reply.
            compositeEncoder.x(serialDescriptor, 1, Like.$serializer.INSTANCE, value.like);
            compositeEncoder.z(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Frame$LikePub) value);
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
        if (!(obj instanceof Frame$LikePub)) {
            return false;
        }
        Frame$LikePub other = (Frame$LikePub) obj;
        // req is compared first, and like is compared only when the requests match.
        if (b4.i_2.a(this.request, other.request)) {
            return b4.i_2.a(this.like, other.like);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a request hash of 2 and a like hash of 5 give 5 + 2*31 = 67.
        return this.like.hashCode() + (this.request.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LikePub(req=" + this.request + ", like=" + this.like + ")";
    }
}
