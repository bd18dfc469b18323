/*
 * Exposes the generated kotlinx serializer for SyncMsg through serializer().
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class SyncMsgCompanion {
  public final KSerializer serializer() {
    return SyncMsg.$serializer.INSTANCE;
  }
}
