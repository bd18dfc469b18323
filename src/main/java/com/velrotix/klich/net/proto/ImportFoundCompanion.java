/*
 * Hands out the shared kotlinx serializer instance for Frame$ImportFound values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class ImportFoundCompanion {
    public final KSerializer serializer() {
        return Frame$ImportFound.$serializer.INSTANCE;
    }
}
