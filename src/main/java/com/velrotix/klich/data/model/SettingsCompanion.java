/*
 * Returns the shared Settings serializer instance to kotlinx.serialization callers.
 */
package com.velrotix.klich.data.model;

import kotlinx.serialization.KSerializer;

public final class SettingsCompanion {
    public final KSerializer serializer() {
        return Settings.$serializer.INSTANCE;
    }
}
