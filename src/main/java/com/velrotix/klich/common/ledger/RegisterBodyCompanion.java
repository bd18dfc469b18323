/*
 * Returns RegisterBody.$serializer.INSTANCE as the KSerializer for RegisterBody values.
 */
package com.velrotix.klich.common.ledger;

import kotlinx.serialization.KSerializer;

public final class RegisterBodyCompanion {
    public final KSerializer serializer() {
        return RegisterBody.$serializer.INSTANCE;
    }
}
