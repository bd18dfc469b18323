/*
 * Hands out the shared kotlinx serializer instance for Frame$TxFrame values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class TxFrameCompanion {
    public final KSerializer serializer() {
        return Frame$TxFrame.$serializer.INSTANCE;
    }
}
