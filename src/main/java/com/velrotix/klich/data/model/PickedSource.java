/*
 * Holds a picked source's platform, handle, page id and title as an immutable value, and converts
 * it to and from kotlinx.serialization formats through the nested $serializer. The first three
 * elements are required; the title is optional and defaults to the empty string. serialize leaves
 * the title out when it is empty, unless the format asks for defaults. deserialize records each
 * element read as a bit, so the mask constructor can check the three required bits and fill in the
 * empty title when bit 8 is clear.
 */
package com.velrotix.klich.data.model;

import encoding.CompositeEncoder;
import encoding.SerializationException;

import intrinsics.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import decoding.CompositeDecoder;

import serializers.GeneratedSerializer;
import serializers.GeneratedSerializerHelper;
import serializers.PluginGeneratedSerialDescriptor;
import serializers.StringSerializer;

import util.HashUtils;

public final class PickedSource {
    public static final PickedSourceCompanion Companion = new PickedSourceCompanion();

    public final String platform;

    public final String handle;

    public final String pageId;

    /**
     * Set to the empty string when absent from decoded input.
     */
    public final String title;

    // Used by the serializer; seen holds one bit for each decoded field.
    public PickedSource(int seen, String platform, String handle, String pageId, String title) {
        // 7 covers only platform, handle and pageId; title's bit 8 is left out of the check. For
        // example, seen = 7 gives an empty title, seen = 15 keeps the decoded title, and seen = 11
        // (pageId missing) fails.
        if (7 != (seen & 7)) {
            GeneratedSerializerHelper.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.platform = platform;
        this.handle = handle;
        this.pageId = pageId;
        // A clear bit 8 means title was never read, so the empty-string default replaces the unset
        // local from deserialize.
        if ((seen & 8) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickedSource)) {
            return false;
        }
        PickedSource pickedSource = (PickedSource) obj;
        // Equality covers all four fields, title included.
        return Intrinsics.areEqual(this.platform, pickedSource.platform) && Intrinsics.areEqual(this.handle, pickedSource.handle) && Intrinsics.areEqual(this.pageId, pickedSource.pageId) && Intrinsics.areEqual(this.title, pickedSource.title);
    }

    public final int hashCode() {
        // Folds platform's hash times 31 with handle and pageId through HashUtils.combine, then
        // adds title's hash.
        return this.title.hashCode() + HashUtils.combine(HashUtils.combine(this.platform.hashCode() * 31, 31, this.handle), 31, this.pageId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PickedSource(platform=");
        sb.append(this.platform);
        sb.append(", handle=");
        sb.append(this.handle);
        sb.append(", pageId=");
        sb.append(this.pageId);
        sb.append(", title=");
        // Passes the builder, the title and the closing parenthesis to HashUtils.finish, which
        // yields the result string.
        return HashUtils.finish(sb, this.title, ")");
    }

    /**
     * All four fields are null-checked here, so title must be passed explicitly, as the empty
     * string if there is none.
     */
    public PickedSource(String platform, String handle, String pageId, String title) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.platform = platform;
        this.handle = handle;
        this.pageId = pageId;
        this.title = title;
    }

    @annotations.SynthesizedApi
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializerHelper.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final PickedSource deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = new y4.a(decoder.beginStructure(desc));
            String pageId = null;
            String handle = null;
            String title = null;
            String platform = null;
            boolean reading = true;
            // Bits: 1 for platform, 2 for handle, 4 for pageId, 8 for title.
            int seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                // -1 ends the loop, and indices 0 to 3 go to the four string fields in whatever
                // order they arrive. Any other index throws.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    platform = beginStructure.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    handle = beginStructure.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    pageId = beginStructure.decodeStringElement(desc, 2);
                    seen |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        throw new SerializationException(decodeElementIndex);
                    }
                    title = beginStructure.decodeStringElement(desc, 3);
                    seen |= 8;
                }
            }
            beginStructure.endStructure(desc);
            // Unset locals for unread fields are passed on; the constructor then rejects a missing
            // required field or replaces a missing title with the default.
            return new PickedSource(seen, platform, handle, pageId, title);
        }

        public final void serialize(Encoder encoder, PickedSource pickedSource) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(pickedSource, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder beginStructure = new B4.F_2(encoder.beginStructure(desc));
            beginStructure.encodeStringElement(desc, 0, pickedSource.platform);
            beginStructure.encodeStringElement(desc, 1, pickedSource.handle);
            beginStructure.encodeStringElement(desc, 2, pickedSource.pageId);
            // The title is skipped when empty, unless the format asks for defaults. Decoding then
            // leaves bit 8 clear and restores the empty string, so the value survives a round
            // trip. A non-empty title is always written.
            if (beginStructure.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(pickedSource.title, "")) {
                beginStructure.encodeStringElement(desc, 3, pickedSource.title);
            }
            beginStructure.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PickedSource) value);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // INSTANCE is assigned first because the descriptor is handed this serializer; 4 is
            // the element count.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.data.model.PickedSource", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("platform", false);
            pluginGeneratedSerialDescriptor.addElement("handle", false);
            pluginGeneratedSerialDescriptor.addElement("pageId", false);
            // true makes title optional, matching bit 8, which lies outside the required mask 7.
            pluginGeneratedSerialDescriptor.addElement("title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
