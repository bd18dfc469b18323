/*
 * Models a chunk-request frame with a required string id and an int hops count that defaults to 0,
 * and converts it to and from kotlinx.serialization structures through the nested $serializer.
 * deserialize reads elements in whatever order the decoder yields them and records each one in a
 * bitmask. It then passes the mask and values to the mask-checking constructor, which requires
 * that id arrived and fills in hops when it is absent. serialize writes id unconditionally and
 * writes hops only under a condition, so both directions agree on the default of 0.
 */
package com.velrotix.klich.net.proto;

import jvminternal.Intrinsics;
import serialcore.UnknownFieldException;
import serialencoding.CompositeDecoder;
import serialinternal.GeneratedSerializer;
import serialinternal.IntSerializer;
import serialinternal.PluginGeneratedSerialDescriptor;
import serialinternal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Frame$ChunkGet extends Frame {
    public final String id;
    public final int hops;

    public static final ChunkGetCompanion Companion = new ChunkGetCompanion();

    /**
     * Used by deserialize: bit 1 of seen marks id and bit 2 marks hops. For example, seen=1 keeps
     * id and sets hops to 0 whatever value was passed, seen=3 keeps both, and seen=2 fails the
     * check because 2 & 1 is 0.
     */
    public Frame$ChunkGet(int seen, int hops, String id) {
        super();
        if (1 != (seen & 1)) {
            z4.O_2.throwMissingFieldException(seen, 1, Frame$ChunkGet.$serializer.INSTANCE.getDescriptor());
            // If the call above returns, this statement throws a NullPointerException, so
            // construction never continues with id unset.
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.hops = 0;
        } else {
            this.hops = hops;
        }
    }

    /**
     * Direct constructor for building frames in code: it rejects a null id, and hops is stored as
     * given with no default applied.
     */
    public Frame$ChunkGet(String id, int hops) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.hops = hops;
    }

    public final String toString() {
        return "ChunkGet(id=" + this.id + ", hops=" + this.hops + ")";
    }

    public final int hashCode() {
        // Equals 31*id.hashCode() + hops. For id "a" (hash 97) and hops 2 this gives 97*31 + 2 =
        // 3009, and it stays consistent with equals, which compares the same two fields.
        return Integer.hashCode(this.hops) + (this.id.hashCode() * 31);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Frame$ChunkGet)) {
            return false;
        }
        Frame$ChunkGet frame$ChunkGet = (Frame$ChunkGet) other;
        String str = frame$ChunkGet.id;
        if (!Intrinsics.areEqual(this.id, str)) {
            return false;
        }
        return this.hops == frame$ChunkGet.hops;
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
            // Descriptor with serial name "cget" and two elements. The order of the addElement
            // calls fixes indices 0 and 1, which deserialize and serialize use, and the second
            // argument marks hops as optional so input may omit it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cget", $serializer.INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("hops", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor elements: the string serializer for id at index 0 and
            // the int serializer for hops at index 1.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Frame$ChunkGet deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = new y4.a(decoder.beginStructure(descriptor));
            String str = null;
            boolean decoding = true;
            int seen = 0;
            int hops = 0;
            // Loops until decodeElementIndex returns -1, which ends the structure. An index
            // outside 0..1 throws UnknownFieldException rather than being skipped.
            while (decoding) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    hops = beginStructure.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else {
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            }
            // endStructure pairs with the beginStructure call above and must run before the frame
            // is built.
            beginStructure.endStructure(descriptor);
            // str is still null here if id never arrived, and the constructor's mask check catches
            // that case before the field is stored.
            return new Frame$ChunkGet(seen, hops, str);
        }

        public final void serialize(Encoder encoder, Frame$ChunkGet value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            B4.F_2 beginStructure = new B4.F_2(encoder.beginStructure(descriptor));
            beginStructure.encodeStringElement(descriptor, 0, value.id);
            // hops is only written when it differs from its default or defaults are forced
            if (beginStructure.A(descriptor) || value.hops != 0) {
                beginStructure.t(1, value.hops, descriptor);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; passing a value of another type fails at
            // the cast with ClassCastException.
            serialize(encoder, (Frame$ChunkGet) o);
        }
    }
}
