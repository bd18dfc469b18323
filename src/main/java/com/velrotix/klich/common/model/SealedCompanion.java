/*
 * Exposes the generated kotlinx serializer for Sealed through serializer().
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class SealedCompanion {
  public final KSerializer serializer() {
    return Sealed.$serializer.INSTANCE;
  }
}
