/*
 * Hands out the shared kotlinx serializer instance for Frame$ImportPicked frame values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class ImportPickedCompanion {
    public final KSerializer serializer() {
        return Frame$ImportPicked.$serializer.INSTANCE;
    }
}
