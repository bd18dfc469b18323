/*
 * Holds an update record with a version code and name, optional android and windows strings, and a
 * sig, together with the kotlinx.serialization serializer that reads and writes it by element
 * index. Decoding collects elements in any order into locals and tracks which ones arrived in a
 * bitmask. Both go to the bitmask constructor, which rejects records missing versionCode or
 * versionName and fills absent optional strings with "". Encoding writes the two required elements
 * every time and the three optional ones under the default test. canonicalMessage builds
 * newline-joined text from every field except sig, so that text is the same whether or not sig is
 * filled.
 */
package com.velrotix.klich.common.crypto;

import B4.F_2;

import N3.c_2;

import hashing.HashUtils;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import z4.O_2;

/**
 * Value type that compares and hashes all five fields; the index of each field is fixed by the
 * addElement order in $serializer's static block.
 */
public final class UpdateSigning$Signed {
    public final String android;
    public final String sig;
    public final int versionCode;
    public final String versionName;
    public final String windows;
    /**
     * Its serializer() returns $serializer.INSTANCE.
     */
    public static final SignedCompanion Companion = new SignedCompanion();

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer signedSerializer = new $serializer();
            INSTANCE = signedSerializer;
            // Element indices follow the addElement order: versionCode 0, versionName 1, android
            // 2, windows 3, sig 4. The seen bits (1, 2, 4, 8, 16) used by deserialize, serialize,
            // childSerializers and the constructor all depend on this order. The boolean marks an
            // element as optional, and only the last three have defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.crypto.UpdateSigning.Signed", signedSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("versionCode", false);
            pluginGeneratedSerialDescriptor.addElement("versionName", false);
            pluginGeneratedSerialDescriptor.addElement("android", true);
            pluginGeneratedSerialDescriptor.addElement("windows", true);
            pluginGeneratedSerialDescriptor.addElement("sig", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The array holds one serializer per element in descriptor index order: an Int for
            // versionCode, then strings for the other four.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final UpdateSigning$Signed deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            String versionName = null;
            String android = null;
            String windows = null;
            String sig = null;
            boolean decoding = true;
            int versionCode = 0;
            // Bit i of seen is set once element i is decoded; a repeated element overwrites its
            // local and leaves the bit as it was.
            int seen = 0;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    versionCode = compositeDecoder.decodeIntElement(descriptor2, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    versionName = compositeDecoder.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    android = compositeDecoder.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    windows = compositeDecoder.decodeStringElement(descriptor2, 3);
                    seen |= 8;
                } else {
                    if (decodeElementIndex != 4) {
                        // Any index past 4 has no field here, so decoding stops with
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    sig = compositeDecoder.decodeStringElement(descriptor2, 4);
                    seen |= 16;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // Raw locals and seen are passed on, and the constructor decides defaults and
            // missing-field failures. For input with only versionCode and versionName, seen is 1|2
            // = 3, so the check passes and android, windows and sig all become "".
            return new UpdateSigning$Signed(seen, versionCode, versionName, android, windows, sig);
        }

        public final void serialize(Encoder encoder, UpdateSigning$Signed signed) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(signed, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            F_2 compositeEncoder = new B4.F_2(encoder.beginStructure(descriptor2));
            // versionCode and versionName are required, so they are written unconditionally, in
            // index order.
            compositeEncoder.t(0, signed.versionCode, descriptor2);
            compositeEncoder.y(descriptor2, 1, signed.versionName);
            // Optional fields are written only when they differ from the default or defaults are requested
            if (compositeEncoder.A(descriptor2) || !Intrinsics.areEqual(signed.android, "")) {
                compositeEncoder.y(descriptor2, 2, signed.android);
            }
            if (compositeEncoder.A(descriptor2) || !Intrinsics.areEqual(signed.windows, "")) {
                compositeEncoder.y(descriptor2, 3, signed.windows);
            }
            if (compositeEncoder.A(descriptor2) || !Intrinsics.areEqual(signed.sig, "")) {
                compositeEncoder.y(descriptor2, 4, signed.sig);
            }
            compositeEncoder.z(descriptor2);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped SerializationStrategy call to the typed overload; a value of
            // another type fails the cast with ClassCastException.
            serialize(encoder, (UpdateSigning$Signed) value);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }
    }

    // Used by the generated serializer; seen has one bit per decoded field
    public UpdateSigning$Signed(int seen, int versionCode, String versionName, String android, String windows, String sig) {
        // 3 is the mask of bits 0 and 1, which stand for versionCode and versionName. If either is
        // missing, O_2.f is called and throw null follows, so construction cannot complete.
        // Example: seen 18 (versionName and sig) gives 18 & 3 = 2, which fails.
        if (3 != (seen & 3)) {
            O_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.versionCode = versionCode;
        this.versionName = versionName;
        // A clear bit means the element was absent, so the field takes the same "" value that
        // serialize skips writing by default.
        if ((seen & 4) == 0) {
            this.android = "";
        } else {
            this.android = android;
        }
        if ((seen & 8) == 0) {
            this.windows = "";
        } else {
            this.windows = windows;
        }
        if ((seen & 16) == 0) {
            this.sig = "";
        } else {
            this.sig = sig;
        }
    }

    /**
     * Builds "klich-update/v1", then versionCode, versionName, android and windows, one per line,
     * with no trailing newline; sig is left out. Locale.ROOT keeps the lowercasing independent of
     * the default locale, and versionName keeps its case. Example: versionCode 7, versionName
     * "2.0", android "AB12", windows "" gives "klich-update/v1\n7\n2.0\nab12\n".
     */
    public final String canonicalMessage() {
        Locale locale = Locale.ROOT;
        String lowerCase = this.android.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String lowerCase2 = this.windows.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        return "klich-update/v1\n" + this.versionCode + "\n" + this.versionName + "\n" + lowerCase + "\n" + lowerCase2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdateSigning$Signed)) {
                return false;
            }
            UpdateSigning$Signed signed = (UpdateSigning$Signed) obj;
            // Equality covers all five fields including sig, so two records that differ only in
            // sig are unequal.
            if (this.versionCode != signed.versionCode || !Intrinsics.areEqual(this.versionName, signed.versionName) || !Intrinsics.areEqual(this.android, signed.android) || !Intrinsics.areEqual(this.windows, signed.windows) || !Intrinsics.areEqual(this.sig, signed.sig)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes all five fields, matching what equals compares.
        return this.sig.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.android), 31, this.windows);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Signed(versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", android=");
        sb.append(this.android);
        sb.append(", windows=");
        sb.append(this.windows);
        sb.append(", sig=");
        return HashUtils.finish(sb, this.sig, ")");
    }
}
