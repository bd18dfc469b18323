/*
 * Holds one synced chat message and converts it to and from kotlinx.serialization formats through
 * the nested $serializer. The descriptor lists fifteen elements in a fixed order, and that order
 * is the index used by deserialize, serialize, childSerializers and the bit masks. deserialize
 * accepts elements in whatever order the decoder yields them and sets bit (1 << index) in seenMask
 * for each one. It passes the mask to the mask-taking constructor, which refuses input lacking a
 * required element and gives absent optional fields null or false. serialize writes the six
 * required elements unconditionally and skips an optional one at its default unless the encoder
 * wrapper's A returns true.
 */
package com.velrotix.klich.common.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import z4.O_2;

public final class SyncMsg {
    public static final SyncMsgCompanion Companion = new SyncMsgCompanion();
    public final String id;
    public final String chat;
    public final boolean mine;
    public final long ts;
    public final String type;
    /**
     * From text on, every field except status is optional on the wire; when absent from decoded
     * input it is null, or false for edited.
     */
    public final String text;
    public final MediaRef media;
    public final Long amount;
    public final String status;
    public final String envelopeId;
    public final String ackHash;
    public final boolean edited;
    public final String fwd;
    public final String from;
    public final ReplyRef reply;

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public SyncMsg(int seenMask, String id, String chat, boolean mine, long ts, String type, String text, MediaRef media, Long amount, String status, String envelopeId, String ackHash, boolean edited, String fwd, String from, ReplyRef reply) {
        // 287 = 1 + 2 + 4 + 8 + 16 + 256, the bits of id, chat, mine, ts, type and status, exactly
        // the elements added with optional set to false. A mask of 31, for example, lacks 256
        // (status), so 31 & 287 is 31, not 287, and construction is refused.
        if (287 != (seenMask & 287)) {
            O_2.f(seenMask, 287, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises a NullPointerException, so no instance
            // is built with a required element missing.
            throw null;
        }
        // Required fields are copied without null checks; the mask test above is what shows they
        // were decoded.
        this.id = id;
        this.chat = chat;
        this.mine = mine;
        this.ts = ts;
        this.type = type;
        // Bit 32 is element 5 (text). When it is clear the argument is ignored and the default
        // null is stored, whatever was passed.
        if ((seenMask & 32) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seenMask & 64) == 0) {
            this.media = null;
        } else {
            this.media = media;
        }
        if ((seenMask & 128) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
        // status is element 8 (bit 256), already covered by the 287 check, so it needs no branch.
        this.status = status;
        if ((seenMask & 512) == 0) {
            this.envelopeId = null;
        } else {
            this.envelopeId = envelopeId;
        }
        if ((seenMask & 1024) == 0) {
            this.ackHash = null;
        } else {
            this.ackHash = ackHash;
        }
        // Bit 2048 is element 11; an absent edited reads as false, the same default that serialize
        // leaves out.
        this.edited = (seenMask & 2048) == 0 ? false : edited;
        if ((seenMask & 4096) == 0) {
            this.fwd = null;
        } else {
            this.fwd = fwd;
        }
        if ((seenMask & 8192) == 0) {
            this.from = null;
        } else {
            this.from = from;
        }
        // Bit 16384 is element 14, the last one, so the highest bit in use is 1 << 14.
        if ((seenMask & 16384) == 0) {
            this.reply = null;
        } else {
            this.reply = reply;
        }
    }

    /**
     * Direct constructor for application code: the four non-null references (id, chat, type,
     * status) are checked, and every other field is stored as given, including null.
     */
    public SyncMsg(String id, String chat, boolean mine, long ts, String type, String text, MediaRef media, Long amount, String status, String envelopeId, String ackHash, boolean edited, String fwd, String from, ReplyRef reply) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(chat, "chat");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.chat = chat;
        this.mine = mine;
        this.ts = ts;
        this.type = type;
        this.text = text;
        this.media = media;
        this.amount = amount;
        this.status = status;
        this.envelopeId = envelopeId;
        this.ackHash = ackHash;
        this.edited = edited;
        this.fwd = fwd;
        this.from = from;
        this.reply = reply;
    }

    /**
     * Compares all fifteen fields in declaration order and returns false at the first difference;
     * references go through null-safe Intrinsics.areEqual and primitives through !=, so two
     * messages with null text are equal on that field.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncMsg)) {
            return false;
        }
        SyncMsg syncMsg = (SyncMsg) obj;
        if (!Intrinsics.areEqual(this.id, syncMsg.id)) {
            return false;
        }
        String otherChat = syncMsg.chat;
        if (!Intrinsics.areEqual(this.chat, otherChat)) {
            return false;
        }
        if (this.mine != syncMsg.mine) {
            return false;
        }
        if (this.ts != syncMsg.ts) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, syncMsg.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, syncMsg.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, syncMsg.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, syncMsg.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, syncMsg.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.envelopeId, syncMsg.envelopeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ackHash, syncMsg.ackHash)) {
            return false;
        }
        if (this.edited != syncMsg.edited) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fwd, syncMsg.fwd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, syncMsg.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reply, syncMsg.reply)) {
            return false;
        }
        return true;
    }

    /**
     * Every field compared in equals feeds the chain, the visible steps multiply the running total
     * by 31 before adding the next field, and null fields add 0, so equal messages get equal
     * hashes.
     */
    @Override
    public final int hashCode() {
        int withType = r4.d_2.a(e0.a.d(e0.a.e(r4.d_2.a(this.id.hashCode() * 31, 31, this.chat), 31, this.mine), 31, this.ts), 31, this.type);
        String text = this.text;
        int withText = (withType + (text == null ? 0 : text.hashCode())) * 31;
        MediaRef media = this.media;
        int withMedia = (withText + (media == null ? 0 : media.hashCode())) * 31;
        Long amount = this.amount;
        int withStatus = r4.d_2.a((withMedia + (amount == null ? 0 : amount.hashCode())) * 31, 31, this.status);
        String envelopeId = this.envelopeId;
        int withEnvelopeId = (withStatus + (envelopeId == null ? 0 : envelopeId.hashCode())) * 31;
        String ackHash = this.ackHash;
        int withEdited = e0.a.e((withEnvelopeId + (ackHash == null ? 0 : ackHash.hashCode())) * 31, 31, this.edited);
        String fwd = this.fwd;
        int withFwd = (withEdited + (fwd == null ? 0 : fwd.hashCode())) * 31;
        String from = this.from;
        int withFrom = (withFwd + (from == null ? 0 : from.hashCode())) * 31;
        ReplyRef reply = this.reply;
        return withFrom + (reply != null ? reply.hashCode() : 0);
    }

    /**
     * Prints every field in declaration order as name=value; StringBuilder writes null fields as
     * the text null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncMsg(id=");
        sb.append(this.id);
        sb.append(", chat=");
        sb.append(this.chat);
        sb.append(", mine=");
        sb.append(this.mine);
        sb.append(", ts=");
        sb.append(this.ts);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", envelopeId=");
        sb.append(this.envelopeId);
        sb.append(", ackHash=");
        sb.append(this.ackHash);
        sb.append(", edited=");
        sb.append(this.edited);
        sb.append(", fwd=");
        sb.append(this.fwd);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", reply=");
        sb.append(this.reply);
        sb.append(")");
        return sb.toString();
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor is given this same instance as its serializer; the private
            // constructor keeps it the only one.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // 15 is the element count and must match the number of addElement calls that follow.
            // The true/false argument marks optional elements, and the false ones are exactly
            // those in the 287 mask. Reordering or inserting elements shifts every index and bit
            // used in this file.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.model.SyncMsg", serializer, 15);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("chat", false);
            pluginGeneratedSerialDescriptor.addElement("mine", false);
            pluginGeneratedSerialDescriptor.addElement("ts", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("media", true);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("envelopeId", true);
            pluginGeneratedSerialDescriptor.addElement("ackHash", true);
            pluginGeneratedSerialDescriptor.addElement("edited", true);
            pluginGeneratedSerialDescriptor.addElement("fwd", true);
            pluginGeneratedSerialDescriptor.addElement("from", true);
            pluginGeneratedSerialDescriptor.addElement("reply", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Untyped bridge for the KSerializer interface; a value that is not a SyncMsg fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SyncMsg) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        /**
         * Position i holds the serializer of element i. Both booleans share BooleanSerializer and
         * the required strings share StringSerializer; the optional reference fields get
         * serializers passed through V0.a.t0, matching the elements deserialize reads with
         * decodeNullableSerializableElement.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer textSerializer = V0.a.t0(stringSerializer);
            KSerializer mediaSerializer = V0.a.t0(MediaRef.$serializer.INSTANCE);
            KSerializer amountSerializer = V0.a.t0(longSerializer);
            KSerializer envelopeIdSerializer = V0.a.t0(stringSerializer);
            KSerializer ackHashSerializer = V0.a.t0(stringSerializer);
            KSerializer fwdSerializer = V0.a.t0(stringSerializer);
            KSerializer fromSerializer = V0.a.t0(stringSerializer);
            KSerializer replySerializer = V0.a.t0(ReplyRef.$serializer.INSTANCE);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, booleanSerializer, longSerializer, stringSerializer, textSerializer, mediaSerializer, amountSerializer, stringSerializer, envelopeIdSerializer, ackHashSerializer, booleanSerializer, fwdSerializer, fromSerializer, replySerializer};
        }

        /**
         * Returns the descriptor built once in the static block; every call sees the same object.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SyncMsg deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the object and endStructure after the loop closes it; every
            // element read happens between the two.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Locals start at null, false or 0. A value still at its start because its element
            // never arrived is not used as-is: the constructor either rejects the mask or
            // substitutes the default.
            String id = null;
            String chat = null;
            boolean mine = false;
            long ts = 0L;
            String type = null;
            String text = null;
            MediaRef media = null;
            Long amount = null;
            String status = null;
            String envelopeId = null;
            String ackHash = null;
            boolean edited = false;
            String fwd = null;
            String from = null;
            ReplyRef reply = null;
            int seenMask = 0;
            boolean reading = true;
            // The decoder chooses the order and -1 ends the loop. A key that appears twice sets
            // its bit again, which the mask cannot distinguish.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Required string elements use decodeStringElement; each case ORs in 1 <<
                        // index, here 1 for element 0.
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        chat = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        mine = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        ts = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        type = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        // Nullable elements are read with the current local passed as the previous
                        // value. A decoded null still sets bit 32, so an explicit null and a
                        // missing text both end as null.
                        text = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, text);
                        seenMask |= 32;
                        break;
                    case 6:
                        media = (MediaRef) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, MediaRef.$serializer.INSTANCE, media);
                        seenMask |= 64;
                        break;
                    case 7:
                        amount = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, amount);
                        seenMask |= 128;
                        break;
                    case 8:
                        status = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        envelopeId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, envelopeId);
                        seenMask |= 512;
                        break;
                    case 10:
                        ackHash = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, ackHash);
                        seenMask |= 1024;
                        break;
                    case 11:
                        edited = compositeDecoder.decodeBooleanElement(serialDescriptor, 11);
                        seenMask |= 2048;
                        break;
                    case 12:
                        fwd = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, fwd);
                        seenMask |= 4096;
                        break;
                    case 13:
                        from = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, from);
                        seenMask |= 8192;
                        break;
                    case 14:
                        reply = (ReplyRef) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, ReplyRef.$serializer.INSTANCE, reply);
                        seenMask |= 16384;
                        break;
                    // An index outside 0..14 from the decoder aborts decoding with
                    // UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask constructor performs the required-field check, so decoding fails there,
            // after endStructure, when id, chat, mine, ts, type or status never arrived.
            return new SyncMsg(seenMask, id, chat, mine, ts, type, text, media, amount, status, envelopeId, ackHash, edited, fwd, from, reply);
        }

        public final void serialize(Encoder encoder, SyncMsg value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // All writes go through a B4.F_2 wrapper around the encoder's composite encoder, and
            // endStructure is called on that same wrapper at the end.
            B4.F_2 compositeEncoder = new B4.F_2(encoder.beginStructure(serialDescriptor));
            // The five leading required elements are written unconditionally, in index order.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.chat);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, value.mine);
            compositeEncoder.encodeLongElement(serialDescriptor, 3, value.ts);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, value.type);
            // An optional element is written when A on the wrapper returns true for this
            // descriptor or the value differs from its default. Example: with text null and A
            // false, element 5 is skipped; decoding that output leaves bit 32 clear and the
            // constructor restores null, so the round trip gives an equal object.
            if (compositeEncoder.A(serialDescriptor) || value.text != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.text);
            }
            if (compositeEncoder.A(serialDescriptor) || value.media != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, MediaRef.$serializer.INSTANCE, value.media);
            }
            if (compositeEncoder.A(serialDescriptor) || value.amount != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, value.amount);
            }
            // status, element 8, is required and written unconditionally between the optional
            // elements.
            compositeEncoder.encodeStringElement(serialDescriptor, 8, value.status);
            if (compositeEncoder.A(serialDescriptor) || value.envelopeId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.envelopeId);
            }
            if (compositeEncoder.A(serialDescriptor) || value.ackHash != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.ackHash);
            }
            // For the boolean the default is false, so only true is written unless A returns true.
            if (compositeEncoder.A(serialDescriptor) || value.edited) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 11, value.edited);
            }
            if (compositeEncoder.A(serialDescriptor) || value.fwd != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.fwd);
            }
            if (compositeEncoder.A(serialDescriptor) || value.from != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, value.from);
            }
            if (compositeEncoder.A(serialDescriptor) || value.reply != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, ReplyRef.$serializer.INSTANCE, value.reply);
            }
            // Closes the structure that beginStructure opened at the top.
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
