/*
 * Hands out the shared kotlinx serializer instance for Frame$TurnResult values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class TurnResultCompanion {
    public final KSerializer serializer() {
        return Frame$TurnResult.$serializer.INSTANCE;
    }
}
