/*
 * Holds a vault's format version, hex salt, hex check value, creation time and optional label, and
 * converts it to and from kotlinx.serialization formats. When decoding, the nested $serializer
 * loop stores each field it reads and sets one bit per field in a mask. It then hands that mask to
 * the mask-taking constructor, which rejects input lacking saltHex, checkHex or createdAt and
 * fills in version and label when they are absent. Encoding always writes the three required
 * fields, and skips version when it is 1 and label when it is null unless a per-format check asks
 * for them. Both directions use the same field indices, 0 to 4, in the order the descriptor
 * registers the names.
 */
package com.velrotix.klich.common.vault;

import B4.CompositeEncoder;
import B4.UnknownFieldException;

import N3.c_2;

import b4.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r4.d_2;

import y4.CompositeDecoder;

import z4.GeneratedSerializer;
import z4.IntSerializer;
import z4.LongSerializer;
import z4.O_2;
import z4.PluginGeneratedSerialDescriptor;
import z4.StringSerializer;

/* Serializable metadata of a vault: salt, check value, creation time and label. */
public final class VaultMetadata {

    /**
     * Builds an instance from a decoding pass: seen holds one bit per field read, by index
     * (version 1, saltHex 2, checkHex 4, createdAt 8, label 16). The required mask 14 is 2|4|8;
     * for example seen 14 passes with version set to 1 and label null, while seen 10 lacks the
     * checkHex bit and fails.
     */
    public VaultMetadata(int seen, int version1, long createdAt1, String saltHex1, String checkHex1, String label) {
        // saltHex, checkHex and createdAt are required
        if (14 != (seen & 14)) {
            // Reached when any required bit is missing; the throw that follows means construction
            // never gets past this branch.
            O_2.f(seen, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // version was not in the input, so the default 1 replaces the 0 the decoder started with.
        if ((seen & 1) == 0) {
            version1 = 1;
        }

        this.version = version1;
        this.saltHex = saltHex1;
        this.checkHex = checkHex1;
        this.createdAt = createdAt1;

        // An absent label stays null here, unlike the three-argument constructor below, which sets
        // it to "main".
        if ((seen & 16) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        boolean sameType = obj instanceof VaultMetadata;

        if (!sameType) {
            return false;
        }

        VaultMetadata vaultMetadata = (VaultMetadata) obj;
        int version = vaultMetadata.version;

        // Fields are compared in descriptor order and the first mismatch returns false; true needs
        // all five to match.
        if (this.version != version) return false;

        if (!Intrinsics.a(this.saltHex, vaultMetadata.saltHex)) {
            return false;
        }

        if (!Intrinsics.a(this.checkHex, vaultMetadata.checkHex)) {
            return false;
        }

        if (this.createdAt != vaultMetadata.createdAt) return false;

        if (Intrinsics.a(this.label, vaultMetadata.label)) return true;

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds version, saltHex, checkHex and createdAt with a factor of 31 at each step; the
        // label is added last and counts as 0 when null.
        int hash = e0.a.d(d_2.a(d_2.a(Integer.hashCode(this.version) * 31, 31, this.saltHex), 31, this.checkHex), 31, this.createdAt);

        String label = this.label;
        return hash + (label == null ? 0 : label.hashCode());
    }

    @Override
    public final String toString() {

        // Prints every field in declaration order, including the salt and check hex strings as
        // they are.
        String saltHex = this.saltHex;
        String checkHex = this.checkHex;

        String label = this.label;
        StringBuilder sb = new StringBuilder("VaultMetadata(version=");

        sb.append(this.version);
        sb.append(", saltHex=");

        sb.append(saltHex);
        sb.append(", checkHex=");

        sb.append(checkHex);
        sb.append(", createdAt=");

        sb.append(this.createdAt);
        sb.append(", label=");

        sb.append(label);
        sb.append(")");

        return sb.toString();
    }

    /**
     * Singleton serializer reached through VaultMetadataCompanion; its static block assigns
     * INSTANCE first, then builds the five-field descriptor that refers back to it.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.vault.VaultMetadata", serializer, 5);

            // Names registered in this order become indices 0 to 4 in deserialize and serialize;
            // the two marked true, version and label, are exactly the fields the mask constructor
            // fills in when missing.
            pluginGeneratedSerialDescriptor.m("version", true);
            pluginGeneratedSerialDescriptor.m("saltHex", false);
            pluginGeneratedSerialDescriptor.m("checkHex", false);
            pluginGeneratedSerialDescriptor.m("createdAt", false);

            pluginGeneratedSerialDescriptor.m("label", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final VaultMetadata deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");

            SerialDescriptor desc = descriptor;
            CompositeDecoder output = new y4.a(decoder.beginStructure(desc));

            String saltHex = null;
            String checkHex = null;
            String label = null;

            // seen collects one bit per field index read (1 shifted left by the index); version
            // starts at 0 but is replaced by 1 in the constructor if it was never read.
            int seen = 0;
            long createdAt = 0;
            int version = 0;
            int reading = 1;

            while (reading != 0) {

                // An index of -1 ends the loop, 0 to 4 each store one field and set its bit, and
                // any other value throws UnknownFieldException. A repeated index overwrites the
                // earlier value and sets the same bit again.
                int index = output.n(desc);

                if (index != -1) {

                    if (index != 0) {

                        if (index != 1) {

                            if (index != 2) {

                                if (index != 3) {

                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }

                                    label = (String) output.q(desc, 4, StringSerializer.a, label);
                                    seen |= 16;
                                } else {
                                    createdAt = output.o(desc, 3);
                                    seen |= 8;

                                }
                            } else {

                                checkHex = output.i(desc, 2);
                                seen |= 4;

                            }
                        } else {

                            saltHex = output.i(desc, 1);
                            seen |= 2;

                        }
                    } else {

                        version = output.w(desc, 0);
                        seen |= 1;

                    }
                } else {
                    reading = 0;

                }
            }

            output.p(desc);

            // Required-field checking happens here, in the constructor, not inside the loop.
            return new VaultMetadata(seen, version, createdAt, saltHex, checkHex, label);
        }

        public final void serialize(Encoder encoder, VaultMetadata value) {

            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");

            SerialDescriptor desc = descriptor;
            CompositeEncoder output = new B4.F_2(encoder.beginStructure(desc));

            // Defaults are written only when the format asks for them
            if (output.A(desc) || value.version != 1) {
                // With version 1 and the check false, index 0 is left out, and decoding restores 1
                // through the mask constructor.
                output.t(0, value.version, desc);
            }
            // saltHex, checkHex and createdAt are written unconditionally, which satisfies the
            // required mask 14 that the decoder checks.
            output.y(desc, 1, value.saltHex);
            output.y(desc, 2, value.checkHex);
            output.u(desc, 3, value.createdAt);

            // A null label is skipped unless the check requires it; decoding an absent label
            // yields null again, so a null label round-trips.
            if (output.A(desc) || value.label != null) {
                output.v(desc, 4, StringSerializer.a, value.label);
            }
            output.z(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (VaultMetadata) o);
        }

        @Override
        public final KSerializer[] childSerializers() {

            StringSerializer stringSerializer = StringSerializer.a;
            // Entries follow descriptor indices 0 to 4: int, string, string, long, and for label a
            // wrapped string serializer instead of the plain one.
            KSerializer[] kSerializer = {IntSerializer.a, stringSerializer, stringSerializer, LongSerializer.a, V0.a.t0(stringSerializer)};

            return kSerializer;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {

            return O_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {

            return descriptor;
        }
    }

    /**
     * Shared accessor whose serializer() returns $serializer.INSTANCE.
     */
    public static final VaultMetadataCompanion Companion =
            new VaultMetadataCompanion();

    /* Format version; 1 unless the serialized form says otherwise. */
    public final int version;

    /* Hex-encoded salt. */
    public final String saltHex;

    /* Hex-encoded check value. */
    public final String checkHex;

    /* Creation time of the vault. */
    public final long createdAt;

    /* Optional label; null when absent from the serialized form. */
    public final String label;

    /**
     * Builds new metadata with version 1 and label "main"; a null label can only come from the
     * mask constructor.
     */
    public VaultMetadata(String saltHex, String checkHex, long createdAt) {
        this.version = 1;
        this.saltHex = saltHex;
        this.checkHex = checkHex;
        this.createdAt = createdAt;
        this.label = "main";
    }
}
