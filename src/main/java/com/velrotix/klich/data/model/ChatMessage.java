/*
 * Holds one chat message as an immutable value with sixteen fields, and converts it to and from a
 * structured format through kotlinx.serialization. The nested serializer's deserialize reads
 * elements in any order and records each one it sees as bit 1<<index in an int. It passes that int
 * and the raw values to the bit-checking constructor, which rejects input lacking a required
 * element and gives each absent optional field its default: null, an empty cipher, or false.
 * serialize always writes the seven required elements and skips an optional element at its default
 * unless the encoder's check calls for it, so a round trip restores the same defaults. The other
 * two constructors and copy build instances in code, with int masks choosing which arguments give
 * way to defaults or to existing values.
 */
package com.velrotix.klich.data.model;

import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.ReplyRef;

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

public final class ChatMessage {
    /**
     * One slot per serial element, 16 in all, indexed as in the descriptor. Only index 9, the
     * status element, is filled, and childSerializers, deserialize and serialize all read that
     * slot for status.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, null, null, null, null, null, null, null,
            O_2.d("com.velrotix.klich.data.model.MessageStatus", MessageStatus.values()), null, null, null, null, null, null};
    public static final ChatMessageCompanion Companion = new ChatMessageCompanion();
    /**
     * Serial name "id". It is required, and copy always carries it over from the source message.
     */
    public final String messageId;
    public final String chatId;
    /**
     * Serialized as "from".
     */
    public final String senderId;
    public final boolean mine;
    /**
     * Serialized as "ts". It is a required element with no default.
     */
    public final long timestamp;
    public final String type;
    public final String text;
    public final MediaRef media;
    /**
     * Boxed so that null can mark an absent amount, which is its default.
     */
    public final Long amount;
    /**
     * Required, and never null when built through the public constructors, which check it.
     */
    public final MessageStatus status;
    public final String envelopeId;
    public final String ackHash;
    /**
     * Never null from the checked constructors. Unlike the other optional strings, its default is
     * the empty string rather than null.
     */
    public final String cipher;
    public final boolean edited;
    /**
     * Serialized as "fwd".
     */
    public final String forwarded;
    /**
     * Serialized as "reply".
     */
    public final ReplyRef replyRef;

    /**
     * Used by deserialize. seen carries bit 1<<i for each element index i that was decoded, and
     * each optional field takes its argument only when its bit is set, otherwise its default.
     */
    public ChatMessage(int seen, String messageId, String chatId, String senderId, boolean mine,long timestamp, String type, String text, MediaRef media, Long amount, MessageStatus status, String envelopeId, String ackHash, String cipher, boolean edited, String forwarded, ReplyRef replyRef) {
        // 575 is 0x23F, the bits of the required elements 0 to 5 and 9 (status). For example, seen
        // = 0x3F with status missing gives 0x3F & 575 = 63, not 575, so construction stops here.
        if(575 != (seen & 575)) {
            O_2.f(seen, 575, ChatMessage.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // The required fields take their arguments directly, because the check above
            // guarantees each one was decoded.
            this.messageId = messageId;
            this.chatId = chatId;
            this.senderId = senderId;
            this.mine = mine;
            this.timestamp = timestamp;
            this.type = type;
            // 64 is the bit of element 6. An absent text becomes null, the same as a text that was
            // decoded as null.
            if((seen & 64) == 0) {
                this.text = null;
            } else {
                this.text = text;
            }

            if((seen & 128) == 0) {
                this.media = null;
            } else {
                this.media = media;
            }

            if((seen & 256) == 0) {
                this.amount = null;
            } else {
                this.amount = amount;
            }

            // status needs no bit test, since 0x200 is part of the required mask checked above.
            this.status = status;
            if((seen & 1024) == 0) {
                this.envelopeId = null;
            } else {
                this.envelopeId = envelopeId;
            }

            if((seen & 2048) == 0) {
                this.ackHash = null;
            } else {
                this.ackHash = ackHash;
            }

            // 4096 is the bit of element 12. An absent cipher becomes the empty string, the same
            // value serialize omits.
            this.cipher = (seen & 4096) == 0 ? "" : cipher;
            // 8192 is the bit of element 13. An absent element means the message is not edited.
            this.edited = (seen & 8192) == 0 ? false : edited;
            if((seen & 16384) == 0) {
                this.forwarded = null;
            } else {
                this.forwarded = forwarded;
            }

            // Decides replyRef, the last optional field, in the same way as the tests above.
            if((seen & '耀') == 0) {
                this.replyRef = null;
            } else {
                this.replyRef = replyRef;
            }

        }
    }

    /**
     * Primary constructor for code. The non-null checks cover the six reference fields that have
     * no null default, and each failure is reported under the field's serial name. Nullable fields
     * are stored exactly as given.
     */
    public ChatMessage(String messageId, String chatId, String senderId, boolean mine, long timestamp, String type, String text, MediaRef media, Long amount, MessageStatus status, String envelopeId, String ackHash, String cipher, boolean edited, String forwarded, ReplyRef replyRef) {
        Intrinsics.checkNotNullParameter(messageId, "id");
        Intrinsics.checkNotNullParameter(chatId, "chat");
        Intrinsics.checkNotNullParameter(senderId, "from");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(cipher, "cipher");
        this.messageId = messageId;
        this.chatId = chatId;
        this.senderId = senderId;
        this.mine = mine;
        this.timestamp = timestamp;
        this.type = type;
        this.text = text;
        this.media = media;
        this.amount = amount;
        this.status = status;
        this.envelopeId = envelopeId;
        this.ackHash = ackHash;
        this.cipher = cipher;
        this.edited = edited;
        this.forwarded = forwarded;
        this.replyRef = replyRef;
    }

    // Each bit set in mask replaces the matching optional argument with its default value.
    public ChatMessage(String messageId, String chatId, String senderId, boolean mine, long timestamp, String type, String text, MediaRef media, Long amount, MessageStatus status, String envelopeId, String ackHash, String cipher, boolean edited, String forwarded, ReplyRef replyRef, int mask) {
        // Mask bits follow element indices, so 0x80 is media and 0x1000 is cipher. For example,
        // mask = 0x1080 passes null media and an empty cipher and keeps every other argument. The
        // result still goes through the checking constructor.
        this(messageId, chatId, senderId, mine, timestamp, type, text, (mask & 0x80) != 0 ? null : media,
                (mask & 0x100) != 0 ? null : amount, status, (mask & 0x400) != 0 ? null : envelopeId,
                (mask & 0x800) != 0 ? null : ackHash, (mask & 0x1000) != 0 ? "" : cipher,
                (mask & 0x2000) != 0 ? false : edited, (mask & 0x4000) != 0 ? null : forwarded,
                (mask & 0x8000) != 0 ? null : replyRef);
    }


    public final String getType() {
        return this.type;
    }

    public final String getText() {
        return this.text;
    }

    public final MediaRef getMedia() {
        return this.media;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final boolean isMine() {
        return this.mine;
    }



    // Each bit set in mask keeps the message's own value instead of the given argument.
    public static ChatMessage copy(ChatMessage message, String chatId, String senderId, String text, MessageStatus status, boolean edited, int mask) {
        // The id is always taken from message, whatever the mask, so a copy keeps the same id.
        String messageId = message.messageId;
        // Mask bits reuse the element bit values: 2 for chat, 4 for from, 0x40 for text, 0x200 for
        // status and 0x2000 for edited. For example, mask = 0x242 keeps chat, text and status, and
        // takes the given senderId and edited.
        String newChatId = (mask & 2) != 0 ? message.chatId : chatId;
        String newSenderId = (mask & 4) != 0 ? message.senderId : senderId;
        String newText = (mask & 0x40) != 0 ? message.text : text;
        MessageStatus newStatus = (mask & 0x200) != 0 ? message.status : status;
        boolean newEdited = (mask & 0x2000) != 0 ? message.edited : edited;
        // These checks run before construction, so a null chatId, senderId or status taken from
        // the arguments fails here under its serial name.
        Intrinsics.checkNotNullParameter(messageId, "id");
        Intrinsics.checkNotNullParameter(newChatId, "chat");
        Intrinsics.checkNotNullParameter(newSenderId, "from");
        Intrinsics.checkNotNullParameter(message.type, "type");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        Intrinsics.checkNotNullParameter(message.cipher, "cipher");
        // Fields outside the mask, such as media, amount, cipher and replyRef, are copied
        // unchanged from message.
        return new ChatMessage(messageId, newChatId, newSenderId, message.mine, message.timestamp, message.type, newText, message.media, message.amount, newStatus, message.envelopeId, message.ackHash, message.cipher, newEdited, message.forwarded, message.replyRef);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) other;
        // Compares all 16 fields. status is compared by identity, since enum constants are single
        // instances. areEqual treats two nulls as equal, so absent optional fields match.
        return Intrinsics.areEqual(this.messageId, chatMessage.messageId) && Intrinsics.areEqual(this.chatId, chatMessage.chatId) && Intrinsics.areEqual(this.senderId, chatMessage.senderId) && this.mine == chatMessage.mine && this.timestamp == chatMessage.timestamp && Intrinsics.areEqual(this.type, chatMessage.type) && Intrinsics.areEqual(this.text, chatMessage.text) && Intrinsics.areEqual(this.media, chatMessage.media) && Intrinsics.areEqual(this.amount, chatMessage.amount) && this.status == chatMessage.status && Intrinsics.areEqual(this.envelopeId, chatMessage.envelopeId) && Intrinsics.areEqual(this.ackHash, chatMessage.ackHash) && Intrinsics.areEqual(this.cipher, chatMessage.cipher) && this.edited == chatMessage.edited && Intrinsics.areEqual(this.forwarded, chatMessage.forwarded) && Intrinsics.areEqual(this.replyRef, chatMessage.replyRef);
    }

    @Override
    public final int hashCode() {
        int result = r4.d_2.a(e0.a.d(e0.a.e(r4.d_2.a(r4.d_2.a(this.messageId.hashCode() * 31, 31, this.chatId), 31, this.senderId), 31, this.mine), 31, this.timestamp), 31, this.type);
        // From here on, each nullable field adds 0 when null, and the running result is then
        // multiplied by 31.
        result = (result + (this.text == null ? 0 : this.text.hashCode())) * 31;
        result = (result + (this.media == null ? 0 : this.media.hashCode())) * 31;
        result = (result + (this.amount == null ? 0 : this.amount.hashCode())) * 31;
        // status is never null from the checked constructors, so it is hashed without a null test.
        result = (this.status.hashCode() + result) * 31;
        result = (result + (this.envelopeId == null ? 0 : this.envelopeId.hashCode())) * 31;
        result = e0.a.e(r4.d_2.a((result + (this.ackHash == null ? 0 : this.ackHash.hashCode())) * 31, 31, this.cipher), 31, this.edited);
        result = (result + (this.forwarded == null ? 0 : this.forwarded.hashCode())) * 31;
        return result + (this.replyRef == null ? 0 : this.replyRef.hashCode());
    }

    @Override
    public final String toString() {
        String id = this.messageId;
        String chat = this.chatId;
        String from = this.senderId;
        boolean mine = this.mine;
        long ts = this.timestamp;
        String type = this.type;
        String text = this.text;
        MediaRef mediaRef = this.media;
        Long amount = this.amount;
        MessageStatus status = this.status;
        String envelopeId = this.envelopeId;
        String ackHash = this.ackHash;
        String cipher = this.cipher;
        boolean edited = this.edited;
        String fwd = this.forwarded;
        ReplyRef replyRef = this.replyRef;
        // Labels use the serial names (id, chat, from, ts, fwd, reply) rather than the field
        // names, and text and cipher are printed in full.
        StringBuilder builder = new StringBuilder();
        builder.append("ChatMessage(id=");
        builder.append(id);
        builder.append(", chat=");
        builder.append(chat);
        builder.append(", from=");
        builder.append(from);
        builder.append(", mine=");
        builder.append(mine);
        builder.append(", ts=");
        builder.append(ts);
        builder.append(", type=");
        builder.append(type);
        builder.append(", text=");
        builder.append(text);
        builder.append(", media=");
        builder.append(mediaRef);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(", status=");
        builder.append(status);
        builder.append(", envelopeId=");
        builder.append(envelopeId);
        builder.append(", ackHash=");
        builder.append(ackHash);
        builder.append(", cipher=");
        builder.append(cipher);
        builder.append(", edited=");
        builder.append(edited);
        builder.append(", fwd=");
        builder.append(fwd);
        builder.append(", reply=");
        builder.append(replyRef);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Serializer for ChatMessage. Its static block builds the descriptor whose element indices
     * every read, write and bit test in this class relies on.
     */
    @N3.c_2
    public static final class $serializer implements GeneratedSerializer<ChatMessage> {
        public static final ChatMessage.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = ChatMessage.CHILD_SERIALIZERS;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;

            // Entries line up with descriptor indices. The wrapped entries are exactly the
            // elements deserialize reads with decodeNullableSerializableElement. Index 12, cipher,
            // stays a plain string serializer because it never holds null.
            KSerializer[] kSerializerArr = new KSerializer[16];
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = stringSerializer;
            kSerializerArr[3] = BooleanSerializer.INSTANCE;
            kSerializerArr[4] = longSerializer;
            kSerializerArr[5] = stringSerializer;
            kSerializerArr[6] = V0.a.t0(stringSerializer);
            kSerializerArr[7] = V0.a.t0(MediaRef.$serializer.INSTANCE);
            kSerializerArr[8] = V0.a.t0(longSerializer);
            // Status reuses the shared CHILD_SERIALIZERS slot, so childSerializers, deserialize
            // and serialize all use one serializer for it.
            kSerializerArr[9] = childSerializers[9];
            kSerializerArr[10] = V0.a.t0(stringSerializer);
            kSerializerArr[11] = V0.a.t0(stringSerializer);
            kSerializerArr[12] = stringSerializer;
            kSerializerArr[13] = BooleanSerializer.INSTANCE;
            kSerializerArr[14] = V0.a.t0(stringSerializer);
            kSerializerArr[15] = V0.a.t0(ReplyRef.$serializer.INSTANCE);
            return kSerializerArr;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ChatMessage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] kSerializerArr = ChatMessage.CHILD_SERIALIZERS;
            // These starting values are only placeholders. The constructor either rejects a
            // missing required element or replaces a missing optional one with its default.
            String messageId = null;
            String chatId = null;
            String senderId = null;
            boolean mine = false;
            long timestamp = 0L;
            String type = null;
            String text = null;
            MediaRef media = null;
            Long amount = null;
            MessageStatus status = null;
            String envelopeId = null;
            String ackHash = null;
            String cipher = null;
            boolean edited = false;
            String forwarded = null;
            ReplyRef replyRef = null;
            // Collects bit 1<<index for each decoded element and is passed to the constructor for
            // validation.
            int seen = 0;
            boolean reading = true;
            // Elements may arrive in any order, and a repeated element overwrites the earlier
            // value. Nullable reads receive the previous value as their old value.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        messageId = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        chatId = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        senderId = compositeDecoder.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        mine = compositeDecoder.decodeBooleanElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        timestamp = compositeDecoder.decodeLongElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        type = compositeDecoder.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        text = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, text);
                        seen |= 0x40;
                        break;
                    case 7:
                        media = (MediaRef) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, MediaRef.$serializer.INSTANCE, media);
                        seen |= 0x80;
                        break;
                    case 8:
                        amount = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, amount);
                        seen |= 0x100;
                        break;
                    case 9:
                        // Status is read as non-nullable through the shared CHILD_SERIALIZERS
                        // slot.
                        status = (MessageStatus) compositeDecoder.decodeSerializableElement(descriptor, 9, kSerializerArr[9], status);
                        seen |= 0x200;
                        break;
                    case 10:
                        envelopeId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, envelopeId);
                        seen |= 0x400;
                        break;
                    case 11:
                        ackHash = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, ackHash);
                        seen |= 0x800;
                        break;
                    case 12:
                        cipher = compositeDecoder.decodeStringElement(descriptor, 12);
                        seen |= 0x1000;
                        break;
                    case 13:
                        edited = compositeDecoder.decodeBooleanElement(descriptor, 13);
                        seen |= 0x2000;
                        break;
                    case 14:
                        forwarded = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, forwarded);
                        seen |= 0x4000;
                        break;
                    case 15:
                        replyRef = (ReplyRef) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, ReplyRef.$serializer.INSTANCE, replyRef);
                        seen |= 0x8000;
                        break;
                    // An index above 15 lies outside the descriptor, so decoding fails instead of
                    // silently dropping the element.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before construction, so a missing required element is reported
            // only after the whole structure has been read.
            compositeDecoder.endStructure(descriptor);
            // The constructor, not this loop, enforces which elements were required.
            return new ChatMessage(seen, messageId, chatId, senderId, mine, timestamp, type, text, media, amount, status, envelopeId, ackHash, cipher, edited, forwarded, replyRef);
        }

        @Override
        public final void serialize(Encoder encoder, ChatMessage value) {
            boolean writeText;
            boolean writeMedia;
            boolean writeAmount;
            boolean writeEnvelopeId;
            boolean writeAckHash;
            boolean writeCipher;
            boolean writeEdited;
            boolean writeForwarded;
            boolean writeReply;
            KSerializer[] kSerializerArr;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            kSerializerArr = ChatMessage.CHILD_SERIALIZERS;
            // Every element is written through this wrapper around the structure encoder, in index
            // order 0 to 15.
            B4.F_2 compositeEncoder = new B4.F_2(output);
            // The six leading elements and status (index 9) are required and are always written.
            compositeEncoder.encodeStringElement(descriptor, 0, value.messageId);
            compositeEncoder.encodeStringElement(descriptor, 1, value.chatId);
            compositeEncoder.encodeStringElement(descriptor, 2, value.senderId);
            compositeEncoder.encodeBooleanElement(descriptor, 3, value.mine);
            compositeEncoder.encodeLongElement(descriptor, 4, value.timestamp);
            compositeEncoder.encodeStringElement(descriptor, 5, value.type);
            // An optional element is written when the encoder's check passes or when its value
            // differs from the default the constructor restores. So with the check off, a message
            // with null text omits element 6.
            if(compositeEncoder.A(descriptor) || value.text != null) {
                writeText = true;
            } else {
                writeText = false;
            }
            if(writeText) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.text);
            }
            if(compositeEncoder.A(descriptor) || value.media != null) {
                writeMedia = true;
            } else {
                writeMedia = false;
            }
            if(writeMedia) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 7, MediaRef.$serializer.INSTANCE, value.media);
            }
            if(compositeEncoder.A(descriptor) || value.amount != null) {
                writeAmount = true;
            } else {
                writeAmount = false;
            }
            if(writeAmount) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, value.amount);
            }
            // Status is written between the optional elements 8 and 10, keeping index order.
            compositeEncoder.encodeSerializableElement(descriptor, 9, kSerializerArr[9], value.status);
            if(compositeEncoder.A(descriptor) || value.envelopeId != null) {
                writeEnvelopeId = true;
            } else {
                writeEnvelopeId = false;
            }
            if(writeEnvelopeId) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.envelopeId);
            }
            if(compositeEncoder.A(descriptor) || value.ackHash != null) {
                writeAckHash = true;
            } else {
                writeAckHash = false;
            }
            if(writeAckHash) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.ackHash);
            }
            // For cipher the default is the empty string, so an empty cipher is omitted and any
            // other value is written.
            if(compositeEncoder.A(descriptor) || !Intrinsics.areEqual(value.cipher, "")) {
                writeCipher = true;
            } else {
                writeCipher = false;
            }
            if(writeCipher) {
                compositeEncoder.encodeStringElement(descriptor, 12, value.cipher);
            }
            // edited is written only when it is true, unless the check forces it, because false is
            // its default.
            if(compositeEncoder.A(descriptor) || value.edited) {
                writeEdited = true;
            } else {
                writeEdited = false;
            }
            if(writeEdited) {
                compositeEncoder.encodeBooleanElement(descriptor, 13, value.edited);
            }
            if(compositeEncoder.A(descriptor) || value.forwarded != null) {
                writeForwarded = true;
            } else {
                writeForwarded = false;
            }
            if(writeForwarded) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.forwarded);
            }
            if(compositeEncoder.A(descriptor) || value.replyRef != null) {
                writeReply = true;
            } else {
                writeReply = false;
            }
            if(writeReply) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 15, ReplyRef.$serializer.INSTANCE, value.replyRef);
            }
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Private, so INSTANCE, created in the static block, is the only instance.
         */
        private $serializer() {
            super();
        }

        static {
            // The instance is created before the descriptor because the descriptor is built with a
            // reference to it.
            ChatMessage.$serializer serializer = new ChatMessage.$serializer();
            INSTANCE = serializer;
            // 16 must equal the number of elements added below and the length of every serializer
            // array in this class.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.data.model.ChatMessage", serializer, 16);
            // Elements are added in index order, and the second argument marks an element
            // optional. The required ones, indices 0 to 5 and 9, are exactly the bits of 575 in
            // the constructor's check.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("chat", false);
            serialDescriptor.addElement("from", false);
            serialDescriptor.addElement("mine", false);
            serialDescriptor.addElement("ts", false);
            serialDescriptor.addElement("type", false);
            // Each element from here, except status, is optional, matching the fields that get a
            // default in the bit-checking constructor.
            serialDescriptor.addElement("text", true);
            serialDescriptor.addElement("media", true);
            serialDescriptor.addElement("amount", true);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("envelopeId", true);
            serialDescriptor.addElement("ackHash", true);
            serialDescriptor.addElement("cipher", true);
            serialDescriptor.addElement("edited", true);
            serialDescriptor.addElement("fwd", true);
            serialDescriptor.addElement("reply", true);
            descriptor = serialDescriptor;
        }
    }
}
