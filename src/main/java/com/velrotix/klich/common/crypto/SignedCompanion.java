/*
 * Hands out the single serializer instance for UpdateSigning$Signed values.
 */
package com.velrotix.klich.common.crypto;

import kotlinx.serialization.KSerializer;

public final class SignedCompanion {
    public final KSerializer serializer() {
        return UpdateSigning$Signed.$serializer.INSTANCE;
    }
}
