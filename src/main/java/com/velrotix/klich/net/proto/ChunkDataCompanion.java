/*
 * Hands out the shared kotlinx serializer instance for Frame$ChunkData values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class ChunkDataCompanion {
    public final KSerializer serializer() {
        return Frame$ChunkData.$serializer.INSTANCE;
    }
}
