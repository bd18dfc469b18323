/*
 * Returns Block.$serializer.INSTANCE as the KSerializer for Block values.
 */
package com.velrotix.klich.common.ledger;

import kotlinx.serialization.KSerializer;

public final class BlockCompanion {
    public final KSerializer serializer() {
        return Block.$serializer.INSTANCE;
    }
}
