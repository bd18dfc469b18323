/*
 * Defines the post-publish frame, a Frame subtype pairing a request string req with one Post,
 * along with its serializer. Both elements are required: deserialize collects them by index into a
 * bit mask, and the mask constructor rejects any mask missing either bit. serialize always writes
 * both, req at index 0 and post at index 1, so its output passes that check when read back. A
 * second constructor builds a frame directly from the two values, with no mask.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.model.Post;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Frame$PostPub extends Frame {
    public static final PostPubFrameSerializer Companion = new PostPubFrameSerializer();
    public final String req;
    public final Post post;

    // both elements are required: the mask must have bits 0 and 1 set
    public Frame$PostPub(int i, String str, Post post) {
        // Example: if only req was read, the mask is 1. Since 1 & 3 is 1, not 3, the descriptor is
        // handed to z4.O_2.f and no field is assigned. A mask of 3 passes and both values are
        // stored.
        if (3 != (i & 3)) {
            z4.O_2.f(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.req = str;
        this.post = post;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame$PostPub)) {
            return false;
        }
        Frame$PostPub other = (Frame$PostPub) obj;
        if (b4.i_2.a(this.req, other.req) && b4.i_2.a(this.post, other.post)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Takes req's hash times 31 and adds post's hash, using the same two fields that equals
        // compares.
        return this.post.hashCode() + (this.req.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PostPub(req=" + this.req + ", post=" + this.post + ")";
    }

    @N3.c_2
    public static final class $serializer implements z4.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Serial name "ppub" with two elements, req at index 0 and post at index 1. Both are
            // registered with false, while the optional elements of the other frames here are
            // registered with true.
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("ppub", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.m("req", false);
            pluginGeneratedSerialDescriptor.m("post", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{z4.b0_2.a, Post.$serializer.INSTANCE};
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
        public final Frame$PostPub deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            y4.a composite = new y4.a(decoder.beginStructure(pluginGeneratedSerialDescriptor));
            String str = null;
            boolean reading = true;
            int i = 0;
            Post post = null;
            // Index -1 ends the loop, 0 reads req, and 1 reads post, passing the previous post
            // back in; each read sets its bit. Any other index throws B4.q_2. A missing element
            // leaves its bit clear and its local null, and the constructor then fails the required
            // check.
            while (reading) {
                int index = composite.n(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    str = composite.i(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    post = (Post) composite.u(pluginGeneratedSerialDescriptor, 1, Post.$serializer.INSTANCE, post);
                    i |= 2;
                } else {
                    throw new B4.q_2(index);
                }
            }
            composite.p(pluginGeneratedSerialDescriptor);
            return new Frame$PostPub(i, str, post);
        }

        public final void serialize(Encoder encoder, Frame$PostPub value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            B4.F_2 composite = new B4.F_2(encoder.beginStructure(pluginGeneratedSerialDescriptor));
            // There is no default check here. Both elements are always written, so every
            // serialized frame carries the two indices the mask constructor requires.
            composite.y(pluginGeneratedSerialDescriptor, 0, value.req);
            composite.x(pluginGeneratedSerialDescriptor, 1, Post.$serializer.INSTANCE, value.post);
            composite.z(pluginGeneratedSerialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Frame$PostPub) o);
        }
    }

    /**
     * Builds a frame in code rather than from decoded input. There is no mask, so no
     * required-element check runs; req goes through b4.i_2.e before it is stored.
     */
    public Frame$PostPub(String req, Post post) {
        b4.i_2.e(req, "req");
        this.req = req;
        this.post = post;
    }
}
