/*
 * Pairs a request string with a ChannelMeta value as a frame and provides the
 * kotlinx.serialization serializer for a structure named "cmeta". Both fields are required on the
 * wire. Decoding records each one in a two-bit mask, and the mask-taking constructor rejects input
 * missing either field. The nested meta is coded by ChannelMeta's own generated serializer in both
 * directions, so its layout is defined there.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.model.ChannelMeta;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class Frame$ChannelPub extends Frame {
    public static final ChannelPubCompanion Companion = new ChannelPubCompanion();
    public final String req;
    public final ChannelMeta meta;

    public Frame$ChannelPub(String str, ChannelMeta channelMeta) {
        super();
        Intrinsics.checkNotNullParameter(str, "req");
        this.req = str;
        this.meta = channelMeta;
    }

    // Used by the serializer; each set bit of seen marks a decoded field.
    public Frame$ChannelPub(int seen, String str, ChannelMeta channelMeta) {
        super();
        // Bit 1 is req and bit 2 is meta. For example, a mask of 2 (only meta seen) gives 2 & 3 =
        // 2, not 3, so construction does not complete because the branch ends in throw null.
        if (3 != (seen & 3)) {
            z4.O_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.req = str;
        this.meta = channelMeta;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame$ChannelPub)) {
            return false;
        }
        Frame$ChannelPub frame$ChannelPub = (Frame$ChannelPub) obj;
        return Intrinsics.areEqual(this.req, frame$ChannelPub.req) && Intrinsics.areEqual(this.meta, frame$ChannelPub.meta);
    }

    @Override
    public final int hashCode() {
        // Computes req.hashCode() * 31 + meta.hashCode(). It covers the same two fields that
        // equals compares, so equal frames hash alike.
        return this.meta.hashCode() + (this.req.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChannelPub(req=" + this.req + ", meta=" + this.meta + ")";
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is "cmeta", which differs from the class name; formats use it and
            // the element names "req" and "meta". Both are marked required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("cmeta", INSTANCE, 2);
            pluginDescriptor.addElement("req", false);
            pluginDescriptor.addElement("meta", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final Frame$ChannelPub deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String req = null;
            int reading = 1;
            int seen = 0;
            ChannelMeta meta = null;
            while (reading != 0) {
                // Reads until -1. Index 0 is the request string and index 1 the nested meta;
                // anything else raises UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    req = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // Decodes meta with ChannelMeta's generated serializer and passes the value
                    // read so far as the previous value.
                    meta = (ChannelMeta) composite.decodeSerializableElement(descriptor, 1, ChannelMeta.$serializer.INSTANCE, meta);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new Frame$ChannelPub(seen, req, meta);
        }

        public final void serialize(Encoder encoder, Frame$ChannelPub value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.req);
            // Writes meta through the same serializer used on decode, so a frame written here
            // reads back field for field.
            composite.encodeSerializableElement(descriptor, 1, ChannelMeta.$serializer.INSTANCE, value.meta);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Frame$ChannelPub) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor indices: string for req, then ChannelMeta's
            // serializer for meta.
            return new KSerializer[]{StringSerializer.INSTANCE, ChannelMeta.$serializer.INSTANCE};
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
