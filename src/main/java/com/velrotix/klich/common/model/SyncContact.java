/*
 * Holds a contact record for exchange between a user's devices and converts it with
 * kotlinx.serialization. Six fields are required: peerId, nick, sigPub, encPub, status and
 * addedAt. Two are optional: nodes, which defaults to an empty list, and profile, which defaults
 * to null. On decode the nested $serializer records each element it reads as a bit in a seen mask.
 * The mask-taking constructor checks only the six required bits and fills in defaults for the two
 * optional ones. On encode the optional elements are skipped when they hold their default, unless
 * the format asks for defaults. The static serializers array supplies the list serializer for both
 * directions.
 */
package com.velrotix.klich.common.model;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A contact as sent to our own other devices in a SyncPacket. It mirrors data.model.Contact, but
 * status travels as the ContactStatus name, so a status this build does not know can be skipped.
 */
public final class SyncContact {
    public static final SyncContactCompanion Companion = new SyncContactCompanion();
    /** Only slot 6 (nodes) needs a serializer object; the other slots stay null. */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null};
    public final String peerId;
    public final String nick;
    public final String sigPub;
    public final String encPub;
    public final String status;
    public final long addedAt;
    /**
     * Never null: the public constructor checks it and the decoding constructor substitutes an
     * empty list when it is absent.
     */
    public final List<String> nodes;
    /**
     * May be null, both when given by a caller and when it is missing from decoded input.
     */
    public final Profile profile;

    public SyncContact(String peerId, String nick, String sigPub, String encPub, String status, long addedAt, List<String> nodes, Profile profile) {
        Intrinsics.checkNotNullParameter(peerId, "peerId");
        Intrinsics.checkNotNullParameter(nick, "nick");
        Intrinsics.checkNotNullParameter(sigPub, "sigPub");
        Intrinsics.checkNotNullParameter(encPub, "encPub");
        Intrinsics.checkNotNullParameter(status, "status");
        // profile has no check here, so null is accepted for it.
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        this.peerId = peerId;
        this.nick = nick;
        this.sigPub = sigPub;
        this.encPub = encPub;
        this.status = status;
        this.addedAt = addedAt;
        this.nodes = nodes;
        this.profile = profile;
    }

    /** Used by the serializer; the first six fields (mask 63) are required. */
    public SyncContact(int seen, String peerId, String nick, String sigPub, String encPub, String status, long addedAt, List<String> nodes, Profile profile) {
        // Mask 63 covers only the six required bits (1 to 32). seen = 63 or 127 passes. seen = 159
        // lacks addedAt (bit 32); 159 & 63 = 31, so the branch runs.
        if (63 != (seen & 63)) {
            // Construction cannot complete on this path: either the call throws or the throw null
            // after it does.
            z4.O_2.f(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.peerId = peerId;
        this.nick = nick;
        this.sigPub = sigPub;
        this.encPub = encPub;
        this.status = status;
        this.addedAt = addedAt;
        // With bit 64 clear, nodes was absent from the input and becomes an empty list, never
        // null; for example, a decode of only the six required fields yields nodes = [].
        this.nodes = (seen & 64) == 0 ? CollectionsKt.emptyList() : nodes;
        // With bit 128 clear, profile was absent and is set to null, its default.
        this.profile = (seen & 128) == 0 ? null : profile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncContact)) {
            return false;
        }
        SyncContact contact = (SyncContact) other;
        // nodes is compared as a list, element by element in order, and profile through areEqual,
        // which treats two nulls as equal.
        return Intrinsics.areEqual(this.peerId, contact.peerId) && Intrinsics.areEqual(this.nick, contact.nick)
                && Intrinsics.areEqual(this.sigPub, contact.sigPub) && Intrinsics.areEqual(this.encPub, contact.encPub)
                && Intrinsics.areEqual(this.status, contact.status) && this.addedAt == contact.addedAt
                && Intrinsics.areEqual(this.nodes, contact.nodes) && Intrinsics.areEqual(this.profile, contact.profile);
    }

    @Override
    public final int hashCode() {
        int result = this.peerId.hashCode();
        result = result * 31 + this.nick.hashCode();
        result = result * 31 + this.sigPub.hashCode();
        result = result * 31 + this.encPub.hashCode();
        result = result * 31 + this.status.hashCode();
        // Long.hashCode folds the 64-bit addedAt into an int by XOR of its two halves.
        result = result * 31 + Long.hashCode(this.addedAt);
        result = result * 31 + this.nodes.hashCode();
        // A null profile adds 0, so hashing never dereferences a missing profile.
        return result * 31 + (this.profile == null ? 0 : this.profile.hashCode());
    }

    @Override
    public final String toString() {
        return "SyncContact(peerId=" + this.peerId + ", nick=" + this.nick + ", sigPub=" + this.sigPub + ", encPub=" + this.encPub
                + ", status=" + this.status + ", addedAt=" + this.addedAt + ", nodes=" + this.nodes + ", profile=" + this.profile + ")";
    }

    /**
     * Singleton serializer; the descriptor's element order fixes the indices 0 to 7 and the seen
     * bits used below.
     */
    public static final class $serializer implements GeneratedSerializer<SyncContact> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element order fixes the indices used below and the bits of seen.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.model.SyncContact", INSTANCE, 8);
            desc.addElement("peerId", false);
            desc.addElement("nick", false);
            desc.addElement("sigPub", false);
            desc.addElement("encPub", false);
            desc.addElement("status", false);
            desc.addElement("addedAt", false);
            // true marks nodes and profile as optional, so input without them is accepted and
            // their bits simply stay clear.
            desc.addElement("nodes", true);
            desc.addElement("profile", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // Slot 6 reuses the shared list-of-strings serializer. Slot 7 wraps Profile's
            // serializer with getNullable, so an explicit null can be read and written.
            return new KSerializer[]{string, string, string, string, string, LongSerializer.INSTANCE,
                    SyncContact.serializers[6], BuiltinSerializersKt.getNullable(Profile.$serializer.INSTANCE)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SyncContact deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            String peerId = null;
            String nick = null;
            String sigPub = null;
            String encPub = null;
            String status = null;
            // Placeholders only: a required field that never arrives leaves its bit clear and the
            // constructor rejects the result.
            long addedAt = 0L;
            List<String> nodes = null;
            Profile profile = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        peerId = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        nick = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        sigPub = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        encPub = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        status = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        addedAt = input.decodeLongElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // The current nodes value is passed as the previous value. The cast is
                        // unchecked and relies on slot 6 being a list-of-strings serializer.
                        nodes = (List<String>) input.decodeSerializableElement(desc, 6, SyncContact.serializers[6], nodes);
                        seen |= 64;
                        break;
                    case 7:
                        // Bit 128 is set even when the input holds an explicit null, so an
                        // explicit null and an absent profile both end as null.
                        profile = (Profile) input.decodeNullableSerializableElement(desc, 7, Profile.$serializer.INSTANCE, profile);
                        seen |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 raises UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the object opened by beginStructure and must run before the
            // result is built.
            input.endStructure(desc);
            return new SyncContact(seen, peerId, nick, sigPub, encPub, status, addedAt, nodes, profile);
        }

        @Override
        public final void serialize(Encoder encoder, SyncContact value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The six required elements are written every time, in index order.
            output.encodeStringElement(desc, 0, value.peerId);
            output.encodeStringElement(desc, 1, value.nick);
            output.encodeStringElement(desc, 2, value.sigPub);
            output.encodeStringElement(desc, 3, value.encPub);
            output.encodeStringElement(desc, 4, value.status);
            output.encodeLongElement(desc, 5, value.addedAt);
            // nodes and profile are written only when they differ from their default or defaults are asked for.
            if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.nodes, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 6, SyncContact.serializers[6], value.nodes);
            }
            // A null profile is left out unless defaults are requested; in that case an explicit
            // null is written through the nullable encoder.
            if (output.shouldEncodeElementDefault(desc, 7) || value.profile != null) {
                output.encodeNullableSerializableElement(desc, 7, Profile.$serializer.INSTANCE, value.profile);
            }
            // endStructure closes the object whether or not the optional elements were written.
            output.endStructure(desc);
        }
    }
}
