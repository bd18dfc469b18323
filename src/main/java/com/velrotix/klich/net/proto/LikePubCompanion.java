/*
 * Hands out the shared kotlinx serializer instance for Frame$LikePub values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class LikePubCompanion {
    public final KSerializer serializer() {
        return Frame$LikePub.$serializer.INSTANCE;
    }
}
