/*
 * Holds a reward entry as three properties, to, amount and reason, serialized through a nested
 * $serializer at indices 0, 1 and 2. Its one constructor takes a seenFields mask, so instances
 * come from the deserializer, which sets one bit per decoded index and lets the constructor reject
 * any object missing a property. Equality, hashCode and toString all use the same three fields,
 * and serialize writes them back in index order.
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

public final class RewardBody {
    public final long amount;
    public final long getAmount() { return amount; }
    public final String reason;
    public final String to;
    public final String getTo() { return to; }
    public static final RewardBodyCompanion Companion = new RewardBodyCompanion();

    // Used by the generated deserializer; each bit of seenFields marks a decoded property.
    public RewardBody(int seenFields, long amount, String to, String reason) {
        // Mask 7 requires bits 0, 1 and 2 for to, amount and reason; seenFields 5 (amount missing)
        // gives 5 & 7 = 5, not 7, so construction fails before any field is assigned.
        if (7 != (seenFields & 7)) {
            O_2.f(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.to = to;
        this.amount = amount;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardBody)) {
            return false;
        }
        RewardBody rewardBody = (RewardBody) other;
        if (!i_2.a(this.to, rewardBody.to) || this.amount != rewardBody.amount || !i_2.a(this.reason, rewardBody.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from to.hashCode() * 31, folds amount in through ComposeLayoutHelper.mixLong with
        // 31, then adds reason.hashCode(); these are the same three fields compared in equals.
        return this.reason.hashCode() + ComposeLayoutHelper.mixLong(this.to.hashCode() * 31, 31, this.amount);
    }

    @Override
    public String toString() {
        return "RewardBody(to=" + this.to + ", amount=" + this.amount + ", reason=" + this.reason + ")";
    }

    @N3.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three properties in index order; every entry is added with false, matching the
            // constructor's need for all three bits.
            Q_2 pluginGeneratedSerialDescriptor = new Q_2("com.velrotix.klich.common.ledger.RewardBody", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.m("to", false);
            pluginGeneratedSerialDescriptor.m("amount", false);
            pluginGeneratedSerialDescriptor.m("reason", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final RewardBody deserialize(Decoder decoder) {
            i_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            y4.a composite = new y4.a(decoder.beginStructure(serialDesc));
            boolean reading = true;
            long amount = 0;
            String to = null;
            String reason = null;
            int seenFields = 0;
            // Index 1 is the long amount, read through composite.o; 0 and 2 are strings read
            // through composite.i; -1 stops the loop and any other index throws q_2, while a
            // repeated index overwrites the earlier value.
            while (reading) {
                int index = composite.n(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            reason = composite.i(serialDesc, 2);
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
            return new RewardBody(seenFields, amount, to, reason);
        }

        public final void serialize(Encoder encoder, RewardBody value) {
            i_2.e(encoder, "encoder");
            i_2.e(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            F_2 output = new B4.F_2(encoder.beginStructure(serialDesc));
            // Writes to, amount and reason unconditionally at indices 0, 1 and 2; the long goes
            // through output.u and the strings through output.y.
            output.y(serialDesc, 0, value.to);
            output.u(serialDesc, 1, value.amount);
            output.y(serialDesc, 2, value.reason);
            output.z(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; an argument that is not a RewardBody throws
            // ClassCastException.
            serialize(encoder, (RewardBody) value);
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
            // Position 1 holds J_2.a because amount, at index 1, is the long property; the outer
            // two entries are the string serializer.
            return new KSerializer[]{stringSerializer, J_2.a, stringSerializer};
        }
    }
}
