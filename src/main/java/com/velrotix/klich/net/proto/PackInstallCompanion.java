/*
 * Hands out the shared kotlinx serializer instance for Frame$PackInstall values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class PackInstallCompanion {
    public final KSerializer serializer() {
        return Frame$PackInstall.$serializer.INSTANCE;
    }
}
