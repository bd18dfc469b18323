/*
 * Exposes the generated kotlinx serializer for Removal through serializer().
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class RemovalCompanion {
  public final KSerializer serializer() {
    return Removal.$serializer.INSTANCE;
  }
}
