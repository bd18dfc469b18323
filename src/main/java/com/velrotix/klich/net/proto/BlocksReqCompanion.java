/*
 * Hands out the shared kotlinx serializer instance for Frame$BlocksReq values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class BlocksReqCompanion {
    public final KSerializer serializer() {
        return Frame$BlocksReq.$serializer.INSTANCE;
    }
}
