/*
 * Holds one like record as an immutable value and converts it to and from a kotlinx.serialization
 * structure through the nested $serializer. Decoding loops over element indices, stores each value
 * in a local and sets one bit per element in seenMask. It then passes everything to the
 * mask-checking constructor, which insists on the first four elements and supplies defaults for on
 * and sig. Encoding always writes the four required elements, and writes on and sig only when
 * output.A reports true or the value differs from the default the decoder would supply.
 */
package com.velrotix.klich.common.model;

import B4.F_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import z4.J_2;
import z4.O_2;
import z4.Q_2;
import z4.b0_2;
import z4.y_2;

public final class Like {

    public static final LikeFactory Companion = new LikeFactory();

    public final String byPub;
    public final boolean on;
    public final String postId;
    public final String sig;
    public final long ts;

    /**
     * Declared apart from the other fields, but by is descriptor element 1, between postId and
     * byPub, and bit 2 of seenMask.
     */
    public final String by;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Like)) {
            return false;
        }
        Like other = (Like) obj;
        // Every field takes part, including sig and on, so two likes that differ only in signature
        // or in their on state are unequal.
        if (!b4.i_2.a(this.postId, other.postId) || !b4.i_2.a(this.by, other.by) || !b4.i_2.a(this.byPub, other.byPub) || this.ts != other.ts || this.on != other.on || !b4.i_2.a(this.sig, other.sig)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals, starting from postId.hashCode() * 31 and
        // adding sig.hashCode() last; both are called directly, so postId and sig must be non-null
        // here.
        return e0.a.e(e0.a.d(r4.d_2.a(r4.d_2.a(this.postId.hashCode() * 31, 31, this.by), 31, this.byPub), 31, this.ts), 31, this.on) + this.sig.hashCode();
    }

    @Override
    public String toString() {
        return r4.d_2.e(new StringBuilder("Like(postId=").append(this.postId).append(", by=").append(this.by).append(", byPub=").append(this.byPub).append(", ts=").append(this.ts).append(", on=").append(this.on).append(", sig="), this.sig, ")");
    }

    /**
     * Each bit in seenMask marks one decoded element: postId 1, by 2, byPub 4, ts 8, on 16, sig
     * 32. For example, a mask of 7 (no ts) gives 7 & 15 = 7, which is not 15, so construction
     * stops before any field is set.
     */
    public Like(int seenMask, long ts, String postId, String by, String byPub, String sig, boolean on) {
        // the first four elements are required
        if (15 != (seenMask & 15)) {
            O_2.f(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.postId = postId;
        this.by = by;
        this.byPub = byPub;
        this.ts = ts;
        // An absent on element means the like is active, so a mask of 15 yields on = true and sig
        // = "".
        if ((seenMask & 16) == 0) {
            this.on = true;
        } else {
            this.on = on;
        }
        if ((seenMask & 32) == 0) {
            this.sig = "";
        } else {
            this.sig = sig;
        }
    }

    /**
     * Unlike the mask constructor, this one applies no defaults and stores the arguments as given;
     * only postId and sig are passed to b4.i_2.e.
     */
    public Like(long ts, String postId, String by, String byPub, String sig, boolean on) {
        b4.i_2.e(postId, "postId");
        b4.i_2.e(sig, "sig");
        this.postId = postId;
        this.by = by;
        this.byPub = byPub;
        this.ts = ts;
        this.on = on;
        this.sig = sig;
    }

    @N3.c_2
    public static final class $serializer implements y_2 {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The count of 6 and the order of the m calls fix the element indices 0 to 5 that
            // deserialize switches on, serialize writes and the constructor's mask bits refer to.
            // The second argument is true only for on and sig, the two elements the constructor
            // defaults.
            Q_2 pluginGeneratedSerialDescriptor = new Q_2("com.velrotix.klich.common.model.Like", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.m("postId", false);
            pluginGeneratedSerialDescriptor.m("by", false);
            pluginGeneratedSerialDescriptor.m("byPub", false);
            pluginGeneratedSerialDescriptor.m("ts", false);
            pluginGeneratedSerialDescriptor.m("on", true);
            pluginGeneratedSerialDescriptor.m("sig", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            b0_2 stringSerializer = b0_2.a;
            // Entries follow the descriptor indices; only index 3 (ts, a long) and index 4 (on, a
            // boolean) use serializers other than b0_2.a.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, J_2.a, z4.f_2.a, stringSerializer};
        }

        @Override
        public Like deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            y4.a input = new y4.a(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int seenMask = 0;
            String postId = null;
            String by = null;
            String byPub = null;
            String sig = null;
            // These starting values never reach a Like on their own: required elements that stay
            // unset fail the mask check, and unset on or sig are replaced by the constructor's
            // defaults.
            long ts = 0;
            boolean on = false;
            while (reading) {
                // The loop keeps asking for the next index until it gets -1, so elements can
                // arrive in any order and a repeated element overwrites the earlier value.
                int index = input.n(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        postId = input.i(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        by = input.i(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        byPub = input.i(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        ts = input.o(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        on = input.f(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        sig = input.i(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 aborts decoding with B4.q_2 carrying that
                        // index.
                        throw new B4.q_2(index);
                }
            }
            // input.p runs once after the loop has ended and before the Like is built, closing the
            // structure opened above.
            input.p(serialDescriptor);
            return new Like(seenMask, ts, postId, by, byPub, sig, on);
        }

        public void serialize(Encoder encoder, Like like) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(like, "value");
            SerialDescriptor serialDescriptor = descriptor;
            F_2 output = new B4.F_2(encoder.beginStructure(serialDescriptor));
            output.y(serialDescriptor, 0, like.postId);
            output.y(serialDescriptor, 1, like.by);
            output.y(serialDescriptor, 2, like.byPub);
            output.u(serialDescriptor, 3, like.ts);
            // With on = true and output.A false, element 4 is skipped and a decoder restores true
            // from the missing bit 16; with on = false it is always written.
            if (output.A(serialDescriptor) || !like.on) {
                output.q(serialDescriptor, 4, like.on);
            }
            // sig is written when output.A is true or b4.i_2.a(sig, "") is false, mirroring the
            // empty-string default the constructor supplies for a missing bit 32.
            if (output.A(serialDescriptor) || !b4.i_2.a(like.sig, "")) {
                output.y(serialDescriptor, 5, like.sig);
            }
            output.z(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Like) value);
        }
    }
}
