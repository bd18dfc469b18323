/*
 * Hands out the shared kotlinx serializer instance for Frame$TurnQuery values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class TurnQueryCompanion {
    public final KSerializer serializer() {
        return Frame$TurnQuery.$serializer.INSTANCE;
    }
}
