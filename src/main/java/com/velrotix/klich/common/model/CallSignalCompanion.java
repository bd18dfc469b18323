/*
 * Returns CallSignal's generated serializer singleton, $serializer.INSTANCE, to callers.
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class CallSignalCompanion {
    public final KSerializer serializer() {
        return CallSignal.$serializer.INSTANCE;
    }
}
