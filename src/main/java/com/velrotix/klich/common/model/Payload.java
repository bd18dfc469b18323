/*
 * Carries one message payload. type, sender, message id and timestamp are required, while text,
 * media, contact card, refs, amount, forward, group and reply are optional. Callers build it
 * through the full constructor or the mask constructor, which replaces defaulted arguments with
 * null or an empty refs list. The nested $serializer writes the twelve fields by index, skipping
 * those at their defaults. It reads them back into the seen-constructor, which restores the same
 * defaults from a bitmask of the fields present. The shared serializers array supplies the list
 * serializer used for refs in both directions.
 */
package com.velrotix.klich.common.model;

import collections.EmptyList;

import animation.ComposeLayoutHelper;

import composemath.ComposeMathUtils;

import decoding.CompositeDecoder;

import encoding.CompositeEncoder;
import encoding.UnknownFieldException;

import hashing.HashUtils;

import intrinsics.Intrinsics;

import listhash.ListHashing;

import serializers.ArrayListSerializer;
import serializers.GeneratedSerializer;
import serializers.GeneratedSerializerHelper;
import serializers.LongSerializer;
import serializers.PluginGeneratedSerialDescriptor;
import serializers.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Payload {
    public final String group;

    public static final PayloadCompanion Companion = new PayloadCompanion();

    // Element serializers by field index; only refs (index 7) needs one.
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null};

    /**
     * Only msgId and refs are null-checked; every other argument, including group, is stored as
     * passed.
     */
    public Payload(String type, String from, String msgId, long ts, String text, MediaRef media, ContactCard card, List refs, Long amount, String fwd, String group, ReplyRef reply) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Intrinsics.checkNotNullParameter(refs, "refs");
        this.type = type;
        this.from = from;
        this.msgId = msgId;
        this.ts = ts;
        this.text = text;
        this.media = media;
        this.card = card;
        this.refs = refs;
        this.amount = amount;
        this.fwd = fwd;
        this.group = group;
        this.reply = reply;
    }

    public final String type;

    public final String from;

    public final String msgId;

    public final long ts;

    public final String text;

    public final MediaRef media;

    public final ContactCard card;

    public final List refs;

    public final Long amount;

    public final String fwd;

    public final ReplyRef reply;

    // mask flags the optional arguments that take their defaults; group is always null here.
    public Payload(String type, String from, String msgId, long ts, String text, MediaRef media, ContactCard card, List refs, Long amount, String fwd, ReplyRef reply, int mask) {
        // Example: mask 160 (32 | 128) makes media null and refs EmptyList.INSTANCE, while card,
        // amount, fwd and reply keep their passed values. Bits below 32 are never consulted, so
        // type through text are always used as passed.
        this(type, from, msgId, ts, text, (mask & 32) != 0 ? null : media, (mask & 64) != 0 ? null : card, (mask & 128) != 0 ? EmptyList.INSTANCE : refs, (mask & 256) != 0 ? null : amount, (mask & 512) != 0 ? null : fwd, null, (mask & 2048) != 0 ? null : reply);
    }

    @Override
    public final String toString() {
        return "Payload(type=" + type + ", from=" + from + ", msgId=" + msgId + ", ts=" + ts + ", text=" + text + ", media=" + media + ", card=" + card + ", refs=" + refs + ", amount=" + amount + ", fwd=" + fwd + ", group=" + group + ", reply=" + reply + ')';
    }

    @Override
    public final int hashCode() {
        // Starts from type, from, msgId and ts. Then each nullable field adds 0 for null or its
        // own hash and multiplies by 31; refs is folded by ListHashing, and reply is added last
        // without a multiply. The fields match those in equals, so equal payloads hash equally.
        int hash = ComposeLayoutHelper.accumulateLong(HashUtils.accumulate(HashUtils.accumulate(type.hashCode() * 31, 31, from), 31, msgId), 31, ts);
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        hash = (hash + (media == null ? 0 : media.hashCode())) * 31;
        hash = (hash + (card == null ? 0 : card.hashCode())) * 31;
        hash = ListHashing.accumulateList(refs, hash, 31);
        hash = (hash + (amount == null ? 0 : amount.hashCode())) * 31;
        hash = (hash + (fwd == null ? 0 : fwd.hashCode())) * 31;
        hash = (hash + (group == null ? 0 : group.hashCode())) * 31;
        return hash + (reply != null ? reply.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Payload)) {
            return false;
        }
        Payload payload = (Payload) other;
        return Intrinsics.areEqual(type, payload.type) && Intrinsics.areEqual(from, payload.from) && Intrinsics.areEqual(msgId, payload.msgId) && ts == payload.ts && Intrinsics.areEqual(text, payload.text) && Intrinsics.areEqual(media, payload.media) && Intrinsics.areEqual(card, payload.card) && Intrinsics.areEqual(refs, payload.refs) && Intrinsics.areEqual(amount, payload.amount) && Intrinsics.areEqual(fwd, payload.fwd) && Intrinsics.areEqual(group, payload.group) && Intrinsics.areEqual(reply, payload.reply);
    }

    // Called by the generated deserializer; seen flags the fields that were read.
    public Payload(int seen, String type, String from, String msgId, long ts, String text, MediaRef media, ContactCard card, List refs, Long amount, String fwd, String group, ReplyRef reply) {
        // 15 covers the required fields: type (1), from (2), msgId (4) and ts (8). For example,
        // seen 11 lacks msgId, so the helper throws a missing-field error built from the
        // descriptor.
        if (15 != (seen & 15)) {
            GeneratedSerializerHelper.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.from = from;
        this.msgId = msgId;
        this.ts = ts;
        // Missing optional fields default to null, except refs, as handled below.
        if ((seen & 16) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 32) == 0) {
            this.media = null;
        } else {
            this.media = media;
        }
        if ((seen & 64) == 0) {
            this.card = null;
        } else {
            this.card = card;
        }
        // refs defaults to EmptyList.INSTANCE rather than null. This matches the serializer, which
        // skips refs only when it equals EmptyList.INSTANCE, so an omitted list reads back as that
        // same empty list.
        if ((seen & 128) == 0) {
            this.refs = EmptyList.INSTANCE;
        } else {
            this.refs = refs;
        }
        if ((seen & 256) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
        if ((seen & 512) == 0) {
            this.fwd = null;
        } else {
            this.fwd = fwd;
        }
        if ((seen & 1024) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        if ((seen & 2048) == 0) {
            this.reply = null;
        } else {
            this.reply = reply;
        }
    }

    @runtime.Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializerHelper.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Payload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = new B4.F_2(encoder.beginStructure(desc));
            output.encodeStringElement(desc, 0, value.type);
            output.encodeStringElement(desc, 1, value.from);
            output.encodeStringElement(desc, 2, value.msgId);
            output.encodeLongElement(desc, 3, value.ts);
            // Each optional field is written only when it is non-null, or not equal to
            // EmptyList.INSTANCE for refs, or when output.A(desc) returns true. A skipped field is
            // restored to the same default on reading.
            if (output.A(desc) || value.text != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.text);
            }
            if (output.A(desc) || value.media != null) {
                output.encodeNullableSerializableElement(desc, 5, MediaRef.$serializer.INSTANCE, value.media);
            }
            if (output.A(desc) || value.card != null) {
                output.encodeNullableSerializableElement(desc, 6, ContactCard.$serializer.INSTANCE, value.card);
            }
            if (output.A(desc) || !Intrinsics.areEqual(value.refs, EmptyList.INSTANCE)) {
                // refs is encoded as a non-null list through serializers[7], the same list
                // serializer that deserialize and childSerializers use.
                output.encodeSerializableElement(desc, 7, Payload.serializers[7], value.refs);
            }
            if (output.A(desc) || value.amount != null) {
                output.encodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, value.amount);
            }
            if (output.A(desc) || value.fwd != null) {
                output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.fwd);
            }
            if (output.A(desc) || value.group != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.group);
            }
            if (output.A(desc) || value.reply != null) {
                output.encodeNullableSerializableElement(desc, 11, ReplyRef.$serializer.INSTANCE, value.reply);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Payload) value);
        }

        @Override
        public final Payload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = new y4.a(decoder.beginStructure(desc));
            // Taken once so that index 7 decodes refs with the same list serializer used for
            // encoding.
            KSerializer[] elementSerializers = Payload.serializers;
            MediaRef media = null;
            String group = null;
            String fwd = null;
            Long amount = null;
            String type = null;
            String from = null;
            String msgId = null;
            ReplyRef reply = null;
            String text = null;
            long ts = 0L;
            int seen = 0;
            boolean reading = true;
            ContactCard card = null;
            List refs = null;
            // Loops until the decoder returns -1, recording each index's bit in seen. Elements may
            // arrive in any order, and an index outside 0 to 11 throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        type = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        from = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        msgId = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        ts = input.decodeLongElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        text = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, text);
                        seen |= 16;
                        break;
                    case 5:
                        media = (MediaRef) input.decodeNullableSerializableElement(desc, 5, MediaRef.$serializer.INSTANCE, media);
                        seen |= 32;
                        break;
                    case 6:
                        card = (ContactCard) input.decodeNullableSerializableElement(desc, 6, ContactCard.$serializer.INSTANCE, card);
                        seen |= 64;
                        break;
                    case 7:
                        // The earlier refs value is passed as the old value, so a repeated refs
                        // element is decoded with the first list available.
                        refs = (List) input.decodeSerializableElement(desc, 7, elementSerializers[7], refs);
                        seen |= 128;
                        break;
                    case 8:
                        amount = (Long) input.decodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, amount);
                        seen |= 256;
                        break;
                    case 9:
                        fwd = (String) input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, fwd);
                        seen |= 512;
                        break;
                    case 10:
                        group = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, group);
                        seen |= 1024;
                        break;
                    case 11:
                        reply = (ReplyRef) input.decodeNullableSerializableElement(desc, 11, ReplyRef.$serializer.INSTANCE, reply);
                        seen |= 2048;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Required-field checks and defaults are left to the seen-constructor; this only
            // forwards the values and the bitmask.
            return new Payload(seen, type, from, msgId, ts, text, media, card, refs, amount, fwd, group, reply);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The names set the wire field names, and the optional flags on indexes 4 to 11 match
            // the bits the seen-constructor defaults. Reordering these entries changes every index
            // used above.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.model.Payload", serializer, 12);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("from", false);
            pluginGeneratedSerialDescriptor.addElement("msgId", false);
            pluginGeneratedSerialDescriptor.addElement("ts", false);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("media", true);
            pluginGeneratedSerialDescriptor.addElement("card", true);
            pluginGeneratedSerialDescriptor.addElement("refs", true);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            pluginGeneratedSerialDescriptor.addElement("fwd", true);
            pluginGeneratedSerialDescriptor.addElement("group", true);
            pluginGeneratedSerialDescriptor.addElement("reply", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = Payload.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Listed in element index order. Every optional field except refs is wrapped as
            // nullable, matching the nullable encode and decode calls for those indexes.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, ComposeMathUtils.nullable(stringSerializer), ComposeMathUtils.nullable(MediaRef.$serializer.INSTANCE), ComposeMathUtils.nullable(ContactCard.$serializer.INSTANCE), elementSerializers[7], ComposeMathUtils.nullable(longSerializer), ComposeMathUtils.nullable(stringSerializer), ComposeMathUtils.nullable(stringSerializer), ComposeMathUtils.nullable(ReplyRef.$serializer.INSTANCE)};
        }
    }
}
