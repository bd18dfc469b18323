/*
 * Exposes ChunkMeta's serializer singleton to callers that need a KSerializer.
 */
package com.velrotix.klich.data.store;

import kotlinx.serialization.KSerializer;

public final class ChunkMetaCompanion {
    public final KSerializer serializer() {
        return ChunkMeta.$serializer.INSTANCE;
    }
}
