/*
 * Carries a reply to a request identified by req: a success flag, plus an optional reason text and
 * an optional Page. The nested $serializer maps it to and from a structure named ipicked with four
 * indexed fields. Its deserialize loop records each field it reads as a bit in a mask, and the
 * mask constructor then checks that mask. The single-argument constructor builds the failed form
 * directly, with ok false, a fixed reason and no page. equals, hashCode and toString all cover the
 * same four fields.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.model.Page;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Frame$ImportPicked extends Frame {

    public static final ImportPickedCompanion Companion = new ImportPickedCompanion();

    public final String request;

    public final boolean ok;

    public final String reason;

    public final Page page;

    // Used by the serializer: bits of i mark the fields that were read; req and ok are required
    public Frame$ImportPicked(int i, String request, boolean ok, String reason, Page page) {
        // Bits 1 and 2 stand for req and ok. For example, input with req, ok and page gives i =
        // 1|2|8 = 11, and 11 & 3 = 3 passes, while input without ok gives 9 & 3 = 1 and fails.
        if ((i & 3) != 3) {
            z4.O_2.f(i, 3, $serializer.INSTANCE.getDescriptor());
            // The call above receives the read mask and the required mask 3, and throw null then
            // ends construction whatever that call returns, so no instance lacking req or ok is
            // built.
            throw null;
        }
        this.request = request;
        this.ok = ok;
        // A cleared bit 4 means reason was absent from the input, so the field is set to null
        // instead of to the passed argument; with the mask 11 from the example above, reason ends
        // up null.
        if ((i & 4) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        // Same rule for page with bit 8; a page that was not read is stored as null.
        if ((i & 8) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
    }

    /**
     * Builds the failed form: ok is false, reason is a fixed text and page is null, so only req
     * comes from the caller.
     */
    public Frame$ImportPicked(String req) {
        b4.i_2.e(req, "req");
        this.request = req;
        this.ok = false;
        this.reason = "на этом узле импорта нет";
        this.page = null;
    }

    @N3.c_2
    public static final class $serializer implements z4.y_2 {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Four entries are listed in the order of the indexes 0 to 3 that deserialize and
            // serialize use; reason and page carry true, matching the two fields the mask
            // constructor treats as optional.
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("ipicked", $serializer, 4);
            pluginGeneratedSerialDescriptor.m("req", false);
            pluginGeneratedSerialDescriptor.m("ok", false);
            pluginGeneratedSerialDescriptor.m("reason", true);
            pluginGeneratedSerialDescriptor.m("page", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            z4.b0_2 stringSerializer = z4.b0_2.a;
            // The order matches the descriptor indexes; the reason and page entries pass their
            // serializers through an extra call, unlike req and ok.
            return new KSerializer[]{stringSerializer, z4.f_2.a, V0.a.t0(stringSerializer), V0.a.t0(Page.$serializer.INSTANCE)};
        }

        @Override
        public final Frame$ImportPicked deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            y4.a compositeDecoder = new y4.a(decoder.beginStructure(serialDescriptor));
            String request = null;
            String reason = null;
            Page page = null;
            int i = 0;
            boolean ok = false;
            boolean reading = true;
            // Fields may arrive in any order; each branch stores its value and sets its own bit,
            // and index -1 ends the loop.
            while (reading) {
                int index = compositeDecoder.n(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    request = compositeDecoder.i(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    ok = compositeDecoder.f(serialDescriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    reason = (String) compositeDecoder.q(serialDescriptor, 2, z4.b0_2.a, reason);
                    i |= 4;
                } else {
                    // Only indexes 0 to 3 exist; any other index from the decoder throws with that
                    // index instead of being skipped.
                    if (index != 3) {
                        throw new B4.q_2(index);
                    }
                    page = (Page) compositeDecoder.q(serialDescriptor, 3, Page.$serializer.INSTANCE, page);
                    i |= 8;
                }
            }
            // The structure is closed before the mask constructor runs, so a missing req or ok is
            // caught only after the loop has ended.
            compositeDecoder.p(serialDescriptor);
            return new Frame$ImportPicked(i, request, ok, reason, page);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Frame$ImportPicked value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            B4.F_2 compositeEncoder = new B4.F_2(encoder.beginStructure(serialDescriptor));
            compositeEncoder.y(serialDescriptor, 0, value.request);
            compositeEncoder.q(serialDescriptor, 1, value.ok);
            // req and ok are written unconditionally. reason is written when it is non-null or
            // when the encoder check passes; otherwise it is left out and decodes back to null
            // through its missing bit.
            if (compositeEncoder.A(serialDescriptor) || value.reason != null) {
                compositeEncoder.v(serialDescriptor, 2, z4.b0_2.a, value.reason);
            }
            // Same rule as for reason, applied to page at index 3.
            if (compositeEncoder.A(serialDescriptor) || value.page != null) {
                compositeEncoder.v(serialDescriptor, 3, Page.$serializer.INSTANCE, value.page);
            }
            compositeEncoder.z(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges callers that hold an untyped value; a value of another class fails the cast.
            serialize(encoder, (Frame$ImportPicked) value);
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
        if (!(obj instanceof Frame$ImportPicked)) {
            return false;
        }
        Frame$ImportPicked other = (Frame$ImportPicked) obj;
        if (!b4.i_2.a(this.request, other.request)) {
            return false;
        }
        if (this.ok != other.ok) {
            return false;
        }
        if (!b4.i_2.a(this.reason, other.reason)) {
            return false;
        }
        return b4.i_2.a(this.page, other.page);
    }

    @Override
    public final int hashCode() {
        // The hash folds request, ok, reason and page in that order; a null reason or page adds 0
        // before the next multiply by 31.
        int hash = e0.a.e(this.request.hashCode() * 31, 31, this.ok);
        String str = this.reason;
        int hashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Page page = this.page;
        return hashCode + (page != null ? page.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ImportPicked(req=" + this.request + ", ok=" + this.ok + ", reason=" + this.reason + ", page=" + this.page + ")";
    }
}
