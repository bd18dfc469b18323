/*
 * Returns the shared PickedSource serializer instance to kotlinx.serialization callers.
 */
package com.velrotix.klich.data.model;

import kotlinx.serialization.KSerializer;

public final class PickedSourceCompanion {
    public final KSerializer serializer() {
        return PickedSource.$serializer.INSTANCE;
    }
}
