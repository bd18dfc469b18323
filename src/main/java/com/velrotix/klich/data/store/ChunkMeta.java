/*
 * Describes a stored chunk by its size and keepUntil time, plus an optional owner and lastAccess
 * time, and serializes it with kotlinx.serialization. The nested $serializer singleton maps the
 * fields to indices 0 to 3, marking owner and lastAccess optional in the descriptor. Reading
 * records a bit per field seen and hands the mask to a constructor that requires size and
 * keepUntil but fills owner with null and lastAccess with 0 when they are absent. Writing leaves
 * out exactly those default values unless structure.A says otherwise, so a round trip restores an
 * equal object. copy$default builds copies with a new keepUntil or lastAccess.
 */
package com.velrotix.klich.data.store;

import N3.c_2;

import b4.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import z4.LongSerializer;
import z4.PluginGeneratedSerialDescriptor;
import z4.StringSerializer;

import z4.O_2;

public final class ChunkMeta {
    public static final ChunkMetaCompanion Companion = new ChunkMetaCompanion();
    public final long keepUntil;
    public final long lastAccess;

    public final String owner;
    public final long size;

    /**
     * Called from deserialize in this parameter order. For example, seen 3 (only size and
     * keepUntil read) passes the check and yields owner null and lastAccess 0. Seen 13 lacks
     * keepUntil's bit 2, so it is stopped before any field is set.
     */
    public ChunkMeta(long size, long keepUntil, String owner, int seen, long lastAccess) {
        // size and keepUntil are required; owner and lastAccess fall back to defaults
        if (3 != (seen & 3)) {
            O_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.size = size;
        this.keepUntil = keepUntil;
        if ((seen & 4) == 0) {
            this.owner = null;
        } else {
            this.owner = owner;
        }
        if ((seen & 8) == 0) {
            this.lastAccess = 0L;
        } else {
            this.lastAccess = lastAccess;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The order of the m calls fixes the indices: size 0, keepUntil 1, owner 2, lastAccess
            // 3. The true flag on the last two marks them optional, matching the defaults the mask
            // constructor applies.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.data.store.ChunkMeta", instance, 4);
            pluginGeneratedSerialDescriptor.m("size", false);
            pluginGeneratedSerialDescriptor.m("keepUntil", false);
            pluginGeneratedSerialDescriptor.m("owner", true);
            pluginGeneratedSerialDescriptor.m("lastAccess", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer ownerSerializer = V0.a.t0(StringSerializer.a);
            LongSerializer longSerializer = LongSerializer.a;
            return new KSerializer[]{longSerializer, longSerializer, ownerSerializer, longSerializer};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ChunkMeta deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            y4.a structure = new y4.a(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            long size = 0;
            long keepUntil = 0;
            String owner = null;
            int seen = 0;
            long lastAccess = 0;
            // Any field order is accepted. Owner is read through structure.q with its previous
            // value passed in, the longs are read directly, and any index beyond 3 throws
            // UnknownFieldException.
            while (reading) {
                int index = structure.n(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    size = structure.o(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    keepUntil = structure.o(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    owner = (String) structure.q(serialDescriptor, 2, StringSerializer.a, owner);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    lastAccess = structure.o(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            structure.p(serialDescriptor);
            // The argument order here is size, keepUntil, owner, seen, lastAccess, which differs
            // from the public four-argument constructor; the int mask is what tells the two apart.
            return new ChunkMeta(size, keepUntil, owner, seen, lastAccess);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ChunkMeta) obj);
        }

        public final void serialize(Encoder encoder, ChunkMeta value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            B4.F_2 structure = new B4.F_2(encoder.beginStructure(serialDescriptor));
            structure.u(serialDescriptor, 0, value.size);
            structure.u(serialDescriptor, 1, value.keepUntil);
            // Skipping a null owner loses nothing, because decoding then leaves bit 4 clear and
            // the constructor restores null. The same holds below for lastAccess 0 and bit 8.
            if (structure.A(serialDescriptor) || value.owner != null) {
                structure.v(serialDescriptor, 2, StringSerializer.a, value.owner);
            }
            if (structure.A(serialDescriptor) || value.lastAccess != 0) {
                structure.u(serialDescriptor, 3, value.lastAccess);
            }
            structure.z(serialDescriptor);
        }
    }

    /**
     * Direct constructor for values built in code; here lastAccess comes before owner, the reverse
     * of the mask constructor.
     */
    public ChunkMeta(long size, long keepUntil, long lastAccess, String owner) {
        this.size = size;
        this.keepUntil = keepUntil;
        this.owner = owner;
        this.lastAccess = lastAccess;
    }

    /**
     * Size and owner always come from the source. Mask bit 2 keeps the old keepUntil and bit 8 the
     * old lastAccess; otherwise the passed values win. With mask 8, for example, the new keepUntil
     * is paired with the existing lastAccess.
     */
    public static ChunkMeta copy$default(ChunkMeta chunkMeta, long keepUntil, long lastAccess, int mask) {
        if ((mask & 2) != 0) {
            keepUntil = chunkMeta.keepUntil;
        }
        if ((mask & 8) != 0) {
            lastAccess = chunkMeta.lastAccess;
        }
        return new ChunkMeta(chunkMeta.size, keepUntil, lastAccess, chunkMeta.owner);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChunkMeta)) {
            return false;
        }
        ChunkMeta chunkMeta = (ChunkMeta) obj;
        return this.size == chunkMeta.size && this.keepUntil == chunkMeta.keepUntil && Intrinsics.a(this.owner, chunkMeta.owner) && this.lastAccess == chunkMeta.lastAccess;
    }

    @Override
    public final int hashCode() {
        // Covers all four fields that equals compares, counting a null owner as 0.
        int hash = e0.a.d(Long.hashCode(this.size) * 31, 31, this.keepUntil);
        String owner = this.owner;
        return Long.hashCode(this.lastAccess) + ((hash + (owner == null ? 0 : owner.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ChunkMeta(size=" + this.size + ", keepUntil=" + this.keepUntil + ", owner=" + this.owner + ", lastAccess=" + this.lastAccess + ")";
    }
}
