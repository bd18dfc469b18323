/*
 * Holds a group snapshot in final fields: id, title, description, optional photo, member list, a
 * write-restriction flag, a version counter, and who last changed it and when. Permission checks
 * work by scanning members. findMember locates a peer, canWrite and isAdminOrOwner build on it,
 * and getOwnerId runs the same first-match scan over roles. The bitmask constructor and the
 * serializer share the defaults about "", photo null, onlyAdminsWrite false and version 1. Those
 * four may be absent on input and are skipped on output while they hold the default. A changed
 * state is a new object built by copy$default.
 */
package com.velrotix.klich.common.model;

import B4.CompositeEncoder;
import B4.UnknownFieldException;
import y4.CompositeDecoder;
import z4.ArrayListSerializer;
import z4.BooleanSerializer;
import z4.GeneratedSerializer;
import z4.LongSerializer;
import z4.O_2;
import z4.PluginGeneratedSerialDescriptor;
import z4.StringSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Member order matters: every lookup returns the first match, so with duplicate peer ids or
 * several owners the earlier entry wins.
 */
public final class GroupState {
    public static final GroupStateCompanion Companion = new GroupStateCompanion();
    // Per-property serializers; only the members list needs one
    public static final KSerializer[] serializers = {null, null, null, null, new ArrayListSerializer(GroupMember.$serializer.INSTANCE), null, null, null, null};
    public final String about;
    public final String id;
    /**
     * Holds GroupMember entries as given; this class neither sorts them nor removes duplicates.
     */
    public final List members;
    /**
     * When true, canWrite also requires role "owner" or "admin". When false, any member may write.
     */
    public final boolean onlyAdminsWrite;
    public final MediaRef photo;
    public final String title;
    public final long updatedAt;
    public final String updatedBy;
    public final long version;

    // Used by the serializer; i5 holds a bit for each field present in the input
    public GroupState(int i5, String str, String str2, String str3, MediaRef mediaRef, List list, boolean z6, long j6, String str4, long j7) {
        // 403 = 1 + 2 + 16 + 128 + 256, the bits for id, title, members, updatedBy and updatedAt.
        // Input carrying only those gives i5 = 403 and leaves the four optional fields at their
        // defaults below.
        if (403 != (i5 & 403)) {
            O_2.f(i5, 403, GroupState.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.title = str2;
        if ((i5 & 4) == 0) {
            this.about = "";
        } else {
            this.about = str3;
        }
        if ((i5 & 8) == 0) {
            this.photo = null;
        } else {
            this.photo = mediaRef;
        }
        this.members = list;
        if ((i5 & 32) == 0) {
            this.onlyAdminsWrite = false;
        } else {
            this.onlyAdminsWrite = z6;
        }
        if ((i5 & 64) == 0) {
            // Input without bit 64, such as i5 = 403, gets version 1, while i5 = 467 keeps j6.
            this.version = 1;
        } else {
            this.version = j6;
        }
        this.updatedBy = str4;
        this.updatedAt = j7;
    }

    // Copies the state; a set bit in i5 keeps the current value instead of the argument. Id and photo are always kept.
    public static GroupState copy$default(GroupState groupState, String str, String str2, ArrayList arrayList, boolean z6, long j6, String str3, long j7, int i5) {
        String str4;
        String str5;
        List list;
        String str7;
        // Bits 1 and 8 are never tested. To change only the version, pass the new value in j6 and
        // set every other tested bit: 2|4|16|32|128|256 = 438.
        String str8 = groupState.id;
        if ((i5 & 2) != 0) {
            str4 = groupState.title;
        } else {
            str4 = str;
        }
        if ((i5 & 4) != 0) {
            str5 = groupState.about;
        } else {
            str5 = str2;
        }
        MediaRef mediaRef = groupState.photo;
        if ((i5 & 16) != 0) {
            list = groupState.members;
        } else {
            list = arrayList;
        }
        if ((i5 & 32) != 0) {
            z6 = groupState.onlyAdminsWrite;
        }
        if ((i5 & 64) != 0) {
            j6 = groupState.version;
        }
        if ((i5 & 128) != 0) {
            str7 = groupState.updatedBy;
        } else {
            str7 = str3;
        }
        if ((i5 & 256) != 0) {
            j7 = groupState.updatedAt;
        }
        b4.Intrinsics.e(str8, "id");
        b4.Intrinsics.e(str4, "title");
        b4.Intrinsics.e(str5, "about");
        b4.Intrinsics.e(list, "members");
        b4.Intrinsics.e(str7, "updatedBy");
        return new GroupState(str8, str4, str5, mediaRef, list, z6, j6, str7, j7);
    }

    /**
     * Non-members can never write. A member may write when onlyAdminsWrite is false. When it is
     * true, only the roles "owner" and "admin" pass, so a peer with role "member" in a restricted
     * group gets false.
     */
    public final boolean canWrite(String str) {
        b4.Intrinsics.e(str, "peerId");
        return findMember(str) != null && (!this.onlyAdminsWrite || isAdminOrOwner(str));
    }

    /**
     * Builds the key for this group's conversation from the id with the prefix "g:", so id "abc"
     * gives "g:abc".
     */
    public final String conversationId() {
        return "g:" + this.id;
    }

    /**
     * Returns the peerId of the first member in list order whose role is "owner". If no member has
     * that role, or the list is empty, it returns null.
     */
    public final String getOwnerId() {
        Object obj;
        Iterator it = this.members.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (b4.Intrinsics.a(((GroupMember) obj).role, "owner")) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        GroupMember groupMember = (GroupMember) obj;
        if (groupMember != null) {
            return groupMember.peerId;
        }
        return null;
    }

    /**
     * A peer missing from members gets a null role here and therefore false. Any role other than
     * "owner" and "admin", such as "member", also gives false.
     */
    public final boolean isAdminOrOwner(String str) {
        String str2;
        b4.Intrinsics.e(str, "peerId");
        GroupMember findMember = findMember(str);
        if (findMember != null) {
            str2 = findMember.role;
        } else {
            str2 = null;
        }
        if (!b4.Intrinsics.a(str2, "owner") && !b4.Intrinsics.a(str2, "admin")) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupState)) {
            return false;
        }
        GroupState groupState = (GroupState) obj;
        if (!b4.Intrinsics.a(this.id, groupState.id)) {
            return false;
        }
        if (!b4.Intrinsics.a(this.title, groupState.title)) {
            return false;
        }
        if (!b4.Intrinsics.a(this.about, groupState.about)) {
            return false;
        }
        if (!b4.Intrinsics.a(this.photo, groupState.photo)) {
            return false;
        }
        if (!b4.Intrinsics.a(this.members, groupState.members)) {
            return false;
        }
        if (this.onlyAdminsWrite != groupState.onlyAdminsWrite) {
            return false;
        }
        if (this.version != groupState.version) {
            return false;
        }
        if (!b4.Intrinsics.a(this.updatedBy, groupState.updatedBy)) {
            return false;
        }
        if (this.updatedAt == groupState.updatedAt) {
            return true;
        }
        return false;
    }

    /**
     * Scans members in list order and returns the first GroupMember whose peerId matches, or null
     * if none does. With duplicate peerIds, later entries are never returned.
     */
    public final GroupMember findMember(String str) {
        Object obj;
        b4.Intrinsics.e(str, "peerId");
        Iterator it = this.members.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (b4.Intrinsics.a(((GroupMember) obj).peerId, str)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (GroupMember) obj;
    }

    @Override
    public final int hashCode() {
        int i5;
        int a7 = r4.d_2.a(r4.d_2.a(this.id.hashCode() * 31, 31, this.title), 31, this.about);
        MediaRef mediaRef = this.photo;
        if (mediaRef == null) {
            i5 = 0;
        } else {
            i5 = mediaRef.hashCode();
        }
        return Long.hashCode(this.updatedAt) + r4.d_2.a(e0.a.d(e0.a.e(B.h_2.b(this.members, (a7 + i5) * 31, 31), 31, this.onlyAdminsWrite), 31, this.version), 31, this.updatedBy);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupState(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", about=");
        sb.append(this.about);
        sb.append(", photo=");
        sb.append(this.photo);
        sb.append(", members=");
        sb.append(this.members);
        sb.append(", onlyAdminsWrite=");
        sb.append(this.onlyAdminsWrite);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", updatedBy=");
        sb.append(this.updatedBy);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Main constructor. It stores every argument as given and, unlike the bitmask constructor,
     * applies no defaults, so callers supply about, version and the rest themselves.
     */
    public GroupState(String str, String str2, String str3, MediaRef mediaRef, List list, boolean z6, long j6, String str4, long j7) {
        b4.Intrinsics.e(str3, "about");
        this.id = str;
        this.title = str2;
        this.about = str3;
        this.photo = mediaRef;
        this.members = list;
        this.onlyAdminsWrite = z6;
        this.version = j6;
        this.updatedBy = str4;
        this.updatedAt = j7;
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            GroupState.$serializer groupState$serializer = new GroupState.$serializer();
            INSTANCE = groupState$serializer;
            // The registered names fix indices from 0 (id) to 8 (updatedAt). The entries
            // registered with true are about, photo, onlyAdminsWrite and version, the same four
            // the bitmask constructor can default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.model.GroupState", groupState$serializer, 9);
            pluginGeneratedSerialDescriptor.m("id", false);
            pluginGeneratedSerialDescriptor.m("title", false);
            pluginGeneratedSerialDescriptor.m("about", true);
            pluginGeneratedSerialDescriptor.m("photo", true);
            pluginGeneratedSerialDescriptor.m("members", false);
            pluginGeneratedSerialDescriptor.m("onlyAdminsWrite", true);
            pluginGeneratedSerialDescriptor.m("version", true);
            pluginGeneratedSerialDescriptor.m("updatedBy", false);
            pluginGeneratedSerialDescriptor.m("updatedAt", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = GroupState.serializers;
            // The order must match the element indices: three strings, photo's serializer at index
            // 3, the shared members serializer, then boolean, long, string and long.
            return new KSerializer[]{StringSerializer.a, StringSerializer.a, StringSerializer.a, V0.a.t0(MediaRef.$serializer.INSTANCE), kSerializerArr[4], BooleanSerializer.a, LongSerializer.a, StringSerializer.a, LongSerializer.a};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            b4.Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder a7 = new y4.a(decoder.beginStructure(serialDescriptor));
            // Locals start as null, 0 or false. Elements never seen are passed on with these
            // values, and the bitmask constructor then defaults or rejects them.
            KSerializer[] kSerializerArr = GroupState.serializers;
            int i7 = 0;
            boolean z6 = true;
            MediaRef mediaRef = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            List list = null;
            String str4 = null;
            long j6 = 0;
            long j7 = 0;
            boolean z7 = false;
            while (z6) {
                // -1 ends the loop. Each index from 0 to 8 stores its value and sets bit 1 <<
                // index (index 6, version, sets 64), and any other index throws
                // UnknownFieldException.
                int n7 = a7.n(serialDescriptor);
                switch (n7) {
                    case -1:
                        z6 = false;
                        break;
                    case 0:
                        str = a7.i(serialDescriptor, 0);
                        i7 |= 1;
                        break;
                    case 1:
                        str2 = a7.i(serialDescriptor, 1);
                        i7 |= 2;
                        break;
                    case 2:
                        str3 = a7.i(serialDescriptor, 2);
                        i7 |= 4;
                        break;
                    case 3:
                        // Photo and members pass their current value into the read call, unlike
                        // the plain-typed elements.
                        mediaRef = (MediaRef) a7.q(serialDescriptor, 3, MediaRef.$serializer.INSTANCE, mediaRef);
                        i7 |= 8;
                        break;
                    case 4:
                        list = (List) a7.u(serialDescriptor, 4, kSerializerArr[4], list);
                        i7 |= 16;
                        break;
                    case 5:
                        z7 = a7.f(serialDescriptor, 5);
                        i7 |= 32;
                        break;
                    case 6:
                        j6 = a7.o(serialDescriptor, 6);
                        i7 |= 64;
                        break;
                    case 7:
                        str4 = a7.i(serialDescriptor, 7);
                        i7 |= 128;
                        break;
                    case 8:
                        j7 = a7.o(serialDescriptor, 8);
                        i7 |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(n7);
                }
            }
            a7.p(serialDescriptor);
            return new GroupState(i7, str, str2, str3, mediaRef, list, z7, j6, str4, j7);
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
            GroupState groupState = (GroupState) obj;
            b4.Intrinsics.e(encoder, "encoder");
            b4.Intrinsics.e(groupState, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder a7 = new B4.F_2(encoder.beginStructure(serialDescriptor));
            a7.y(serialDescriptor, 0, groupState.id);
            a7.y(serialDescriptor, 1, groupState.title);
            // Optional properties are only written when they differ from their defaults or defaults are forced
            if (a7.A(serialDescriptor) || !b4.Intrinsics.a(groupState.about, "")) {
                a7.y(serialDescriptor, 2, groupState.about);
            }
            if (a7.A(serialDescriptor) || groupState.photo != null) {
                a7.v(serialDescriptor, 3, MediaRef.$serializer.INSTANCE, groupState.photo);
            }
            // members, updatedBy and updatedAt have no defaults and are written every time.
            a7.x(serialDescriptor, 4, GroupState.serializers[4], groupState.members);
            if (a7.A(serialDescriptor) || groupState.onlyAdminsWrite) {
                a7.q(serialDescriptor, 5, groupState.onlyAdminsWrite);
            }
            if (a7.A(serialDescriptor) || groupState.version != 1) {
                a7.u(serialDescriptor, 6, groupState.version);
            }
            a7.y(serialDescriptor, 7, groupState.updatedBy);
            a7.u(serialDescriptor, 8, groupState.updatedAt);
            a7.z(serialDescriptor);
        }
    }
}
