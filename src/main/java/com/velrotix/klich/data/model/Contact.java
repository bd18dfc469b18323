/*
 * Holds one contact's identity strings, status, add time, node list and optional profile as an
 * immutable value, and converts it to and from kotlinx.serialization formats. The nested
 * $serializer writes the eight elements in descriptor order and reads them back in any order. It
 * records each element that arrives as a bit in a mask, which the mask-taking constructor checks:
 * the first six fields are required, and nodes and profile fall back to an empty list and null.
 * When writing, nodes and profile are left out if they hold those defaults, unless the format asks
 * for defaults, so a round trip restores them. The static serializers array, childSerializers and
 * the descriptor must keep the same element order.
 */
package com.velrotix.klich.data.model;

import hashing.ListHashing;

import encoding.CompositeEncoder;
import encoding.SerializationException;

import collections.EmptyList;

import intrinsics.Intrinsics;

import com.velrotix.klich.common.model.Profile;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import com.velrotix.klich.data.model.ContactStatus;

import compose.ComposeMathUtils;

import animation.ComposeLayoutHelper;

import util.HashUtils;

import decoding.CompositeDecoder;

import serializers.GeneratedSerializer;
import serializers.GeneratedSerializerHelper;
import serializers.ArrayListSerializer;
import serializers.LongSerializer;
import serializers.PluginGeneratedSerialDescriptor;
import serializers.StringSerializer;

// === GEN AUTO SERIALIZATION ===

public final class Contact {
    /**
     * Lets callers reach the serializer through ContactCompanion.serializer().
     */
    public static final ContactCompanion Companion = new ContactCompanion();

    public final String peerId;

    public final String nick;

    public final String sigPub;

    public final String encPub;

    public final ContactStatus status;
    public final long addedAt;

    /**
     * A list of strings, per the element serializer at index 6; it is the empty list when absent
     * from decoded input or when the mask constructor's bit 64 is set.
     */
    public final List nodes;

    /**
     * Optional; null when absent from decoded input, when passed as null, or when the mask
     * constructor's bit 128 is set.
     */
    public final Profile profile;
    /**
     * Indexed like the descriptor elements. Only status (an enum looked up by its name string and
     * ContactStatus.values()) and nodes (a list of strings) need an entry here. The other slots
     * stay null because those fields go through the primitive string and long element calls, and
     * profile's serializer is named where it is used.
     */
    public static final KSerializer[] serializers = {null, null, null, null, GeneratedSerializerHelper.enumSerializer("com.velrotix.klich.data.model.ContactStatus", ContactStatus.values()), null, new ArrayListSerializer(StringSerializer.INSTANCE), null};

    // Used by the serializer; seen holds one bit for each decoded field.
    public Contact(int seen, String peerId, String nick, String sigPub, String encPub, ContactStatus status, long addedAt, List nodes, Profile profile) {
        // 63 is bits 0 to 5, the six required fields peerId through addedAt. For example, seen =
        // 63 passes and leaves nodes empty and profile null. seen = 31 (addedAt never read) gives
        // 31 != 63 and reports a missing field against the descriptor.
        if (63 != (seen & 63)) {
            GeneratedSerializerHelper.throwMissingFieldException(seen, 63, Contact.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.peerId = peerId;
        this.nick = nick;
        this.sigPub = sigPub;
        this.encPub = encPub;
        this.status = status;
        this.addedAt = addedAt;
        // Bit 64 is nodes and bit 128 is profile. A clear bit means the element was not in the
        // input, so the declared default is stored instead of the unset local from deserialize.
        if ((seen & 64) == 0) {
            this.nodes = EmptyList.INSTANCE;
        } else {
            this.nodes = nodes;
        }
        if ((seen & 128) == 0) {
            this.profile = null;
        } else {
            this.profile = profile;
        }
    }

    /**
     * Compares every field in declaration order and stops at the first difference; status is
     * compared by reference, which works because enum constants are single instances, and addedAt
     * is compared by value.
     */
    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) obj;
        if (!Intrinsics.areEqual(this.peerId, contact.peerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nick, contact.nick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sigPub, contact.sigPub)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encPub, contact.encPub)) {
            return false;
        }
        if (this.status != contact.status) {
            return false;
        }
        if (this.addedAt == contact.addedAt) {
            areEqual = true;
        } else {
            areEqual = false;
        }
        return areEqual && Intrinsics.areEqual(this.nodes, contact.nodes) && Intrinsics.areEqual(this.profile, contact.profile);
    }

    /**
     * Folds peerId's hash times 31 with nick, sigPub and encPub in that order through
     * HashUtils.combine. It then adds status's hash, multiplies by 31 and folds in addedAt, folds
     * in nodes with ListHashing.hashList, and finally adds the profile hash, using 0 for a null
     * profile.
     */
    public final int hashCode() {
        int combine = HashUtils.combine(HashUtils.combine(HashUtils.combine(this.peerId.hashCode() * 31, 31, this.nick), 31, this.sigPub), 31, this.encPub);
        int withAddedAt = ComposeLayoutHelper.combineLong((this.status.hashCode() + combine) * 31, 31, this.addedAt);
        Profile profile = this.profile;
        return ListHashing.hashList(this.nodes, withAddedAt, 31) + (profile == null ? 0 : profile.hashCode());
    }

    public final String toString() {
        return "Contact(peerId=" + this.peerId + ", nick=" + this.nick + ", sigPub=" + this.sigPub + ", encPub=" + this.encPub + ", status=" + this.status + ", addedAt=" + this.addedAt + ", nodes=" + this.nodes + ", profile=" + this.profile + ")";
    }

    /**
     * peerId, nick, sigPub, encPub and nodes are null-checked here, while status and profile are
     * stored as given.
     */
    public Contact(String peerId, String nick, String sigPub, String encPub, ContactStatus status, long addedAt, List nodes, Profile profile) {
        Intrinsics.checkNotNullParameter(peerId, "peerId");
        Intrinsics.checkNotNullParameter(nick, "nick");
        Intrinsics.checkNotNullParameter(sigPub, "sigPub");
        Intrinsics.checkNotNullParameter(encPub, "encPub");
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

    @annotations.SynthesizedApi
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the shared entries at indices 4 and 6, so these are the same serializers that
            // deserialize and serialize use for status and nodes.
            KSerializer statusSerializer = Contact.serializers[4];
            KSerializer nodesSerializer = Contact.serializers[6];
            // Profile is wrapped as nullable, which matches the nullable element calls used for
            // index 7.
            KSerializer profileSerializer = ComposeMathUtils.nullable(Profile.$serializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the addElement order in the static block: four strings, then
            // status, the long, nodes and profile.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, statusSerializer, LongSerializer.INSTANCE, nodesSerializer, profileSerializer};
        }

        @Override
        public final Contact deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = new y4.a(decoder.beginStructure(desc));
            KSerializer[] fieldSerializers = Contact.serializers;
            // seen collects one bit per element index (bit value 1 << index), so the mask
            // constructor can tell a missing field from a read one; the locals start at null or 0
            // and count only if their bit is set.
            int seen = 0;
            long addedAt = 0;
            String peerId = null;
            String nick = null;
            String sigPub = null;
            String encPub = null;
            ContactStatus status = null;
            List nodes = null;
            Profile profile = null;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order or not at all; -1 marks the end of the
                // structure, and any index outside 0 to 7 throws.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        peerId = beginStructure.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        nick = beginStructure.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        sigPub = beginStructure.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        encPub = beginStructure.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // Passes the value read so far, if any, as the previous value for this
                        // element.
                        status = (ContactStatus) beginStructure.decodeSerializableElement(desc, 4, fieldSerializers[4], status);
                        seen |= 16;
                        break;
                    case 5:
                        addedAt = beginStructure.decodeLongElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        nodes = (List) beginStructure.decodeSerializableElement(desc, 6, fieldSerializers[6], nodes);
                        seen |= 64;
                        break;
                    case 7:
                        profile = (Profile) beginStructure.decodeNullableSerializableElement(desc, 7, Profile.$serializer.INSTANCE, profile);
                        seen |= 128;
                        break;
                    default:
                        throw new SerializationException(decodeElementIndex);
                }
            }
            // The structure is closed before the required-field check, so a missing field surfaces
            // from the constructor rather than from the decoder.
            beginStructure.endStructure(desc);
            return new Contact(seen, peerId, nick, sigPub, encPub, status, addedAt, nodes, profile);
        }

        public final void serialize(Encoder encoder, Contact contact) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(contact, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder beginStructure = new B4.F_2(encoder.beginStructure(desc));
            // The six required elements are always written, at indices 0 to 5.
            beginStructure.encodeStringElement(desc, 0, contact.peerId);
            beginStructure.encodeStringElement(desc, 1, contact.nick);
            beginStructure.encodeStringElement(desc, 2, contact.sigPub);
            beginStructure.encodeStringElement(desc, 3, contact.encPub);
            beginStructure.encodeSerializableElement(desc, 4, Contact.serializers[4], contact.status);
            beginStructure.encodeLongElement(desc, 5, contact.addedAt);
            // nodes is omitted when it equals the empty list and the format does not ask for
            // defaults. On decode its bit then stays clear and the constructor restores EmptyList,
            // so the value survives a round trip. A non-empty list, or any list when defaults are
            // requested, is written.
            if (beginStructure.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(contact.nodes, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(desc, 6, Contact.serializers[6], contact.nodes);
            }
            // Profile follows the same rule, with null as the default value.
            if (beginStructure.shouldEncodeElementDefault(desc) || contact.profile != null) {
                beginStructure.encodeNullableSerializableElement(desc, 7, Profile.$serializer.INSTANCE, contact.profile);
            }
            beginStructure.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts and delegates; a value that is not a Contact fails
            // with ClassCastException.
            serialize(encoder, (Contact) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializerHelper.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is handed
            // this serializer; 8 is the element count.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.data.model.Contact", serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("peerId", false);
            pluginGeneratedSerialDescriptor.addElement("nick", false);
            pluginGeneratedSerialDescriptor.addElement("sigPub", false);
            pluginGeneratedSerialDescriptor.addElement("encPub", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("addedAt", false);
            // true marks nodes and profile as optional, matching the two bits that lie outside the
            // required mask 63.
            pluginGeneratedSerialDescriptor.addElement("nodes", true);
            pluginGeneratedSerialDescriptor.addElement("profile", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Default-argument form: bit 64 replaces nodes with the empty list and bit 128 replaces
     * profile with null before delegating. With mask = 192 both of those arguments are ignored;
     * with mask = 0 every argument passes through.
     */
    public Contact(String peerId, String nick, String sigPub, String encPub, ContactStatus status, long addedAt, List nodes, Profile profile, int mask) {
        this(peerId, nick, sigPub, encPub, status, addedAt, (mask & 64) != 0 ? EmptyList.INSTANCE : nodes, (mask & 128) != 0 ? null : profile);
    }

    // Each bit set in mask takes that field from the given contact instead of the argument.
    public static Contact copy(Contact contact, String peerId, String nick, String sigPub, String encPub, ContactStatus status, long addedAt, List nodes, Profile profile, int mask) {
        // Example: mask = 253 (every bit but 2) keeps each field of contact except nick, which
        // comes from the argument; mask = 0 uses only the arguments.
        if ((mask & 1) != 0) {
            peerId = contact.peerId;
        }
        if ((mask & 2) != 0) {
            nick = contact.nick;
        }
        if ((mask & 4) != 0) {
            sigPub = contact.sigPub;
        }
        if ((mask & 8) != 0) {
            encPub = contact.encPub;
        }
        if ((mask & 16) != 0) {
            status = contact.status;
        }
    
        if ((mask & 32) != 0) {
            addedAt = contact.addedAt;
        }
    
        if ((mask & 64) != 0) {
            nodes = contact.nodes;
        }
    
        if ((mask & 128) != 0) {
            profile = contact.profile;
        }
    
        // Called only for its effect: a null contact throws NullPointerException here, even when
        // mask is 0 and no field was read from it.
        contact.getClass();
        Intrinsics.checkNotNullParameter(peerId, "peerId");
        Intrinsics.checkNotNullParameter(nick, "nick");
        Intrinsics.checkNotNullParameter(sigPub, "sigPub");
        Intrinsics.checkNotNullParameter(encPub, "encPub");
        // Unlike the public constructor, copy null-checks status, so a copy cannot carry a null
        // status.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        return new Contact(peerId, nick, sigPub, encPub, status, addedAt, nodes, profile);
    }
}
