/*
 * Holds a search request for req that names a platform and a query string, all three required. Its
 * $serializer maps it to a structure named isrch with fields req, platform and q at indexes 0 to
 * 2. deserialize gathers these fields in any order and records each as a bit in a mask, and the
 * mask constructor refuses any input that lacks one. The three-string constructor builds the same
 * shape directly, and equals, hashCode and toString use the same three fields.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Frame$ImportSearch extends Frame {

    public static final ImportSearchCompanion Companion = new ImportSearchCompanion();

    public final String request;

    public final String platform;

    public final String query;

    // Used by the serializer: bits of i mark the fields that were read; all three are required
    public Frame$ImportSearch(int i, String request, String platform, String query) {
        // Bits 1, 2 and 4 must all be set. For example, input with req and platform but no q gives
        // i = 3, and 3 & 7 = 3 is not 7, so construction stops.
        if (7 != (i & 7)) {
            z4.O_2.f(i, 7, $serializer.INSTANCE.getDescriptor());
            // The call receives the read mask and the required mask 7, and throw null ends
            // construction whatever it returns.
            throw null;
        }
        this.request = request;
        this.platform = platform;
        this.query = query;
    }

    /**
     * Builds a frame directly; each of the three arguments is passed to the check with its name
     * before being stored.
     */
    public Frame$ImportSearch(String req, String platform, String q) {
        b4.i_2.e(req, "req");
        b4.i_2.e(platform, "platform");
        b4.i_2.e(q, "q");
        this.request = req;
        this.platform = platform;
        this.query = q;
    }

    @N3.c_2
    public static final class $serializer implements z4.y_2 {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Three entries in index order, all flagged false, unlike the two optional entries in
            // the picked reply.
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("isrch", $serializer, 3);
            pluginGeneratedSerialDescriptor.m("req", false);
            pluginGeneratedSerialDescriptor.m("platform", false);
            pluginGeneratedSerialDescriptor.m("q", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            z4.b0_2 stringSerializer = z4.b0_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Frame$ImportSearch deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            y4.a compositeDecoder = new y4.a(decoder.beginStructure(serialDescriptor));
            String request = null;
            String platform = null;
            String query = null;
            boolean reading = true;
            int i = 0;
            // Each index sets its own bit, so a repeated field leaves the mask unchanged, and only
            // a missing field leaves it short of 7.
            while (reading) {
                int index = compositeDecoder.n(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    request = compositeDecoder.i(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    platform = compositeDecoder.i(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // Any index beyond 2 throws with that index instead of being skipped.
                    if (index != 2) {
                        throw new B4.q_2(index);
                    }
                    query = compositeDecoder.i(serialDescriptor, 2);
                    i |= 4;
                }
            }
            compositeDecoder.p(serialDescriptor);
            return new Frame$ImportSearch(i, request, platform, query);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Frame$ImportSearch value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            B4.F_2 compositeEncoder = new B4.F_2(encoder.beginStructure(serialDescriptor));
            // No field is optional, so all three are written in index order without null checks.
            compositeEncoder.y(serialDescriptor, 0, value.request);
            compositeEncoder.y(serialDescriptor, 1, value.platform);
            compositeEncoder.y(serialDescriptor, 2, value.query);
            compositeEncoder.z(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Frame$ImportSearch) value);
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
        if (!(obj instanceof Frame$ImportSearch)) {
            return false;
        }
        Frame$ImportSearch other = (Frame$ImportSearch) obj;
        if (!b4.i_2.a(this.request, other.request)) {
            return false;
        }
        if (!b4.i_2.a(this.platform, other.platform)) {
            return false;
        }
        return b4.i_2.a(this.query, other.query);
    }

    @Override
    public final int hashCode() {
        // The hash of query is added last to a mix of request and platform that starts from the
        // hash of request times 31.
        return this.query.hashCode() + r4.d_2.a(this.request.hashCode() * 31, 31, this.platform);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImportSearch(req=");
        sb.append(this.request);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", q=");
        // Finishes the text as ImportSearch(req=..., platform=..., q=...), with the closing
        // parenthesis appended after the query.
        return r4.d_2.e(sb, this.query, ")");
    }
}
