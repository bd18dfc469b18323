/*
 * Hands out the shared generated serializer instance of SessionStoreFile to callers.
 */
package com.velrotix.klich.common.storage;

import kotlinx.serialization.KSerializer;

public final class SessionStoreFileCompanion {
    public final KSerializer serializer() {
        return SessionStoreFile.$serializer.INSTANCE;
    }
}
