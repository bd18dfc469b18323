/*
 * Exposes the generated kotlinx serializer for SyncPacket through serializer().
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class SyncPacketCompanion {
  public final KSerializer serializer() {
    return SyncPacket.$serializer.INSTANCE;
  }
}
