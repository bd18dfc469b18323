/*
 * Models a comments query frame made of two required strings, req and postId, and serializes it
 * through the nested $serializer. deserialize gathers each element as it arrives, setting bit 1
 * for req and bit 2 for postId. The mask-checking constructor then accepts the frame only when
 * both bits are set. serialize writes both elements every time, since neither has a default.
 */
package com.velrotix.klich.net.proto;

import jvminternal.Intrinsics;
import serialcore.UnknownFieldException;
import serialencoding.CompositeDecoder;
import serialinternal.GeneratedSerializer;
import serialinternal.PluginGeneratedSerialDescriptor;
import serialinternal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Frame$CommentsQuery extends Frame {
    public final String req;
    public final String postId;

    public static final CommentsQueryCompanion Companion = new CommentsQueryCompanion();

    /**
     * Requires seen & 3 to equal 3. For example, seen=1 (only req decoded) gives 1 & 3 = 1 and
     * takes the missing-field path, while seen=3 stores both strings.
     */
    public Frame$CommentsQuery(int seen, String req, String postId) {
        super();
        if (3 != (seen & 3)) {
            z4.O_2.throwMissingFieldException(seen, 3, Frame$CommentsQuery.$serializer.INSTANCE.getDescriptor());
            // If the call above returns, a NullPointerException is thrown here, so neither field
            // is assigned from incomplete input.
            throw null;
        }
        this.req = req;
        this.postId = postId;
    }

    /**
     * Rejects null for either string before storing it.
     */
    public Frame$CommentsQuery(String req, String postId) {
        super();
        Intrinsics.checkNotNullParameter(req, "req");
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.req = req;
        this.postId = postId;
    }

    public final String toString() {
        return "CommentsQuery(req=" + this.req + ", postId=" + this.postId + ")";
    }

    public final int hashCode() {
        // Equals 31*req.hashCode() + postId.hashCode(). For req "a" (97) and postId "b" (98) that
        // is 3007 + 98 = 3105, and swapping the two strings gives a different hash, in line with
        // equals comparing field by field.
        return this.postId.hashCode() + (this.req.hashCode() * 31);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Frame$CommentsQuery)) {
            return false;
        }
        Frame$CommentsQuery frame$CommentsQuery = (Frame$CommentsQuery) other;
        String str = frame$CommentsQuery.req;
        // Both fields must match for equality, and the order of the two comparisons does not
        // change the result.
        if (Intrinsics.areEqual(this.req, str) && Intrinsics.areEqual(this.postId, frame$CommentsQuery.postId)) {
            return true;
        }
        return false;
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z4.O_2.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Serial name "cmq". Both elements are added as non-optional, which fixes req at index
            // 0 and postId at index 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cmq", $serializer.INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("req", false);
            pluginGeneratedSerialDescriptor.addElement("postId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Frame$CommentsQuery deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = new y4.a(decoder.beginStructure(descriptor));
            String str = null;
            boolean z = true;
            int seen = 0;
            String str2 = null;
            // Elements may arrive in either order, and each branch sets only its own bit. Any
            // index other than 0, 1 or -1 throws UnknownFieldException.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str2 = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // Either string may still be null if its element was absent, and the constructor's
            // mask check throws before such a frame exists.
            return new Frame$CommentsQuery(seen, str, str2);
        }

        public final void serialize(Encoder encoder, Frame$CommentsQuery value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            B4.F_2 beginStructure = new B4.F_2(encoder.beginStructure(descriptor));
            beginStructure.encodeStringElement(descriptor, 0, value.req);
            // These element indices must match the descriptor order, or a decoder that reads by
            // index would swap req and postId.
            beginStructure.encodeStringElement(descriptor, 1, value.postId);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Frame$CommentsQuery) o);
        }
    }
}
