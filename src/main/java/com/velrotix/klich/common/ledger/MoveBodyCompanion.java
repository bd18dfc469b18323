/*
 * Returns MoveBody.$serializer.INSTANCE as the KSerializer for MoveBody values.
 */
package com.velrotix.klich.common.ledger;

import kotlinx.serialization.KSerializer;

public final class MoveBodyCompanion {
    public final KSerializer serializer() {
        return MoveBody.$serializer.INSTANCE;
    }
}
