/*
 * Exposes the generated kotlinx serializer for MediaRef through serializer().
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class MediaRefCompanion {
  public final KSerializer serializer() {
    return MediaRef.$serializer.INSTANCE;
  }
}
