/*
 * Returns KeyChange's generated serializer singleton, $serializer.INSTANCE, to callers.
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class KeyChangeCompanion {
    public final KSerializer serializer() {
        return KeyChange.$serializer.INSTANCE;
    }
}
