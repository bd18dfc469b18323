/*
 * Wraps a list of Block values as a single-field frame and provides the kotlinx.serialization
 * serializer for a structure named "blocks". Encoding and decoding both reach the list through the
 * shared $childSerializers array, an ArrayListSerializer over Block's generated serializer.
 * Decoding collects the list, records that it was seen in a one-bit mask, and builds the frame
 * through the mask-taking constructor. Equality and hashing delegate to the list.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.ledger.Block;

import java.util.List;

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
import kotlin.jvm.internal.Intrinsics;

public final class Frame$Blocks extends Frame {
    public static final BlocksCompanion Companion = new BlocksCompanion();
    /**
     * Slot 0 is the list serializer for the only element. childSerializers, deserialize and
     * serialize all read this slot, so they always agree on how blocks are coded.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(Block.$serializer.INSTANCE)};
    public final List blocks;

    // Used by the serializer; each set bit of seen marks a decoded field.
    public Frame$Blocks(int seen, List list) {
        super();
        // Only bit 1 exists. If the blocks element never appeared, seen is 0, 0 & 1 is 0, and
        // construction does not complete because the branch ends in throw null.
        if (1 != (seen & 1)) {
            z4.O_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.blocks = list;
    }

    /**
     * Direct constructor for callers; it sets blocks without any mask check.
     */
    public Frame$Blocks(List list) {
        this.blocks = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame$Blocks)) {
            return false;
        }
        return Intrinsics.areEqual(this.blocks, ((Frame$Blocks) obj).blocks);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's own hash, so two frames whose lists hold equal elements in the
        // same order hash alike, matching equals.
        return this.blocks.hashCode();
    }

    @Override
    public final String toString() {
        return "Blocks(blocks=" + this.blocks + ")";
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The structure is named "blocks" with one required element "blocks". Renaming either
            // changes the encoded form.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("blocks", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("blocks", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Frame$Blocks.$childSerializers[0]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Frame$Blocks deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            KSerializer[] kSerializerArr = Frame$Blocks.$childSerializers;
            List list = null;
            int i = 1;
            int seen = 0;
            while (i != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    i = 0;
                } else if (decodeElementIndex == 0) {
                    // Passes the list read so far as the previous value to the list serializer.
                    // seen is set to 1 outright rather than OR-ed, since there is only one bit to
                    // track.
                    list = (List) beginStructure.decodeSerializableElement(descriptor, 0, kSerializerArr[0], list);
                    seen = 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // If the element was never seen, list stays null and seen 0, and the constructor's
            // mask check rejects the frame.
            return new Frame$Blocks(seen, list);
        }

        public final void serialize(Encoder encoder, Frame$Blocks frame$Blocks) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(frame$Blocks, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Encodes with the same list serializer the decoder uses, so a frame written here
            // reads back through deserialize.
            beginStructure.encodeSerializableElement(descriptor, 0, Frame$Blocks.$childSerializers[0], frame$Blocks.blocks);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Frame$Blocks) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z4.O_2.b;
        }
    }
}
