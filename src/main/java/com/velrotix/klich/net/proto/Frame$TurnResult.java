/*
 * An immutable Frame subtype holding a req string, a list of url strings, a username and a
 * credential, with a kotlinx.serialization serializer written out by hand. deserialize reads
 * elements in any order into locals and records each one as a bit in a mask. It then hands the
 * mask to the mask constructor, which fills defaults for optional elements that never appeared and
 * refuses to build without req. serialize writes req on every call and each other field only when
 * it differs from the mask constructor's default or output.A(desc) is true.
 */
package com.velrotix.klich.net.proto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class Frame$TurnResult extends Frame {

    public final String credential;

    /**
     * The slots follow the element indices. Only slot 1 (urls) holds a serializer: z4.c_2 over
     * b0_2.a. The null slots are string elements handled by direct calls, and the shown code reads
     * only slot 1.
     */
    public static final KSerializer[] serializers = {
            null,
            new z4.c_2(b0_2.a),
            null,
            null,
    };

    public final String req;

    public final List urls;

    public final String username;

    public static final TurnResultCompanion Companion = new TurnResultCompanion();

    @N3.c_2
    public static final class $serializer implements z4.y_2 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The order of these calls fixes element indices 0 to 3. These must match the index
            // branches in deserialize and the bit values 1, 2, 4 and 8. Only req is registered
            // with false, matching the constructor's requirement on bit 1.
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("turnr", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.m("req", false);
            pluginGeneratedSerialDescriptor.m("urls", true);
            pluginGeneratedSerialDescriptor.m("username", true);
            pluginGeneratedSerialDescriptor.m("credential", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The entries must follow descriptor order: req, urls, username, credential. b0_2.a is
            // reused for the three string slots.
            KSerializer urlsSerializer = Frame$TurnResult.serializers[1];
            b0_2 stringSerializer = b0_2.a;
            return new KSerializer[]{stringSerializer, urlsSerializer, stringSerializer, stringSerializer};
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
        public final Frame$TurnResult deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            y4.a input = new y4.a(decoder.beginStructure(desc));
            KSerializer[] fieldSerializers = Frame$TurnResult.serializers;
            String req = null;
            List urls = null;
            String username = null;
            String credential = null;
            boolean reading = true;
            // Element index k sets bit 1 << k. For example, input carrying only req and credential
            // ends with seen = 1 | 8 = 9.
            int seen = 0;
            while (reading) {
                // Elements may arrive in any order. -1 ends the loop, and any index above 3 throws
                // B4.q_2.
                int index = input.n(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    req = input.i(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    urls = (List) input.u(desc, 1, fieldSerializers[1], urls);
                    seen |= 2;
                } else if (index == 2) {
                    username = input.i(desc, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new B4.q_2(index);
                    }
                    credential = input.i(desc, 3);
                    seen |= 8;
                }
            }
            input.p(desc);
            // Absent elements are still null here. The mask constructor replaces them, so with
            // seen = 9 urls becomes O3.v_2.a and username becomes "".
            return new Frame$TurnResult(seen, req, urls, username, credential);
        }

        public final void serialize(Encoder encoder, Frame$TurnResult value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
            output.y(desc, 0, value.req);
            // Each optional element is skipped when it equals the value the mask constructor would
            // supply, unless output.A(desc) holds. A result with username and credential both ""
            // writes those two only in that case.
            if (output.A(desc) || !b4.i_2.a(value.urls, O3.v_2.a)) {
                output.x(desc, 1, Frame$TurnResult.serializers[1], value.urls);
            }
            if (output.A(desc) || !b4.i_2.a(value.username, "")) {
                output.y(desc, 2, value.username);
            }
            if (output.A(desc) || !b4.i_2.a(value.credential, "")) {
                output.y(desc, 3, value.credential);
            }
            output.z(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Frame$TurnResult) value);
        }
    }

    /**
     * Bit 1 (req) is mandatory: a mask without it goes to z4.O_2.f and never reaches the
     * assignments. For bits 2, 4 and 8, a set bit keeps the decoded value and a clear bit installs
     * the default.
     */
    public Frame$TurnResult(int seen, String req, List urls, String username, String credential) {
        if (1 != (seen & 1)) {
            z4.O_2.f(seen, 1, Frame$TurnResult.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.req = req;
        if ((seen & 2) == 0) {
            this.urls = O3.v_2.a;
        } else {
            this.urls = urls;
        }
        if ((seen & 4) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
        if ((seen & 8) == 0) {
            this.credential = "";
        } else {
            this.credential = credential;
        }
    }

    public Frame$TurnResult(String req, String username, String credential, List urls) {
        b4.i_2.e(req, "req");
        b4.i_2.e(urls, "urls");
        b4.i_2.e(username, "username");
        b4.i_2.e(credential, "credential");
        this.req = req;
        this.urls = urls;
        this.username = username;
        this.credential = credential;
    }

    /**
     * Only bit 2 of mask is tested; when it is set, the urls argument is replaced by O3.v_2.a.
     * username and credential are "" on every path.
     */
    public Frame$TurnResult(int mask, String req, List urls) {
        this(req, "", "", (mask & 2) != 0 ? O3.v_2.a : urls);
    }

    @Override
    public final int hashCode() {
        // Starts from req.hashCode() * 31 and passes it with urls and 31 to B.h_2.b. That result
        // goes with username to r4.d_2.a, and credential's hash is added last. These are the same
        // four fields equals compares.
        return this.credential.hashCode() + r4.d_2.a(B.h_2.b(this.urls, this.req.hashCode() * 31, 31), 31, this.username);
    }

    @Override
    public final String toString() {
        return "TurnResult(req=" + this.req + ", urls=" + this.urls + ", username=" + this.username + ", credential=" + this.credential + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame$TurnResult)) {
            return false;
        }
        Frame$TurnResult other = (Frame$TurnResult) obj;
        // Fields are checked in the order req, urls, username, credential, returning false at the
        // first pair b4.i_2.a rejects.
        if (!b4.i_2.a(this.req, other.req)) {
            return false;
        }
        if (!b4.i_2.a(this.urls, other.urls)) {
            return false;
        }
        if (!b4.i_2.a(this.username, other.username)) {
            return false;
        }
        return b4.i_2.a(this.credential, other.credential);
    }
}
