/*
 * Describes a channel query frame, named "chq" for kotlinx.serialization. It has two required
 * strings, req and author, and three optional fields whose defaults are Long.MAX_VALUE for before,
 * 30 for limit and "" for viewer. Decoding marks each element read in a five-bit mask. The
 * mask-taking constructor requires bits 1 and 2 and fills any optional field whose bit is clear
 * with its default. Encoding mirrors this by omitting an optional field that still holds its
 * default, unless the format asks for defaults, so a round trip restores the same values either
 * way.
 */
package com.velrotix.klich.net.proto;

import animation.ComposeLayoutHelper;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class Frame$ChannelQuery extends Frame {
    public static final ChannelQueryCompanion Companion = new ChannelQueryCompanion();
    public final String req;
    public final String author;
    /**
     * Long.MAX_VALUE when absent from the input, and whatever the caller passes otherwise.
     */
    public final long before;
    /**
     * 30 when absent from the input, and always 30 from the public constructor.
     */
    public final int limit;
    public final String viewer;

    // Used by the serializer; each set bit of seen marks a decoded field, missing optional ones take their defaults.
    public Frame$ChannelQuery(int seen, int i2, long j, String str, String str2, String str3) {
        super();
        // Bits 1 and 2 are req and author, and both must be set. Bits 4, 8 and 16 mark the
        // optional before, limit and viewer.
        if (3 != (seen & 3)) {
            z4.O_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.req = str;
        this.author = str2;
        // Example: if req, author and limit are decoded, seen = 1 | 2 | 8 = 11. Then 11 & 3 = 3
        // passes, before becomes Long.MAX_VALUE, limit takes the decoded value, and viewer becomes
        // "".
        this.before = (seen & 4) == 0 ? Long.MAX_VALUE : j;
        this.limit = (seen & 8) == 0 ? 30 : i2;
        this.viewer = (seen & 16) == 0 ? "" : str3;
    }

    /**
     * Sets limit to 30, the same value the decoder uses when limit is absent, so a frame built
     * here is encoded without a limit element unless the format asks for defaults.
     */
    public Frame$ChannelQuery(long before, String req, String author, String viewer) {
        super();
        Intrinsics.checkNotNullParameter(req, "req");
        Intrinsics.checkNotNullParameter(author, "author");
        this.req = req;
        this.author = author;
        this.before = before;
        this.limit = 30;
        this.viewer = viewer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame$ChannelQuery)) {
            return false;
        }
        Frame$ChannelQuery frame$ChannelQuery = (Frame$ChannelQuery) obj;
        return Intrinsics.areEqual(this.req, frame$ChannelQuery.req) && Intrinsics.areEqual(this.author, frame$ChannelQuery.author) && this.before == frame$ChannelQuery.before && this.limit == frame$ChannelQuery.limit && Intrinsics.areEqual(this.viewer, frame$ChannelQuery.viewer);
    }

    @Override
    public final int hashCode() {
        // Seeds with req.hashCode() * 31, folds in author, before and limit through helper calls,
        // then adds viewer.hashCode(). It covers the same five fields that equals compares.
        return this.viewer.hashCode() + ComposeLayoutHelper.combineInt(this.limit, ComposeLayoutHelper.combineLong(HashUtils.combine(this.req.hashCode() * 31, 31, this.author), 31, this.before), 31);
    }

    @Override
    public final String toString() {
        // Labels and values follow declaration order. The builder, viewer and the closing ")" are
        // handed to a helper for the last field.
        return HashUtils.appendField(new StringBuilder("ChannelQuery(req=").append(this.req).append(", author=").append(this.author)
                .append(", before=").append(this.before).append(", limit=").append(this.limit).append(", viewer="), this.viewer, ")");
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five elements: req and author are required (false), while before, limit and viewer
            // are optional (true). The true flags let the decoder accept input without them.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("chq", INSTANCE, 5);
            pluginDescriptor.addElement("req", false);
            pluginDescriptor.addElement("author", false);
            pluginDescriptor.addElement("before", true);
            pluginDescriptor.addElement("limit", true);
            pluginDescriptor.addElement("viewer", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final Frame$ChannelQuery deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            y4.a composite = new y4.a(decoder.beginStructure(descriptor));
            int seen = 0;
            // These zero and null starting values are not the field defaults. The constructor
            // applies the real defaults from the mask, so an explicitly decoded limit of 0 stays
            // 0, while an absent limit becomes 30.
            int limit = 0;
            String req = null;
            String author = null;
            String viewer = null;
            long before = 0L;
            int reading = 1;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    req = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    author = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    before = composite.decodeLongElement(descriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    limit = composite.decodeIntElement(descriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    viewer = composite.decodeStringElement(descriptor, 4);
                    seen |= 0x10;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new Frame$ChannelQuery(seen, limit, before, req, author, viewer);
        }

        public final void serialize(Encoder encoder, Frame$ChannelQuery value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            B4.F_2 composite = new B4.F_2(encoder.beginStructure(descriptor));
            composite.encodeStringElement(descriptor, 0, value.req);
            composite.encodeStringElement(descriptor, 1, value.author);
            // Optional fields are written when they differ from their defaults or the format asks for defaults.
            boolean encodeBefore = composite.A(descriptor);
            long before = value.before;
            // A before of Long.MAX_VALUE may be left out. Decoding then finds bit 4 clear and
            // restores Long.MAX_VALUE, so the value survives the round trip either way.
            if (encodeBefore || before != Long.MAX_VALUE) {
                composite.encodeLongElement(descriptor, 2, before);
            }
            boolean encodeLimit = composite.A(descriptor);
            int limit = value.limit;
            // The limit check works the same way: 30 may be skipped and comes back as 30 from the
            // cleared bit 8.
            if (encodeLimit || limit != 30) {
                composite.t(3, limit, descriptor);
            }
            boolean encodeViewer = composite.A(descriptor);
            String viewer = value.viewer;
            // An empty viewer may be skipped; the cleared bit 16 brings back "" on decode.
            if (encodeViewer || !Intrinsics.areEqual(viewer, "")) {
                composite.encodeStringElement(descriptor, 4, viewer);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Frame$ChannelQuery) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots follow descriptor indices: string, string, long, int, string.
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = LongSerializer.INSTANCE;
            serializers[3] = IntSerializer.INSTANCE;
            serializers[4] = stringSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z4.O_2.b;
        }
    }
}
