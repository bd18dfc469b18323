/*
 * Exposes the generated kotlinx serializer for SyncContact through serializer().
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class SyncContactCompanion {
  public final KSerializer serializer() {
    return SyncContact.$serializer.INSTANCE;
  }
}
