/*
 * Hands out the shared kotlinx serializer instance for Frame$ImportPick values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class ImportPickCompanion {
    public final KSerializer serializer() {
        return Frame$ImportPick.$serializer.INSTANCE;
    }
}
