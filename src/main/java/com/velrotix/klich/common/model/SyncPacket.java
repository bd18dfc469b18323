/*
 * Holds one sync packet and converts it with the nested $serializer: a device and kind tag,
 * optional lists of SyncMsg, SyncContact and strings, plus an optional chat and text. deserialize
 * collects elements in decoder order into a seenMask whose bit (1 << index) follows the descriptor
 * order. The mask-taking constructor requires the first two bits and gives absent lists EmptyList
 * and absent strings null. serialize mirrors those defaults by skipping empty lists and null
 * strings unless the wrapper's A returns true. The static serializers array, indexed by element,
 * supplies the list serializers to childSerializers, deserialize and serialize alike.
 */
package com.velrotix.klich.common.model;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import z4.O_2;

public final class SyncPacket {
    public static final SyncPacketCompanion Companion = new SyncPacketCompanion();
    /**
     * Slot i belongs to element i. Only the list elements 2 (msgs), 3 (contacts) and 5 (refs) have
     * an entry; the string elements use StringSerializer directly and their slots stay null.
     */
    public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(SyncMsg.$serializer.INSTANCE), new ArrayListSerializer(SyncContact.$serializer.INSTANCE), null, new ArrayListSerializer(StringSerializer.INSTANCE), null};
    public final String device;
    public final String kind;
    /**
     * Raw List types: msgs holds SyncMsg, contacts SyncContact and refs String, as the serializers
     * array declares.
     */
    public final List msgs;
    public final List contacts;
    public final String chat;
    public final List refs;
    public final String text;

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public SyncPacket(int seenMask, String device, String kind, List msgs, List contacts, String chat, List refs, String text) {
        // 3 is bits 1 and 2, device and kind, the only elements added with optional false. A mask
        // of 6 (kind and msgs) gives 6 & 3 = 2, so it is refused; if the call returns, throw null
        // raises NullPointerException.
        if (3 != (seenMask & 3)) {
            O_2.f(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.device = device;
        this.kind = kind;
        // EmptyList is the default for every absent list and is the value serialize compares
        // against when deciding to omit one.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seenMask & 4) == 0) {
            this.msgs = emptyList;
        } else {
            this.msgs = msgs;
        }
        if ((seenMask & 8) == 0) {
            this.contacts = emptyList;
        } else {
            this.contacts = contacts;
        }
        if ((seenMask & 16) == 0) {
            this.chat = null;
        } else {
            this.chat = chat;
        }
        if ((seenMask & 32) == 0) {
            this.refs = emptyList;
        } else {
            this.refs = refs;
        }
        if ((seenMask & 64) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public SyncPacket(String device, String kind, List msgs, List contacts, String chat, List refs, String text, int defaultsMask) {
        // Defaults are applied before the null checks, so a caller may pass null for msgs,
        // contacts or refs as long as its bit is set. Example: defaultsMask 36 (4 + 32) turns msgs
        // and refs into EmptyList whatever was passed, while contacts keeps its argument. The bit
        // values match the seenMask bits of the serializer constructor.
        EmptyList emptyList = EmptyList.INSTANCE;
        List resolvedMsgs = (defaultsMask & 4) != 0 ? emptyList : msgs;
        List resolvedContacts = (defaultsMask & 8) != 0 ? emptyList : contacts;
        String resolvedChat = (defaultsMask & 16) != 0 ? null : chat;
        List resolvedRefs = (defaultsMask & 32) != 0 ? emptyList : refs;
        text = (defaultsMask & 64) != 0 ? null : text;
        // After defaults, device and the three lists must be non-null;
        // Intrinsics.checkNotNullParameter throws, naming the parameter, otherwise.
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(resolvedMsgs, "msgs");
        Intrinsics.checkNotNullParameter(resolvedContacts, "contacts");
        Intrinsics.checkNotNullParameter(resolvedRefs, "refs");
        this.device = device;
        this.kind = kind;
        this.msgs = resolvedMsgs;
        this.contacts = resolvedContacts;
        this.chat = resolvedChat;
        this.refs = resolvedRefs;
        this.text = text;
    }

    /**
     * Compares the seven fields in order with null-safe Intrinsics.areEqual; the lists compare by
     * List.equals, so element by element.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncPacket)) {
            return false;
        }
        SyncPacket syncPacket = (SyncPacket) obj;
        if (!Intrinsics.areEqual(this.device, syncPacket.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, syncPacket.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msgs, syncPacket.msgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, syncPacket.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chat, syncPacket.chat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refs, syncPacket.refs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, syncPacket.text)) {
            return false;
        }
        return true;
    }

    /**
     * All seven fields compared in equals enter the chain, and a null chat or text contributes 0,
     * so equal packets hash alike.
     */
    @Override
    public final int hashCode() {
        int withContacts = B.h_2.b(this.contacts, B.h_2.b(this.msgs, r4.d_2.a(this.device.hashCode() * 31, 31, this.kind), 31), 31);
        String chat = this.chat;
        int withRefs = B.h_2.b(this.refs, (withContacts + (chat == null ? 0 : chat.hashCode())) * 31, 31);
        String text = this.text;
        return withRefs + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Writes fields in declaration order; the last field and the closing parenthesis go
        // through r4.d_2.e with the builder.
        StringBuilder sb = new StringBuilder("SyncPacket(device=");
        sb.append(this.device);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", msgs=");
        sb.append(this.msgs);
        sb.append(", contacts=");
        sb.append(this.contacts);
        sb.append(", chat=");
        sb.append(this.chat);
        sb.append(", refs=");
        sb.append(this.refs);
        sb.append(", text=");
        return r4.d_2.e(sb, this.text, ")");
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // Builds the seven-element descriptor once. The order here fixes the indexes in
            // serializers, in the switch below and in every mask bit, and the false flags are the
            // two bits in mask 3.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.model.SyncPacket", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("device", false);
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("msgs", true);
            pluginGeneratedSerialDescriptor.addElement("contacts", true);
            pluginGeneratedSerialDescriptor.addElement("chat", true);
            pluginGeneratedSerialDescriptor.addElement("refs", true);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SyncPacket) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        /**
         * Positions follow element order. The list entries come from the shared serializers array,
         * so encoding, decoding and the descriptor's children use one set of list serializers; the
         * two optional strings get serializers passed through V0.a.t0.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializers = SyncPacket.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, kSerializers[2], kSerializers[3], V0.a.t0(stringSerializer), kSerializers[5], V0.a.t0(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SyncPacket deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Reads list serializers from the same array that childSerializers and serialize use.
            KSerializer[] kSerializers = SyncPacket.serializers;
            int seenMask = 0;
            String device = null;
            String kind = null;
            List msgs = null;
            List contacts = null;
            String chat = null;
            List refs = null;
            String text = null;
            boolean reading = true;
            while (reading) {
                // Elements arrive in decoder order until -1; each case ORs in 1 << index, and an
                // index outside 0..6 raises UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        device = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        kind = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        // Lists are read with decodeSerializableElement and the strings chat and
                        // text with decodeNullableSerializableElement, matching the descriptor's
                        // child serializers.
                        msgs = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, kSerializers[2], msgs);
                        seenMask |= 4;
                        break;
                    case 3:
                        contacts = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, kSerializers[3], contacts);
                        seenMask |= 8;
                        break;
                    case 4:
                        chat = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, chat);
                        seenMask |= 16;
                        break;
                    case 5:
                        refs = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, kSerializers[5], refs);
                        seenMask |= 32;
                        break;
                    case 6:
                        text = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, text);
                        seenMask |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Missing device or kind is caught inside this constructor call, after endStructure
            // has already run.
            return new SyncPacket(seenMask, device, kind, msgs, contacts, chat, refs, text);
        }

        public final void serialize(Encoder encoder, SyncPacket value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // Writes go through a B4.F_2 wrapper over the encoder's composite encoder, which also
            // closes the structure at the end.
            B4.F_2 compositeEncoder = new B4.F_2(encoder.beginStructure(serialDescriptor));
            // device and kind are always written.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.device);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.kind);
            // A list is written when A returns true or it differs from EmptyList. Under
            // List.equals any empty list equals EmptyList, so an empty ArrayList is skipped too.
            // Decoding then yields EmptyList, which is equal, so the round trip preserves
            // equality.
            if (compositeEncoder.A(serialDescriptor) || !Intrinsics.areEqual(value.msgs, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, SyncPacket.serializers[2], value.msgs);
            }
            if (compositeEncoder.A(serialDescriptor) || !Intrinsics.areEqual(value.contacts, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 3, SyncPacket.serializers[3], value.contacts);
            }
            // chat and text are skipped when null unless A returns true; the decoder then leaves
            // their bits clear and the constructor restores null.
            if (compositeEncoder.A(serialDescriptor) || value.chat != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.chat);
            }
            if (compositeEncoder.A(serialDescriptor) || !Intrinsics.areEqual(value.refs, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 5, SyncPacket.serializers[5], value.refs);
            }
            if (compositeEncoder.A(serialDescriptor) || value.text != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.text);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
