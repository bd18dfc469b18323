/*
 * Hands out the shared kotlinx serializer instance for Frame$ReportPub values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class ReportPubCompanion {
    public final KSerializer serializer() {
        return Frame$ReportPub.$serializer.INSTANCE;
    }
}
