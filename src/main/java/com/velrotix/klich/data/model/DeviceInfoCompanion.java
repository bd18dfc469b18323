/*
 * Returns the shared DeviceInfo serializer instance to kotlinx.serialization callers.
 */
package com.velrotix.klich.data.model;

import kotlinx.serialization.KSerializer;

public final class DeviceInfoCompanion {
    public final KSerializer serializer() {
        return DeviceInfo.$serializer.INSTANCE;
    }
}
