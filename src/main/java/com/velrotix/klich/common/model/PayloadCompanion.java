/*
 * Exposes the generated kotlinx serializer for Payload through serializer().
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class PayloadCompanion {
  public final KSerializer serializer() {
    return Payload.$serializer.INSTANCE;
  }
}
