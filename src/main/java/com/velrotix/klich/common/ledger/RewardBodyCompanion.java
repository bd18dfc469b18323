/*
 * Returns RewardBody.$serializer.INSTANCE as the KSerializer for RewardBody values.
 */
package com.velrotix.klich.common.ledger;

import kotlinx.serialization.KSerializer;

public final class RewardBodyCompanion {
    public final KSerializer serializer() {
        return RewardBody.$serializer.INSTANCE;
    }
}
