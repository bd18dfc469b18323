/*
 * Exposes AckEntry's serializer singleton to callers that need a KSerializer.
 */
package com.velrotix.klich.data.store;

import kotlinx.serialization.KSerializer;

public final class AckEntryCompanion {
    public final KSerializer serializer() {
        return AckEntry.$serializer.INSTANCE;
    }
}
