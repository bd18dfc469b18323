/*
 * Exposes LanBeacon$Info's serializer singleton to callers that need a KSerializer.
 */
package com.velrotix.klich.net.discovery;

import kotlinx.serialization.KSerializer;

public final class LanBeaconInfoCompanion {
    public final KSerializer serializer() {
        return LanBeacon$Info.$serializer.INSTANCE;
    }
}
