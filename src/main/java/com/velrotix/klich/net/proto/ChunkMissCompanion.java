/*
 * Hands out the shared kotlinx serializer instance for Frame$ChunkMiss values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class ChunkMissCompanion {
    public final KSerializer serializer() {
        return Frame$ChunkMiss.$serializer.INSTANCE;
    }
}
