/*
 * Hands out the shared generated serializer instance of RatchetStateDto to callers.
 */
package com.velrotix.klich.common.storage;

import kotlinx.serialization.KSerializer;

public final class RatchetStateDtoCompanion {
    public final KSerializer serializer() {
        return RatchetStateDto.$serializer.INSTANCE;
    }
}
