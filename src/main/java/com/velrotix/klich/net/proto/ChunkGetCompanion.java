/*
 * Hands out the shared kotlinx serializer instance for Frame$ChunkGet values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class ChunkGetCompanion {
    public final KSerializer serializer() {
        return Frame$ChunkGet.$serializer.INSTANCE;
    }
}
