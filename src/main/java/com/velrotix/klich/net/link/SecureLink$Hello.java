/*
 * Holds a message made of a ContactCard, a caps list of strings and a sig string, and converts it
 * to and from a structured encoding. The nested $serializer builds a three-element descriptor
 * once. deserialize reads the elements by index in whatever order the decoder gives them and sets
 * one bit per element in a mask. It then passes the mask and the values to the four-argument
 * constructor, which rejects any incomplete set. serialize writes card, caps and sig in index
 * order.
 */
package com.velrotix.klich.net.link;

import hashing.ListHashing;

import serialencoding.CompositeEncoder;
import serialencoding.UnknownFieldException;

import kotlininternal.Intrinsics;

import com.velrotix.klich.common.model.ContactCard;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import text.StringBuilders;

import serialdecoding.CompositeDecoder;

import serialinternal.ArrayListSerializer;
import serialinternal.GeneratedSerializer;
import serialinternal.GeneratedSerializerHelper;
import serialinternal.PluginGeneratedSerialDescriptor;
import serialinternal.StringSerializer;

public final class SecureLink$Hello {
    public static final HelloSerializer Companion = new HelloSerializer();

    /**
     * Index 1 holds the list-of-strings serializer that both deserialize and childSerializers
     * reuse. The null slots at 0 and 2 are never read, because card uses ContactCard's serializer
     * and sig is encoded directly as a string.
     */
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(StringSerializer.INSTANCE), null};

    public final ContactCard card;
    public final List caps;
    public final String sig;

    // Used by the generated deserializer; fails when a required field is missing.
    public SecureLink$Hello(int seen, ContactCard card, List caps, String sig) {
        // Bit 0 stands for card, bit 1 for caps and bit 2 for sig, and mask 7 requires all three.
        // For example, seen = 5 (card and sig but no caps) gives 5 & 7 = 5, which is not 7, so the
        // missing-field exception is raised.
        if (7 != (seen & 7)) {
            GeneratedSerializerHelper.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.card = card;
        this.caps = caps;
        this.sig = sig;
    }

    public SecureLink$Hello(ContactCard card, List caps, String sig) {
        // caps must be non-null, or checkNotNullParameter fails before any field is set.
        Intrinsics.checkNotNullParameter(caps, "caps");

        this.card = card;
        this.caps = caps;
        this.sig = sig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecureLink$Hello)) {
            return false;
        }

        SecureLink$Hello hello = (SecureLink$Hello) other;
        if (!Intrinsics.areEqual(this.card, hello.card)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caps, hello.caps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sig, hello.sig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The card's hash times 31 seeds ListHashing.combine over caps with multiplier 31. The sig
        // hash is then added to that result.
        return this.sig.hashCode() + ListHashing.combine(this.caps, this.card.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Hello(card=").append(this.card).append(", caps=").append(this.caps).append(", sig="), this.sig, ")");
    }

    @kotlinlang.Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name uses a dot where the class name has $. addElement with false marks
            // each element as required, which matches the all-three-bits check in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.net.link.SecureLink.Hello", INSTANCE, 3);
            serialDescriptor.addElement("card", false);
            serialDescriptor.addElement("caps", false);
            serialDescriptor.addElement("sig", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SecureLink$Hello deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = new y4.a(decoder.beginStructure(descriptor));
            KSerializer[] childSerializers = SecureLink$Hello.$childSerializers;
            ContactCard card = null;
            int reading = 1;
            int seen = 0;
            List caps = null;
            String sig = null;
            // decodeElementIndex returns -1 once the structure is exhausted. That clears reading
            // and ends the loop.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Only indices 0 to 2 exist in the descriptor, so any other index
                                // is rejected.
                                throw new UnknownFieldException(index);
                            }
                            sig = composite.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        // The caps read so far is passed as the previous value. If index 1 appears
                        // again, it is decoded again and its bit is simply set again.
                        caps = (List) composite.decodeSerializableElement(descriptor, 1, childSerializers[1], caps);
                        seen |= 2;
                        continue;
                    }
                    card = (ContactCard) composite.decodeSerializableElement(descriptor, 0, ContactCard.$serializer.INSTANCE, card);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure is called after the loop and before construction, so a missing field is
            // only reported once the decoder has finished the structure.
            composite.endStructure(descriptor);
            return new SecureLink$Hello(seen, card, caps, sig);
        }

        public final void serialize(Encoder encoder, SecureLink$Hello value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = new B4.F_2(encoder.beginStructure(descriptor));
            HelloSerializer companion = SecureLink$Hello.Companion;
            // The elements are written in index order 0, 1, 2, the same indices deserialize maps
            // to card, caps and sig.
            output.encodeSerializableElement(descriptor, 0, ContactCard.$serializer.INSTANCE, value.card);
            output.encodeSerializableElement(descriptor, 1, SecureLink$Hello.$childSerializers[1], value.caps);
            output.encodeStringElement(descriptor, 2, value.sig);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This is the untyped entry point. A value of any other type fails the cast.
            serialize(encoder, (SecureLink$Hello) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Builds a fresh array of all three element serializers each call and reuses the
            // cached list serializer for caps.
            KSerializer capsSerializer = SecureLink$Hello.$childSerializers[1];
            return new KSerializer[]{ContactCard.$serializer.INSTANCE, capsSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Hello has no type parameters, so the array is empty.
            return GeneratedSerializerHelper.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
