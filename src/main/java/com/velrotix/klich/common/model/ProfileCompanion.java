/*
 * Exposes the generated kotlinx serializer for Profile through serializer().
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class ProfileCompanion {
  public final KSerializer serializer() {
    return Profile.$serializer.INSTANCE;
  }
}
