/*
 * Holds a transfer as to, amount and an optional memo, with a nested $serializer mapping them to
 * indices 0, 1 and 2. Built directly, a TransferBody gets memo set to an empty string; built from
 * input, memo takes the decoded value only when its bit is present. Serialization writes to and
 * amount every time and writes memo only when it differs from the empty default or when output.A
 * returns true. Because a missing memo decodes back to the same empty default, leaving it out
 * still round-trips to an equal value.
 */
package com.velrotix.klich.common.ledger;

import B4.F_2;
import B4.q_2;

import b4.i_2;

import animation.ComposeLayoutHelper;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.J_2;
import z4.O_2;
import z4.Q_2;
import z4.b0_2;
import z4.y_2;

public final class TransferBody {
    public final long amount;
    public final long getAmount() { return amount; }
    public final String memo;
    public final String to;
    public final String getTo() { return to; }
    public static final TransferBodyCompanion Companion = new TransferBodyCompanion();

    /**
     * There is no memo parameter; memo is fixed at the same default the deserializing constructor
     * uses when the memo index never arrives.
     */
    public TransferBody(long amount, String to) {
        i_2.e(to, "to");
        this.to = to;
        this.amount = amount;
        this.memo = "";
    }

    // Used by the generated deserializer; to and amount are required, memo defaults to "".
    public TransferBody(int seenFields, long amount, String to, String memo) {
        // Only bits 0 and 1 are required; bit 2 (value 4) is memo and stays optional. For example,
        // seenFields 3 passes and leaves memo at the default, 7 keeps the decoded memo, and 6
        // fails because the bit for to is clear.
        if (3 != (seenFields & 3)) {
            O_2.f(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.to = to;
        this.amount = amount;
        if ((seenFields & 4) == 0) {
            this.memo = "";
        } else {
            this.memo = memo;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferBody)) {
            return false;
        }
        TransferBody transferBody = (TransferBody) other;
        if (!i_2.a(this.to, transferBody.to) || this.amount != transferBody.amount || !i_2.a(this.memo, transferBody.memo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds to and amount through ComposeLayoutHelper.mixLong with 31 and adds memo.hashCode()
        // last, so all three fields compared in equals feed the hash.
        return this.memo.hashCode() + ComposeLayoutHelper.mixLong(this.to.hashCode() * 31, 31, this.amount);
    }

    @Override
    public String toString() {
        return "TransferBody(to=" + this.to + ", amount=" + this.amount + ", memo=" + this.memo + ")";
    }

    @N3.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            Q_2 pluginGeneratedSerialDescriptor = new Q_2("com.velrotix.klich.common.ledger.TransferBody", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.m("to", false);
            pluginGeneratedSerialDescriptor.m("amount", false);
            // memo is the one entry added with true, matching the constructor treating its bit as
            // optional.
            pluginGeneratedSerialDescriptor.m("memo", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final TransferBody deserialize(Decoder decoder) {
            i_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            y4.a composite = new y4.a(decoder.beginStructure(serialDesc));
            boolean reading = true;
            int seenFields = 0;
            String memo = null;
            String to = null;
            long amount = 0;
            // Index -1 ends the loop, 0 to 2 fill to, amount and memo and set bits 1, 2 and 4, and
            // anything else throws q_2; memo's local stays null when its index never arrives, and
            // the constructor replaces that with the default.
            while (reading) {
                int index = composite.n(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            memo = composite.i(serialDesc, 2);
                            seenFields |= 4;
                        } else {
                            throw new q_2(index);
                        }
                    } else {
                        amount = composite.o(serialDesc, 1);
                        seenFields |= 2;
                    }
                } else {
                    to = composite.i(serialDesc, 0);
                    seenFields |= 1;
                }
            }
            composite.p(serialDesc);
            return new TransferBody(seenFields, amount, to, memo);
        }

        public final void serialize(Encoder encoder, TransferBody value) {
            i_2.e(encoder, "encoder");
            i_2.e(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            F_2 output = new B4.F_2(encoder.beginStructure(serialDesc));
            output.y(serialDesc, 0, value.to);
            output.u(serialDesc, 1, value.amount);
            // memo is left out while it still holds its default, unless defaults must be written
            boolean encodeDefaults = output.A(serialDesc);
            String memo = value.memo;
            // For example, with output.A returning false, a memo of "" is skipped, while a memo of
            // "rent" is written at index 2.
            if (encodeDefaults || !i_2.a(memo, "")) {
                output.y(serialDesc, 2, memo);
            }
            output.z(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; an argument that is not a TransferBody
            // throws ClassCastException.
            serialize(encoder, (TransferBody) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public KSerializer[] childSerializers() {
            b0_2 stringSerializer = b0_2.a;
            // J_2.a at position 1 lines up with the long amount; to and memo use the string
            // serializer.
            return new KSerializer[]{stringSerializer, J_2.a, stringSerializer};
        }
    }
}
