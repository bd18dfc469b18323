/*
 * Returns the shared Contact serializer instance to kotlinx.serialization callers.
 */
package com.velrotix.klich.data.model;

import kotlinx.serialization.KSerializer;

public final class ContactCompanion {
    public final KSerializer serializer() {
        return Contact.$serializer.INSTANCE;
    }
}
