/*
 * Wraps a single Tx as a Frame subtype, serialized under the name "tx" with one required element
 * whose content is handled entirely by Tx.$serializer.INSTANCE. deserialize loops over element
 * indices, sets bit 1 when the tx element is read, and passes the mask to the mask constructor.
 * That constructor refuses to build when the bit is missing. Equality and hashing depend on tx
 * alone.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.ledger.Tx;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Frame$TxFrame extends Frame {

    public final Tx tx;

    public static final TxFrameCompanion Companion = new TxFrameCompanion();

    @N3.c_2
    public static final class $serializer implements z4.y_2 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // There is one element at index 0. It is the only index deserialize accepts; any other
            // index throws B4.q_2.
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("tx", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.m("tx", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Tx.$serializer.INSTANCE};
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
        public final Frame$TxFrame deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            y4.a input = new y4.a(decoder.beginStructure(desc));
            boolean reading = true;
            int seen = 0;
            Tx tx = null;
            while (reading) {
                int index = input.n(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new B4.q_2(index);
                    }
                    // A repeated tx element is decoded again and replaces tx, while bit 1 simply
                    // stays set.
                    tx = (Tx) input.u(desc, 0, Tx.$serializer.INSTANCE, tx);
                    seen |= 1;
                }
            }
            input.p(desc);
            // Input with no tx element leaves seen at 0, which the mask constructor rejects.
            return new Frame$TxFrame(seen, tx);
        }

        public final void serialize(Encoder encoder, Frame$TxFrame value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
            // tx has no default, so it is written on every call.
            output.x(desc, 0, Tx.$serializer.INSTANCE, value.tx);
            output.z(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Frame$TxFrame) value);
        }
    }

    public Frame$TxFrame(int seen, Tx tx) {
        // 1 != (seen & 1) means the tx element was absent. In that case z4.O_2.f runs and no
        // object is built.
        if (1 != (seen & 1)) {
            z4.O_2.f(seen, 1, Frame$TxFrame.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tx = tx;
    }

    public Frame$TxFrame(Tx tx) {
        b4.i_2.e(tx, "tx");
        this.tx = tx;
    }

    @Override
    public final int hashCode() {
        return this.tx.hashCode();
    }

    @Override
    public final String toString() {
        return "TxFrame(tx=" + this.tx + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame$TxFrame)) {
            return false;
        }
        Frame$TxFrame other = (Frame$TxFrame) obj;
        return b4.i_2.a(this.tx, other.tx);
    }
}
