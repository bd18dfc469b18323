/*
 * Carries a single long named from as a frame and provides the kotlinx.serialization serializer
 * for a structure named "breq". Callers build it with the one-argument constructor. Decoding reads
 * the long, marks it in a one-bit mask, and builds the frame through the mask-taking constructor,
 * which rejects input that lacks the field. Equality and hashing compare the long directly.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class Frame$BlocksReq extends Frame {
    public static final BlocksReqCompanion Companion = new BlocksReqCompanion();
    public final long from;

    public Frame$BlocksReq(long j) {
        this.from = j;
    }

    // Used by the serializer; each set bit of seen marks a decoded field.
    public Frame$BlocksReq(int seen, long j) {
        super();
        // Only bit 1 exists. A mask of 0 fails here even though the decoder's local from already
        // holds 0L, so a missing field never turns into a silent zero.
        if (1 != (seen & 1)) {
            z4.O_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.from = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame$BlocksReq)) {
            return false;
        }
        // Plain primitive comparison. Frames with the same from are equal whatever their identity.
        return this.from == ((Frame$BlocksReq) obj).from;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high 32 bits into the low ones. For example, from = 5 gives 5,
        // and from = -1 gives 0.
        return Long.hashCode(this.from);
    }

    @Override
    public final String toString() {
        return "BlocksReq(from=" + this.from + ")";
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // "breq" is the serial name that formats see, not the class name. The single element
            // "from" is required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("breq", INSTANCE, 1);
            pluginDescriptor.addElement("from", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final Frame$BlocksReq deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Placeholder only. It reaches the frame only when index 0 was decoded; otherwise the
            // mask check fails first.
            long from = 0L;
            int reading = 1;
            int seen = 0;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    from = composite.decodeLongElement(descriptor, 0);
                    seen = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new Frame$BlocksReq(seen, from);
        }

        public final void serialize(Encoder encoder, Frame$BlocksReq value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // The value is always written, since the element has no default.
            composite.encodeLongElement(descriptor, 0, value.from);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Frame$BlocksReq) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One long serializer, matching element index 0.
            return new KSerializer[]{LongSerializer.INSTANCE};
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
