/*
 * Keeps a reply's pointer to an earlier message as three required strings and converts it with
 * kotlinx.serialization. The public constructor rejects null arguments. The nested $serializer
 * reads the three elements in whatever order the format gives them and records each one as a bit
 * in a seen mask. The mask-taking constructor then accepts the object only when all three bits are
 * present. Serializing always writes all three elements in index order.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** The message a reply points at: its id, its sender and a short preview of its text. */
public final class ReplyRef {
    public static final ReplyRefCompanion Companion = new ReplyRefCompanion();
    public final String id;
    public final String from;
    public final String preview;

    public ReplyRef(String id, String from, String preview) {
        // All three fields are required and non-null; a null argument throws here, naming the
        // parameter.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(preview, "preview");
        this.id = id;
        this.from = from;
        this.preview = preview;
    }

    /** Used by the serializer; all 3 fields (mask 7) are required. */
    public ReplyRef(int seen, String id, String from, String preview) {
        // Mask 7 covers bits 1, 2 and 4. A decode that saw id and from but not preview yields seen
        // = 3, and 3 & 7 = 3 differs from 7, so the branch runs.
        if (7 != (seen & 7)) {
            // Construction cannot complete on this path: either the call throws or the throw null
            // after it does.
            z4.O_2.f(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.from = from;
        this.preview = preview;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyRef)) {
            return false;
        }
        ReplyRef replyRef = (ReplyRef) other;
        // preview takes part in equality, so two references to the same id with different preview
        // text are not equal.
        return Intrinsics.areEqual(this.id, replyRef.id) && Intrinsics.areEqual(this.from, replyRef.from)
                && Intrinsics.areEqual(this.preview, replyRef.preview);
    }

    @Override
    public final int hashCode() {
        // Hash is ((id * 31) + from) * 31 + preview, using the same fields as equals, so equal
        // objects always hash alike.
        int result = this.id.hashCode();
        result = result * 31 + this.from.hashCode();
        return result * 31 + this.preview.hashCode();
    }

    @Override
    public final String toString() {
        return "ReplyRef(id=" + this.id + ", from=" + this.from + ", preview=" + this.preview + ")";
    }

    /**
     * Singleton serializer; the element order in the descriptor fixes both the decode indices and
     * the seen bits.
     */
    public static final class $serializer implements GeneratedSerializer<ReplyRef> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element order fixes the indices used below and the bits of seen.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.model.ReplyRef", INSTANCE, 3);
            // false makes every element required; there are no default values to fall back on.
            desc.addElement("id", false);
            desc.addElement("from", false);
            desc.addElement("preview", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // One string serializer instance serves all three slots, in element index order.
            return new KSerializer[]{string, string, string};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ReplyRef deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            String id = null;
            String from = null;
            String preview = null;
            boolean reading = true;
            // The loop runs until decodeElementIndex returns -1, so elements may arrive in any
            // order.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        // Bits follow the index: id sets 1, from sets 2 and preview sets 4, giving
                        // 7 when all are read.
                        seen |= 1;
                        break;
                    case 1:
                        from = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        preview = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    default:
                        // Any index outside 0 to 2 raises UnknownFieldException rather than being
                        // ignored.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing-field failure happens
            // after the whole object has been read.
            input.endStructure(desc);
            return new ReplyRef(seen, id, from, preview);
        }

        @Override
        public final void serialize(Encoder encoder, ReplyRef value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Writing always emits all three elements in index order.
            output.encodeStringElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.from);
            output.encodeStringElement(desc, 2, value.preview);
            output.endStructure(desc);
        }
    }
}
