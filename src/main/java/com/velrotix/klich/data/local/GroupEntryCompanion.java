/*
 * Hands out the shared generated serializer instance of GroupEntry to callers.
 */
package com.velrotix.klich.data.local;

import kotlinx.serialization.KSerializer;

public final class GroupEntryCompanion {
    public final KSerializer serializer() {
        return GroupEntry.$serializer.INSTANCE;
    }
}
