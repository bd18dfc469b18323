/*
 * Returns Envelope's generated serializer singleton, $serializer.INSTANCE, to callers.
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class EnvelopeCompanion {
    public final KSerializer serializer() {
        return Envelope.$serializer.INSTANCE;
    }
}
