/*
 * Returns NameRecord.$serializer.INSTANCE as the KSerializer for NameRecord values.
 */
package com.velrotix.klich.common.ledger;

import kotlinx.serialization.KSerializer;

public final class NameRecordCompanion {
    public final KSerializer serializer() {
        return NameRecord.$serializer.INSTANCE;
    }
}
