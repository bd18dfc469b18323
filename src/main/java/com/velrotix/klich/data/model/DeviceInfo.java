/*
 * Holds a device's id, platform name and last-seen time as an immutable value, and converts it to
 * and from kotlinx.serialization formats through the nested $serializer. All three elements are
 * required and none has a default. serialize always writes them in order. deserialize reads them
 * in any order and marks bits 1, 2 and 4; the mask constructor checks these against 7 before
 * storing anything.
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
import serializers.LongSerializer;
import serializers.PluginGeneratedSerialDescriptor;
import serializers.StringSerializer;

import util.HashUtils;

public final class DeviceInfo {
    public static final DeviceInfoCompanion Companion = new DeviceInfoCompanion();

    public final String id;

    public final String platform;
    public final long lastSeen;

    // Used by the serializer; seen holds one bit for each decoded field.
    public DeviceInfo(int seen, long lastSeen, String id, String platform) {
        // 7 is bits 0 to 2, for id, platform and lastSeen. seen = 5 (platform missing) gives 5 !=
        // 7 and reports a missing field.
        if (7 != (seen & 7)) {
            GeneratedSerializerHelper.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.platform = platform;
        this.lastSeen = lastSeen;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        // Two devices are equal only when id, platform and lastSeen all match.
        return Intrinsics.areEqual(this.id, deviceInfo.id) && Intrinsics.areEqual(this.platform, deviceInfo.platform) && this.lastSeen == deviceInfo.lastSeen;
    }

    public final int hashCode() {
        // Folds id's hash times 31 with platform through HashUtils.combine, then adds
        // Long.hashCode(lastSeen). That hash XORs the high and low 32 bits, so times that differ
        // only in the high half still change the result.
        return Long.hashCode(this.lastSeen) + HashUtils.combine(this.id.hashCode() * 31, 31, this.platform);
    }

    public final String toString() {
        return "DeviceInfo(id=" + this.id + ", platform=" + this.platform + ", lastSeen=" + this.lastSeen + ")";
    }

    /**
     * Only id is null-checked here; platform and lastSeen are stored as given.
     */
    public DeviceInfo(String id, String platform, long lastSeen) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.platform = platform;
        this.lastSeen = lastSeen;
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
            // The order matches the descriptor: id, platform, lastSeen.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializerHelper.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final DeviceInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = new y4.a(decoder.beginStructure(desc));
            long lastSeen = 0;
            String id = null;
            String platform = null;
            boolean reading = true;
            // One bit per element index: 1 for id, 2 for platform, 4 for lastSeen.
            int seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                // -1 ends the loop, and 0, 1 and 2 map to id, platform and lastSeen through the
                // nested branches. Any other index throws.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        platform = beginStructure.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else {
                        if (decodeElementIndex != 2) {
                            throw new SerializationException(decodeElementIndex);
                        }
                        lastSeen = beginStructure.decodeLongElement(desc, 2);
                        seen |= 4;
                    }
                } else {
                    id = beginStructure.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(desc);
            // The argument order is seen, lastSeen, id, platform, which differs from the field
            // order, so any change here must follow the constructor signature.
            return new DeviceInfo(seen, lastSeen, id, platform);
        }

        public final void serialize(Encoder encoder, DeviceInfo deviceInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(deviceInfo, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder beginStructure = new B4.F_2(encoder.beginStructure(desc));
            beginStructure.encodeStringElement(desc, 0, deviceInfo.id);
            beginStructure.encodeStringElement(desc, 1, deviceInfo.platform);
            // Every element is written unconditionally, since none is marked optional.
            beginStructure.encodeLongElement(desc, 2, deviceInfo.lastSeen);
            beginStructure.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceInfo) value);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // INSTANCE is assigned first because the descriptor is handed this serializer; 3 is
            // the element count.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.data.model.DeviceInfo", serializer, 3);
            // false on every element marks all three as required, which matches the mask 7.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("platform", false);
            pluginGeneratedSerialDescriptor.addElement("lastSeen", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
