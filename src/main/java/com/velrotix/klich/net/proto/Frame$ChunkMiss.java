/*
 * Models a frame holding a single required string id, with kotlinx.serialization support in the
 * nested $serializer. Decoding collects the id and a presence flag, and the mask-checking
 * constructor refuses to build a frame without the id. Encoding writes the id every time, since it
 * has no default.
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

public final class Frame$ChunkMiss extends Frame {
    public final String id;

    public static final ChunkMissCompanion Companion = new ChunkMissCompanion();

    /**
     * seen must have bit 1 set, which deserialize does only after reading element 0. With seen=0
     * the missing-field path runs and id is never assigned.
     */
    public Frame$ChunkMiss(int seen, String id) {
        super();
        if (1 != (seen & 1)) {
            z4.O_2.throwMissingFieldException(seen, 1, Frame$ChunkMiss.$serializer.INSTANCE.getDescriptor());
            // If the call above returns, this throws a NullPointerException, so no frame is built
            // without an id.
            throw null;
        }
        this.id = id;
    }

    public final String toString() {
        return r4.d_2.e(new StringBuilder("ChunkMiss(id="), this.id, ")");
    }

    public final int hashCode() {
        // The hash is just the id's hash, which matches equals comparing only id.
        return this.id.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Frame$ChunkMiss)) {
            return false;
        }
        String str = ((Frame$ChunkMiss) other).id;
        return Intrinsics.areEqual(this.id, str);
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
            // Serial name "cmiss" with one non-optional element, so index 0 is the only valid
            // element index during decoding.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cmiss", $serializer.INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Frame$ChunkMiss deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = new y4.a(decoder.beginStructure(descriptor));
            String str = null;
            boolean decoding = true;
            int seen = 0;
            // Decoding ends when decodeElementIndex returns -1, and any index other than 0 throws
            // UnknownFieldException.
            while (decoding) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    // A plain assignment suffices because there is only one element bit. A
                    // repeated id element overwrites str with the later value.
                    seen = 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // If no id element arrived, str is null and seen is 0, and the constructor rejects
            // that combination.
            return new Frame$ChunkMiss(seen, str);
        }

        public final void serialize(Encoder encoder, Frame$ChunkMiss value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            B4.F_2 beginStructure = new B4.F_2(encoder.beginStructure(descriptor));
            beginStructure.encodeStringElement(descriptor, 0, value.id);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Frame$ChunkMiss) o);
        }
    }
}
