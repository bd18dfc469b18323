/*
 * Carries four strings (nick, to, toSigPub and toEncPub) and the kotlinx.serialization serializer
 * that reads and writes them as four indexed elements. Every element is required. Deserialize
 * collects the elements in any order with a bitmask, and the bitmask constructor refuses to finish
 * unless all four bits are set; there are no defaults. Serialize writes all four elements each
 * time, in descriptor order. A second constructor builds instances directly from arguments that
 * are checked for null.
 */
package com.velrotix.klich.common.ledger;

import B4.F_2;

import N3.c_2;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import z4.O_2;

/**
 * Field declaration order puts toEncPub before toSigPub, but the descriptor and both constructors
 * take toSigPub before toEncPub, so positional arguments need care.
 */
public final class MoveBody {
    public static final MoveBodyCompanion Companion = new MoveBodyCompanion();
    public final String nick;
    public final String getNick() { return nick; }
    public final String to;
    public final String getTo() { return to; }
    public final String toEncPub;
    public final String getToEncPub() { return toEncPub; }
    public final String toSigPub;
    public final String getToSigPub() { return toSigPub; }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer moveBodySerializer = new $serializer();
            INSTANCE = moveBodySerializer;
            // Indices are nick 0, to 1, toSigPub 2, toEncPub 3. Every element is marked required,
            // so none has a default and serialize writes nothing conditionally.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.ledger.MoveBody", moveBodySerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("nick", false);
            pluginGeneratedSerialDescriptor.addElement("to", false);
            pluginGeneratedSerialDescriptor.addElement("toSigPub", false);
            pluginGeneratedSerialDescriptor.addElement("toEncPub", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All four elements are strings, listed in index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final MoveBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            String nick = null;
            String toSigPub = null;
            String toEncPub = null;
            String to = null;
            boolean decoding = true;
            // Bits 1, 2, 4 and 8 record nick, to, toSigPub and toEncPub; a repeated element
            // overwrites its local and leaves its bit set.
            int seen = 0;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                // -1 means the decoder has no more elements.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    nick = compositeDecoder.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    to = compositeDecoder.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    toSigPub = compositeDecoder.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        // Indices past 3 end decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    toEncPub = compositeDecoder.decodeStringElement(descriptor2, 3);
                    seen |= 8;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // The constructor, not this loop, decides whether every element arrived.
            return new MoveBody(seen, nick, to, toSigPub, toEncPub);
        }

        public final void serialize(Encoder encoder, MoveBody moveBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(moveBody, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            F_2 compositeEncoder = new B4.F_2(encoder.beginStructure(descriptor2));
            // All four elements are written unconditionally, in index order, since none has a
            // default.
            compositeEncoder.y(descriptor2, 0, moveBody.nick);
            compositeEncoder.y(descriptor2, 1, moveBody.to);
            compositeEncoder.y(descriptor2, 2, moveBody.toSigPub);
            compositeEncoder.y(descriptor2, 3, moveBody.toEncPub);
            compositeEncoder.z(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped SerializationStrategy call to the typed overload; a value of
            // another type fails the cast.
            serialize(encoder, (MoveBody) value);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }
    }

    // Used by the generated serializer; seen has one bit per decoded field
    public MoveBody(int seen, String nick, String to, String toSigPub, String toEncPub) {
        // 15 covers bits 0 to 3, so all four elements are required. Example: input without
        // toEncPub gives seen 1 + 2 + 4 = 7, and 7 & 15 = 7, not 15. O_2.f is then called, throw
        // null follows, and no MoveBody is built.
        if (15 != (seen & 15)) {
            O_2.f(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.nick = nick;
        this.to = to;
        this.toSigPub = toSigPub;
        this.toEncPub = toEncPub;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveBody)) {
            return false;
        }
        MoveBody moveBody = (MoveBody) obj;
        // Equality requires all four strings to match; a null field would be compared through
        // Intrinsics.areEqual rather than by dereferencing it.
        return Intrinsics.areEqual(this.nick, moveBody.nick) && Intrinsics.areEqual(this.to, moveBody.to) && Intrinsics.areEqual(this.toSigPub, moveBody.toSigPub) && Intrinsics.areEqual(this.toEncPub, moveBody.toEncPub);
    }

    @Override
    public final int hashCode() {
        // Starts from nick's hash times 31, folds in to and then toSigPub through
        // HashUtils.combine, and finally adds toEncPub's hash. Every field is dereferenced here,
        // so this relies on the non-null fields that the constructors enforce or that decoding
        // fills.
        return this.toEncPub.hashCode() + HashUtils.combine(HashUtils.combine(this.nick.hashCode() * 31, 31, this.to), 31, this.toSigPub);
    }

    @Override
    public final String toString() {
        // Prints the fields in descriptor order, with toEncPub last.
        StringBuilder sb = new StringBuilder("MoveBody(nick=");
        sb.append(this.nick);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", toSigPub=");
        sb.append(this.toSigPub);
        sb.append(", toEncPub=");
        return HashUtils.finish(sb, this.toEncPub, ")");
    }

    /**
     * Builds an instance directly from code rather than from decoded input. Each argument is
     * checked for null first, which the bitmask constructor does not do.
     */
    public MoveBody(String nick, String to, String toSigPub, String toEncPub) {
        Intrinsics.checkNotNullParameter(nick, "nick");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(toSigPub, "toSigPub");
        Intrinsics.checkNotNullParameter(toEncPub, "toEncPub");
        this.nick = nick;
        this.to = to;
        this.toSigPub = toSigPub;
        this.toEncPub = toEncPub;
    }
}
