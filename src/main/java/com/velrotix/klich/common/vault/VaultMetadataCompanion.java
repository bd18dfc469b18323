/*
 * Hands out the shared generated serializer instance of VaultMetadata to callers.
 */
package com.velrotix.klich.common.vault;

import kotlinx.serialization.KSerializer;

public final class VaultMetadataCompanion {
    public final KSerializer serializer() {
        return VaultMetadata.$serializer.INSTANCE;
    }
}
