/*
 * Returns TransferBody.$serializer.INSTANCE as the KSerializer for TransferBody values.
 */
package com.velrotix.klich.common.ledger;

import kotlinx.serialization.KSerializer;

public final class TransferBodyCompanion {
    public final KSerializer serializer() {
        return TransferBody.$serializer.INSTANCE;
    }
}
