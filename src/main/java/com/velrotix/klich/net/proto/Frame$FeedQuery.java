/*
 * Models a feed query frame made of a request string, a list of author strings, and three optional
 * fields: before, limit and viewer, whose defaults are Long.MAX_VALUE, 30 and the empty string.
 * The nested $serializer decodes elements in any order into locals and tracks each one in a
 * five-bit mask. The mask-checking constructor requires req and authors and substitutes the
 * defaults for absent optional fields. Encoding writes req and authors every time, and writes each
 * optional field under a condition that compares it against the same default the constructor
 * restores. The shared fieldSerializers array supplies the authors list serializer to both
 * directions.
 */
package com.velrotix.klich.net.proto;

import java.util.List;
import jvminternal.Intrinsics;
import serialcore.UnknownFieldException;
import serialencoding.CompositeDecoder;
import serialinternal.ArrayListSerializer;
import serialinternal.GeneratedSerializer;
import serialinternal.IntSerializer;
import serialinternal.LongSerializer;
import serialinternal.PluginGeneratedSerialDescriptor;
import serialinternal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Frame$FeedQuery extends Frame {
    public final String req;
    public final List authors;
    public final long before;
    public final int limit;
    public final String viewer;

    public static final FeedQueryCompanion Companion = new FeedQueryCompanion();
    /**
     * Indexed like the descriptor elements. Only slot 1 (authors) holds a serializer, and the
     * shown code reads only that slot; the other slots are null.
     */
    public static final KSerializer[] fieldSerializers = {null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null};

    /**
     * Bits are 1 req, 2 authors, 4 before, 8 limit and 16 viewer, and mask 3 makes req and authors
     * required. For example, seen=11 (binary 01011) passes because 11 & 3 = 3, and it keeps the
     * decoded limit because 11 & 8 = 8. It defaults before to Long.MAX_VALUE and viewer to the
     * empty string because 11 & 4 and 11 & 16 are both 0.
     */
    public Frame$FeedQuery(int seen, String req, List authors, long before, int limit, String viewer) {
        super();
        if (3 != (seen & 3)) {
            z4.O_2.throwMissingFieldException(seen, 3, Frame$FeedQuery.$serializer.INSTANCE.getDescriptor());
            // If the call above returns, this throws a NullPointerException, so no frame is built
            // from input lacking req or authors.
            throw null;
        }
        this.req = req;
        this.authors = authors;
        if ((seen & 4) == 0) {
            this.before = Long.MAX_VALUE;
        } else {
            this.before = before;
        }
        if ((seen & 8) == 0) {
            this.limit = 30;
        } else {
            this.limit = limit;
        }
        if ((seen & 16) == 0) {
            this.viewer = "";
        } else {
            this.viewer = viewer;
        }
    }

    /**
     * Direct constructor that checks req for null and sets limit to 30 no matter what the caller
     * wants; the other fields are stored as passed.
     */
    public Frame$FeedQuery(String req, List authors, long before, String viewer) {
        super();
        Intrinsics.checkNotNullParameter(req, "req");
        this.req = req;
        this.authors = authors;
        this.before = before;
        this.limit = 30;
        this.viewer = viewer;
    }

    public final String toString() {
        return "FeedQuery(req=" + this.req + ", authors=" + this.authors + ", before=" + this.before + ", limit=" + this.limit + ", viewer=" + this.viewer + ")";
    }

    public final int hashCode() {
        int hashList = B.h_2.b(this.authors, this.req.hashCode() * 31, 31);
        // Reads all five fields, the same ones equals compares, so equal frames produce equal
        // hashes.
        return this.viewer.hashCode() + e0.a.b(this.limit, e0.a.d(hashList, 31, this.before), 31);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Frame$FeedQuery)) {
            return false;
        }
        Frame$FeedQuery frame$FeedQuery = (Frame$FeedQuery) other;
        String str = frame$FeedQuery.req;
        if (!Intrinsics.areEqual(this.req, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authors, frame$FeedQuery.authors)) {
            return false;
        }
        if (this.before != frame$FeedQuery.before) {
            return false;
        }
        if (this.limit != frame$FeedQuery.limit) {
            return false;
        }
        return Intrinsics.areEqual(this.viewer, frame$FeedQuery.viewer);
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
            // Serial name "feedq" with five elements. req and authors are non-optional, and the
            // other three are optional so input may leave them out. This index order fixes which
            // bit each element sets in deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("feedq", $serializer.INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("req", false);
            pluginGeneratedSerialDescriptor.addElement("authors", false);
            pluginGeneratedSerialDescriptor.addElement("before", true);
            pluginGeneratedSerialDescriptor.addElement("limit", true);
            pluginGeneratedSerialDescriptor.addElement("viewer", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor: string, authors list, long, int, then string.
            return new KSerializer[]{StringSerializer.INSTANCE, Frame$FeedQuery.fieldSerializers[1], LongSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Frame$FeedQuery deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = new y4.a(decoder.beginStructure(descriptor));
            KSerializer[] kSerializerArr = Frame$FeedQuery.fieldSerializers;
            int seen = 0;
            // The zero starting values for limit and before are placeholders only. If their bits
            // stay unset, the constructor replaces them with 30 and Long.MAX_VALUE.
            int limit = 0;
            String str = null;
            List list = null;
            String str2 = null;
            long before = 0L;
            boolean decoding = true;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        str = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // Passes the previously decoded list back as the old value, so a repeated
                        // authors element leaves whatever the call returns.
                        list = (List) beginStructure.decodeSerializableElement(descriptor, 1, kSerializerArr[1], list);
                        seen |= 2;
                    } else if (index == 2) {
                        before = beginStructure.decodeLongElement(descriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        limit = beginStructure.decodeIntElement(descriptor, 3);
                        seen |= 8;
                    } else {
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        str2 = beginStructure.decodeStringElement(descriptor, 4);
                        seen |= 16;
                    }
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(descriptor);
            // str or list may still be null here, and the constructor's required-mask check throws
            // before the frame is built.
            return new Frame$FeedQuery(seen, str, list, before, limit, str2);
        }

        public final void serialize(Encoder encoder, Frame$FeedQuery value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            B4.F_2 beginStructure = new B4.F_2(encoder.beginStructure(descriptor));
            beginStructure.encodeStringElement(descriptor, 0, value.req);
            beginStructure.encodeSerializableElement(descriptor, 1, Frame$FeedQuery.fieldSerializers[1], value.authors);
            // optional elements are only written when they differ from their defaults or defaults are forced
            if (beginStructure.A(descriptor) || value.before != Long.MAX_VALUE) {
                beginStructure.encodeLongElement(descriptor, 2, value.before);
            }
            // This 30 must stay in step with the constructor's default. If the two differed, a
            // frame with limit 30 that was left out on encode would decode with the other value.
            if (beginStructure.A(descriptor) || value.limit != 30) {
                beginStructure.t(3, value.limit, descriptor);
            }
            // Compares against the same literal the constructor uses as the viewer default, so a
            // viewer that is left out decodes back to an equal value.
            if (beginStructure.A(descriptor) || !Intrinsics.areEqual(value.viewer, "")) {
                beginStructure.encodeStringElement(descriptor, 4, value.viewer);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Frame$FeedQuery) o);
        }
    }
}
