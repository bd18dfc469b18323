/*
 * Holds one group participant: peer id, nickname, two public keys and a role, together with a
 * serializer that maps it to and from five named elements. The bitmask constructor and the
 * serializer follow the same rule. The first four elements must be present. Role may be left out
 * on input, and it is not written on output when it equals "member", so both sides fall back to
 * the same default. The copy helper builds a changed instance but keeps the nickname, and equals,
 * hashCode and toString cover all five fields.
 */
package com.velrotix.klich.common.model;

import B4.CompositeEncoder;
import B4.UnknownFieldException;
import y4.CompositeDecoder;
import z4.GeneratedSerializer;
import z4.O_2;
import z4.PluginGeneratedSerialDescriptor;
import z4.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GroupMember {
    public static final GroupMemberCompanion Companion = new GroupMemberCompanion();
    public final String encPub;
    public final String nick;
    public final String peerId;
    public final String role;
    public final String sigPub;

    // Used by the serializer; i5 holds a bit for each field present in the input
    public GroupMember(int i5, String str, String str2, String str3, String str4, String str5) {
        // The mask 15 covers bits 1, 2, 4 and 8 for peerId, nick, sigPub and encPub. If any of
        // them is unset, the constructor does not complete; for example, i5 = 11 lacks sigPub's
        // bit 4.
        if (15 != (i5 & 15)) {
            O_2.f(i5, 15, GroupMember.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.peerId = str;
        this.nick = str2;
        this.sigPub = str3;
        this.encPub = str4;
        // Bit 16 marks role. Input without it (i5 = 15) gets role "member", while i5 = 31 takes
        // str5 as given.
        if ((i5 & 16) == 0) {
            this.role = "member";
        } else {
            this.role = str5;
        }
    }

    /**
     * Constructor for a new member: it delegates with role "member", the same default the
     * deserializer and serializer assume.
     */
    public GroupMember(String str, String str2, String str3, String str4) {
        this(str, str2, str3, str4, "member");
    }

    // Copies the member; a set bit in i5 keeps the current value instead of the argument. The nick is always kept.
    public static GroupMember copy$default(GroupMember groupMember, String str, String str3, String str4, String str5, int i5) {
        // Bit 2 is not checked here. For example, i5 = 16 takes the new peerId, sigPub and encPub
        // but keeps the old role.
        if ((i5 & 1) != 0) {
            str = groupMember.peerId;
        }
        if ((i5 & 4) != 0) {
            str3 = groupMember.sigPub;
        }
        if ((i5 & 8) != 0) {
            str4 = groupMember.encPub;
        }
        if ((i5 & 16) != 0) {
            str5 = groupMember.role;
        }
        b4.Intrinsics.e(str, "peerId");
        String str2 = groupMember.nick;
        b4.Intrinsics.e(str2, "nick");
        b4.Intrinsics.e(str3, "sigPub");
        b4.Intrinsics.e(str4, "encPub");
        b4.Intrinsics.e(str5, "role");
        return new GroupMember(str, str2, str3, str4, str5);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupMember)) {
            return false;
        }
        GroupMember groupMember = (GroupMember) obj;
        if (!b4.Intrinsics.a(this.peerId, groupMember.peerId)) {
            return false;
        }
        if (!b4.Intrinsics.a(this.nick, groupMember.nick)) {
            return false;
        }
        if (!b4.Intrinsics.a(this.sigPub, groupMember.sigPub)) {
            return false;
        }
        if (!b4.Intrinsics.a(this.encPub, groupMember.encPub)) {
            return false;
        }
        if (!b4.Intrinsics.a(this.role, groupMember.role)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same five fields that equals compares, starting from peerId and adding role
        // last.
        return this.role.hashCode() + r4.d_2.a(r4.d_2.a(r4.d_2.a(this.peerId.hashCode() * 31, 31, this.nick), 31, this.sigPub), 31, this.encPub);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupMember(peerId=");
        sb.append(this.peerId);
        sb.append(", nick=");
        sb.append(this.nick);
        sb.append(", sigPub=");
        sb.append(this.sigPub);
        sb.append(", encPub=");
        sb.append(this.encPub);
        sb.append(", role=");
        return r4.d_2.e(sb, this.role, ")");
    }

    /**
     * Main constructor, used by the other public constructor and by copy$default. It stores each
     * argument as given and applies no defaults.
     */
    public GroupMember(String str, String str2, String str3, String str4, String str5) {
        b4.Intrinsics.e(str, "peerId");
        b4.Intrinsics.e(str2, "nick");
        b4.Intrinsics.e(str3, "sigPub");
        b4.Intrinsics.e(str4, "encPub");
        b4.Intrinsics.e(str5, "role");
        this.peerId = str;
        this.nick = str2;
        this.sigPub = str3;
        this.encPub = str4;
        this.role = str5;
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            GroupMember.$serializer groupMember$serializer = new GroupMember.$serializer();
            INSTANCE = groupMember$serializer;
            // Five elements. The order in which names are registered fixes each index, from 0 for
            // peerId to 4 for role.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.model.GroupMember", groupMember$serializer, 5);
            pluginGeneratedSerialDescriptor.m("peerId", false);
            pluginGeneratedSerialDescriptor.m("nick", false);
            pluginGeneratedSerialDescriptor.m("sigPub", false);
            pluginGeneratedSerialDescriptor.m("encPub", false);
            // Only role is registered with true, matching the one field the bitmask constructor
            // lets be absent.
            pluginGeneratedSerialDescriptor.m("role", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // All five elements, role included, are plain strings, listed in index order.
            StringSerializer stringSerializer = StringSerializer.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            b4.Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder a7 = new y4.a(decoder.beginStructure(serialDescriptor));
            // z6 keeps the loop running, and i7 collects one bit per element read, in the same
            // layout the bitmask constructor checks.
            boolean z6 = true;
            int i7 = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            while (z6) {
                // -1 ends the loop. Indices 0 to 4 store their value and set bit 1, 2, 4, 8 or 16,
                // and any other index throws UnknownFieldException.
                int n7 = a7.n(serialDescriptor);
                if (n7 != -1) {
                    if (n7 == 0) {
                        str = a7.i(serialDescriptor, 0);
                        i7 |= 1;
                    } else if (n7 == 1) {
                        str2 = a7.i(serialDescriptor, 1);
                        i7 |= 2;
                    } else if (n7 == 2) {
                        str3 = a7.i(serialDescriptor, 2);
                        i7 |= 4;
                    } else if (n7 == 3) {
                        str4 = a7.i(serialDescriptor, 3);
                        i7 |= 8;
                    } else if (n7 == 4) {
                        str5 = a7.i(serialDescriptor, 4);
                        i7 |= 16;
                    } else {
                        throw new UnknownFieldException(n7);
                    }
                } else {
                    z6 = false;
                }
            }
            a7.p(serialDescriptor);
            // Elements never seen stay null here. The constructor then stops on a missing required
            // field and replaces a missing role with "member".
            return new GroupMember(i7, str, str2, str3, str4, str5);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            GroupMember groupMember = (GroupMember) obj;
            b4.Intrinsics.e(encoder, "encoder");
            b4.Intrinsics.e(groupMember, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder a7 = new B4.F_2(encoder.beginStructure(serialDescriptor));
            a7.y(serialDescriptor, 0, groupMember.peerId);
            a7.y(serialDescriptor, 1, groupMember.nick);
            a7.y(serialDescriptor, 2, groupMember.sigPub);
            a7.y(serialDescriptor, 3, groupMember.encPub);
            // The role is only written when it differs from the default or defaults are forced
            if (a7.A(serialDescriptor) || !b4.Intrinsics.a(groupMember.role, "member")) {
                a7.y(serialDescriptor, 4, groupMember.role);
            }
            a7.z(serialDescriptor);
        }
    }
}
