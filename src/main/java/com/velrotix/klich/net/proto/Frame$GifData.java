/*
 * Models a frame holding a required request string and an optional, nullable data string, with a
 * nested $serializer for kotlinx.serialization. Decoding records req in bit 1 and data in bit 2 of
 * a mask. The mask-checking constructor then requires req and leaves data null when its bit is
 * clear. Encoding always writes req and writes data under a condition that includes it being
 * non-null, so a null data is left out and decodes back as null.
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

public final class Frame$GifData extends Frame {
    public final String req;
    public final String data;

    public static final GifDataCompanion Companion = new GifDataCompanion();

    /**
     * For example, seen=1 means only req arrived, so data is set to null whatever argument was
     * passed. seen=3 keeps both values, and seen=2 fails the 2 & 1 check and takes the
     * missing-field path.
     */
    public Frame$GifData(int seen, String req, String data) {
        super();
        if (1 != (seen & 1)) {
            z4.O_2.throwMissingFieldException(seen, 1, Frame$GifData.$serializer.INSTANCE.getDescriptor());
            // If the call above returns, this throws a NullPointerException, so req is never left
            // unset in a built frame.
            throw null;
        }
        this.req = req;
        if ((seen & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public final String toString() {
        return "GifData(req=" + this.req + ", data=" + this.data + ")";
    }

    /**
     * Rejects a null req; data may be null here.
     */
    public Frame$GifData(String req, String data) {
        Intrinsics.checkNotNullParameter(req, "req");
        this.req = req;
        this.data = data;
    }

    public final int hashCode() {
        int hashCode = this.req.hashCode() * 31;
        String str = this.data;
        // A null data contributes 0 to the hash. For req "a" (97) with null data the hash is 97*31
        // = 3007, and with data "b" (98) it is 3105.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Frame$GifData)) {
            return false;
        }
        Frame$GifData frame$GifData = (Frame$GifData) other;
        String str = frame$GifData.req;
        if (!Intrinsics.areEqual(this.req, str)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, frame$GifData.data);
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
            // Serial name "gifd". data is marked optional, so input may omit it and the
            // constructor then leaves it null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("gifd", $serializer.INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("req", false);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The second child serializer is built from the string serializer through getNullable,
            // matching the nullable decode and encode calls used for index 1.
            return new KSerializer[]{stringSerializer, V0.a.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Frame$GifData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = new y4.a(decoder.beginStructure(descriptor));
            String str = null;
            boolean z = true;
            int seen = 0;
            String str2 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // Decoded with the nullable variant, so an explicit null in the input is
                    // accepted and still sets bit 2.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
                    seen |= 2;
                } else {
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // str is null here if req never arrived, and the constructor's mask check rejects that
            // case.
            return new Frame$GifData(seen, str, str2);
        }

        public final void serialize(Encoder encoder, Frame$GifData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            B4.F_2 beginStructure = new B4.F_2(encoder.beginStructure(descriptor));
            beginStructure.encodeStringElement(descriptor, 0, value.req);
            // data is only written when present or defaults are forced
            if (beginStructure.A(descriptor) || value.data != null) {
                // Uses the nullable encode call, so a null data can still be written when the
                // condition above admits it.
                beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.data);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Frame$GifData) o);
        }
    }
}
