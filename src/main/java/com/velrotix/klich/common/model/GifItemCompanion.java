/*
 * Returns GifItem's generated serializer singleton, $serializer.INSTANCE, to callers.
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class GifItemCompanion {
    public final KSerializer serializer() {
        return GifItem.$serializer.INSTANCE;
    }
}
