/*
 * Hands out the shared kotlinx serializer instance for ImportPlatform values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class ImportPlatformCompanion {
    public final KSerializer serializer() {
        return ImportPlatform.$serializer.INSTANCE;
    }
}
