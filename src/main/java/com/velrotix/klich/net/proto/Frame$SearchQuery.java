/*
 * Holds a search frame with required req and q strings, plus an optional viewer string and an
 * optional before long, together with its kotlinx.serialization serializer. When absent, viewer
 * becomes an empty string and before becomes Long.MAX_VALUE. deserialize collects fields in any
 * order into a four-bit mask, which the seen-based constructor checks and uses to choose defaults.
 * serialize writes the required fields, then writes each optional one only when it differs from
 * its default or the encoder asks for defaults.
 */
package com.velrotix.klich.net.proto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Frame$SearchQuery extends Frame {
    public static final SearchQueryCompanion Companion = new SearchQueryCompanion();
    public final String req;
    public final String q;
    public final String viewer;
    public final long before;

    // Used by the serializer; seen has one bit per decoded field.
    public Frame$SearchQuery(int seen, String req, String q, String viewer, long before) {
        super();
        // Bits 0 and 1 (req, q) are required, while bits 2 and 3 only steer defaults; seen = 13
        // (binary 1101) gives 13 & 3 = 1, meaning q is missing, so this throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());

            throw null;
        }


        this.req = req;
        this.q = q;
        // When viewer was absent, the null local from deserialize is replaced by the empty string.
        if ((seen & 4) == 0) {
            this.viewer = "";
        } else {
            this.viewer = viewer;
        }
        // The decoder's initial 0 for before is discarded unless bit 3 was set; for example, seen
        // = 3 yields viewer "" and before Long.MAX_VALUE.
        if ((seen & 8) == 0) {
            this.before = Long.MAX_VALUE;
        } else {
            this.before = before;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Frame$SearchQuery))
            return false;
        Frame$SearchQuery frame$SearchQuery = (Frame$SearchQuery) o;
        if (!Intrinsics.areEqual(this.req, frame$SearchQuery.req))
            return false;
        if (!Intrinsics.areEqual(this.q, frame$SearchQuery.q))
            return false;
        if (!Intrinsics.areEqual(this.viewer, frame$SearchQuery.viewer))
            return false;
        // Longs are compared with ==, and strings with Intrinsics.areEqual.
        return this.before == frame$SearchQuery.before;
    }

    @Override
    public int hashCode() {
        // Combines four hashes with multiplier 31 in field order; before uses Long.hashCode, which
        // mixes its upper and lower 32 bits.
        return (((((this.req.hashCode() * 31) +
                this.q.hashCode()) * 31) + this.viewer.hashCode()) * 31) +
                Long.hashCode(this.before);
    }

    @Override
    public String toString() {
        return "SearchQuery(req=" + this.req + ", q=" + this.q + ", viewer=" +
                this.viewer + ", before=" + this.before + ")";
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Four elements in index order; viewer and before are flagged optional, which is what
            // the default handling on both the read and write sides relies on.
            var serialDesc = new PluginGeneratedSerialDescriptor("srch", INSTANCE, 4);
            serialDesc.addElement("req", false);
            serialDesc.addElement("q", false);
            serialDesc.addElement("viewer", true);
            serialDesc.addElement("before", true);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public Frame$SearchQuery deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var serialDesc = descriptor;
            var input = new y4.a(decoder.beginStructure(serialDesc));
            int seen = 0;
            String req = null;
            String q = null;
            String viewer = null;
            // These are placeholder initial values; the constructor ignores them unless the
            // matching seen bit is set.
            long before = 0;
            boolean decoding = true;
            // Loops until decodeElementIndex returns -1; indexes 0 to 3 each set one bit, a
            // repeated field overwrites the earlier value, and any other index raises
            // UnknownFieldException.
            while (decoding) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            req = input.decodeStringElement(serialDesc, 0);
                            seen |= 0x1;
                            break;
                        case 1:
                            q = input.decodeStringElement(serialDesc, 1);
                            seen |= 0x2;
                            break;
                        case 2:
                            viewer = input.decodeStringElement(serialDesc, 2);
                            seen |= 0x4;
                            break;
                        case 3:
                            before = input.decodeLongElement(serialDesc, 3);
                            seen |= 0x8;
                            break;
                        default:
                            throw new UnknownFieldException(index);

                    }
                }
                input.endStructure(serialDesc);

            return new Frame$SearchQuery(seen,
                    req,
                    q,
                    viewer,
                    before);
        }

        public void serialize(Encoder encoder, Frame$SearchQuery value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            var serialDesc = descriptor;
            var output = new B4.F_2(encoder.beginStructure(serialDesc));
            output.encodeStringElement(serialDesc, 0, value.req);
            output.encodeStringElement(serialDesc, 1, value.q);
            // Default values are only written when defaults are encoded.
            boolean shouldEncodeViewer = output.shouldEncodeElementDefault(serialDesc, 2);
            String viewer = value.viewer;
            if (shouldEncodeViewer || !Intrinsics.areEqual(viewer, "")) {
                output.encodeStringElement(serialDesc, 2, viewer);
            }
            boolean shouldEncodeBefore = output.shouldEncodeElementDefault(serialDesc, 3);
            long before = value.before;
            // With defaults not encoded, before = Long.MAX_VALUE is left out, while before = 1000
            // is written as element 3.
            if (shouldEncodeBefore || before != Long.MAX_VALUE) {
                output.encodeLongElement(serialDesc, 3, before);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Frame$SearchQuery) o);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slots 0 to 2 hold strings and slot 3 holds the long, matching the element indexes.
            KSerializer[] kSerializerArr = new KSerializer[4];
            var ss = StringSerializer.INSTANCE;
            kSerializerArr[0] = ss;
            kSerializerArr[1] = ss;
            kSerializerArr[2] = ss;
            kSerializerArr[3] = LongSerializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Argument order differs from field order, with before first; req and q are null-checked,
     * while viewer and before are stored as passed.
     */
    public Frame$SearchQuery(long before, String req, String q, String viewer) {
        super();
        Intrinsics.checkNotNullParameter(req, "req");
        Intrinsics.checkNotNullParameter(q, "q");

        this.req = req;
        this.q = q;
        this.viewer = viewer;
        this.before = before;
    }

}
