/*
 * Holds a nick and an encPub string as an immutable value, with a nested $serializer mapping nick
 * to index 0 and encPub to index 1. Deserialization collects both properties into a two-bit
 * seenFields mask and builds through the mask-checking constructor, which accepts the result only
 * when both bits are set. The plain two-argument constructor builds an instance directly, and
 * equality and hashCode both cover exactly these two fields.
 */
package com.velrotix.klich.common.ledger;

import B4.F_2;
import B4.q_2;

import b4.i_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.O_2;
import z4.Q_2;
import z4.b0_2;
import z4.y_2;

public final class RegisterBody {
    public final String encPub;
    public final String getEncPub() { return encPub; }
    public final String nick;
    public final String getNick() { return nick; }
    public static final RegisterBodyCompanion Companion = new RegisterBodyCompanion();

    // Used by the generated deserializer; each bit of seenFields marks a decoded property.
    public RegisterBody(int seenFields, String nick, String encPub) {
        // Mask 3 needs bit 0 (nick) and bit 1 (encPub); input carrying only nick gives seenFields
        // 1, and 1 & 3 = 1, so the call below runs and throw null follows.
        if (3 != (seenFields & 3)) {
            O_2.f(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.nick = nick;
        this.encPub = encPub;
    }

    public RegisterBody(String nick, String encPub) {
        i_2.e(nick, "nick");
        this.nick = nick;
        this.encPub = encPub;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterBody)) {
            return false;
        }
        RegisterBody registerBody = (RegisterBody) other;
        if (!i_2.a(this.nick, registerBody.nick) || !i_2.a(this.encPub, registerBody.encPub)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // nick's hash times 31 plus encPub's hash: for nick "a" (97) and encPub "b" (98) this
        // gives 97 * 31 + 98 = 3105, while swapping the values gives 98 * 31 + 97 = 3135, so the
        // two fields are not interchangeable in the hash.
        return this.encPub.hashCode() + (this.nick.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RegisterBody(nick=" + this.nick + ", encPub=" + this.encPub + ")";
    }

    @N3.c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two properties, added in the index order that deserialize and serialize use; both
            // are added with false, matching the constructor's need for both bits.
            Q_2 pluginGeneratedSerialDescriptor = new Q_2("com.velrotix.klich.common.ledger.RegisterBody", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.m("nick", false);
            pluginGeneratedSerialDescriptor.m("encPub", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final RegisterBody deserialize(Decoder decoder) {
            i_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            y4.a composite = new y4.a(decoder.beginStructure(serialDesc));
            String nick = null;
            boolean reading = true;
            int seenFields = 0;
            String encPub = null;
            // Index -1 ends the loop, 0 and 1 fill nick and encPub and set bits 1 and 2, and any
            // other index throws q_2; a repeated index just overwrites the value.
            while (reading) {
                int index = composite.n(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index == 1) {
                        encPub = composite.i(serialDesc, 1);
                        seenFields |= 2;
                    } else {
                        throw new q_2(index);
                    }
                } else {
                    nick = composite.i(serialDesc, 0);
                    seenFields |= 1;
                }
            }
            composite.p(serialDesc);
            return new RegisterBody(seenFields, nick, encPub);
        }

        public final void serialize(Encoder encoder, RegisterBody value) {
            i_2.e(encoder, "encoder");
            i_2.e(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            F_2 output = new B4.F_2(encoder.beginStructure(serialDesc));
            // Both properties are written every time, nick at index 0 and then encPub at index 1,
            // the same indices deserialize dispatches on.
            output.y(serialDesc, 0, value.nick);
            output.y(serialDesc, 1, value.encPub);
            output.z(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; an argument that is not a RegisterBody
            // throws ClassCastException.
            serialize(encoder, (RegisterBody) value);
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
            // Both entries are the string serializer because both properties are strings, listed
            // in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }
    }
}
