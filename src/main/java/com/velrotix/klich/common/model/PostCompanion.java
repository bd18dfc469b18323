/*
 * Exposes the generated kotlinx serializer for Post through serializer().
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class PostCompanion {
  public final KSerializer serializer() {
    return Post.$serializer.INSTANCE;
  }
}
