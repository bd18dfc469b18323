/*
 * Hands out the shared generated serializer instance of PeerStoreFile to callers.
 */
package com.velrotix.klich.common.storage;

import kotlinx.serialization.KSerializer;

public final class PeerStoreFileCompanion {
    public final KSerializer serializer() {
        return PeerStoreFile.$serializer.INSTANCE;
    }
}
