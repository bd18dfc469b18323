/*
 * Hands out the shared kotlinx serializer instance for Frame$ImportSearch frame values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class ImportSearchCompanion {
    public final KSerializer serializer() {
        return Frame$ImportSearch.$serializer.INSTANCE;
    }
}
