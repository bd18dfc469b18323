/*
 * Holds five properties, nick, peerId, sigPub, encPub and since, as an immutable value with
 * field-by-field equality, and carries a nested $serializer that maps them to descriptor indices 0
 * to 4. Decoding runs through $serializer.deserialize, which accepts the indices in whatever order
 * they arrive, records each one as a bit in seenFields and hands the mask to the mask-checking
 * constructor, which refuses the object unless all five bits are set. Encoding writes the same
 * indices in fixed order, so the descriptor's name order, the bit positions and the
 * childSerializers array must stay aligned.
 */
package com.velrotix.klich.common.ledger;

import B4.F_2;
import B4.q_2;

import b4.i_2;

import util.HashUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.J_2;
import z4.O_2;
import z4.Q_2;
import z4.b0_2;
import z4.y_2;

public final class NameRecord {
    public final String encPub;
    public final String nick;
    public final String getNick() { return nick; }
    public final String peerId;
    public final String getPeerId() { return peerId; }
    public final long since;
    public final String sigPub;
    public static final NameRecordCompanion Companion = new NameRecordCompanion();

    // Used by the generated deserializer; each bit of seenFields marks a decoded property.
    public NameRecord(int seenFields, long since, String nick, String peerId, String sigPub, String encPub) {
        // Mask 31 is bits 0 to 4, one per property in descriptor order; for example, input missing
        // since yields seenFields 15, and 15 & 31 = 15 differs from 31, so construction stops here
        // before any field is assigned.
        if (31 != (seenFields & 31)) {
            O_2.f(seenFields, 31, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException, so no record is built from a partial set
            // of properties even if the preceding call returns.
            throw null;
        }
        this.nick = nick;
        this.peerId = peerId;
        this.sigPub = sigPub;
        this.encPub = encPub;
        this.since = since;
    }

    public NameRecord(long since, String nick, String peerId, String sigPub, String encPub) {
        i_2.e(nick, "nick");
        i_2.e(peerId, "peerId");
        i_2.e(sigPub, "sigPub");
        i_2.e(encPub, "encPub");
        this.nick = nick;
        this.peerId = peerId;
        this.sigPub = sigPub;
        this.encPub = encPub;
        this.since = since;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameRecord)) {
            return false;
        }
        NameRecord nameRecord = (NameRecord) other;
        // Strings go through i_2.a and since through ==, and all five must match; hashCode covers
        // the same five fields.
        if (i_2.a(this.nick, nameRecord.nick) && i_2.a(this.peerId, nameRecord.peerId) && i_2.a(this.sigPub, nameRecord.sigPub) && i_2.a(this.encPub, nameRecord.encPub) && this.since == nameRecord.since) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds with nick.hashCode() * 31, folds in peerId, sigPub and encPub through
        // HashUtils.mixString, passing 31 each time, and adds Long.hashCode(since) last.
        return Long.hashCode(this.since) + HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.nick.hashCode() * 31, 31, this.peerId), 31, this.sigPub), 31, this.encPub);
    }

    @Override
    public String toString() {
        return "NameRecord(nick=" + this.nick + ", peerId=" + this.peerId + ", sigPub=" + this.sigPub + ", encPub=" + this.encPub + ", since=" + this.since + ")";
    }

    @N3.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The third argument, 5, is the property count; the names below are added in index
            // order, and that order is what the index branches in deserialize and the writes in
            // serialize rely on.
            Q_2 pluginGeneratedSerialDescriptor = new Q_2("com.velrotix.klich.common.ledger.NameRecord", INSTANCE, 5);
            // Every entry here is added with false, unlike the memo and sig entries in
            // TransferBody and Tx, which goes with the constructor requiring all five bits.
            pluginGeneratedSerialDescriptor.m("nick", false);
            pluginGeneratedSerialDescriptor.m("peerId", false);
            pluginGeneratedSerialDescriptor.m("sigPub", false);
            pluginGeneratedSerialDescriptor.m("encPub", false);
            pluginGeneratedSerialDescriptor.m("since", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final NameRecord deserialize(Decoder decoder) {
            i_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            y4.a composite = new y4.a(decoder.beginStructure(serialDesc));
            boolean reading = true;
            // Locals start at 0 and null; a property that never arrives leaves its bit clear, and
            // the mask check in the constructor rejects the result rather than keeping these
            // placeholders.
            long since = 0;
            String nick = null;
            String peerId = null;
            String sigPub = null;
            String encPub = null;
            int seenFields = 0;
            // Loops until the index read is -1; indices 0 to 4 store the value and set bit 1 <<
            // index, and any other index throws q_2. A repeated index overwrites the earlier value
            // and sets the same bit again.
            while (reading) {
                int index = composite.n(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    // since is the only long property, so it alone is read through
                                    // composite.o instead of composite.i.
                                    since = composite.o(serialDesc, 4);
                                    seenFields |= 16;
                                } else {
                                    throw new q_2(index);
                                }
                            } else {
                                encPub = composite.i(serialDesc, 3);
                                seenFields |= 8;
                            }
                        } else {
                            sigPub = composite.i(serialDesc, 2);
                            seenFields |= 4;
                        }
                    } else {
                        peerId = composite.i(serialDesc, 1);
                        seenFields |= 2;
                    }
                } else {
                    nick = composite.i(serialDesc, 0);
                    seenFields |= 1;
                }
            }
            composite.p(serialDesc);
            return new NameRecord(seenFields, since, nick, peerId, sigPub, encPub);
        }

        public final void serialize(Encoder encoder, NameRecord value) {
            i_2.e(encoder, "encoder");
            i_2.e(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            F_2 output = new B4.F_2(encoder.beginStructure(serialDesc));
            // Writes all five properties unconditionally in index order; none is skipped, since
            // the descriptor marks none of them optional.
            output.y(serialDesc, 0, value.nick);
            output.y(serialDesc, 1, value.peerId);
            output.y(serialDesc, 2, value.sigPub);
            output.y(serialDesc, 3, value.encPub);
            output.u(serialDesc, 4, value.since);
            output.z(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; passing anything other than a NameRecord
            // throws ClassCastException.
            serialize(encoder, (NameRecord) value);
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
            // One serializer per property in descriptor order: four string entries, then J_2.a at
            // index 4, where the long since sits.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, J_2.a};
        }
    }
}
