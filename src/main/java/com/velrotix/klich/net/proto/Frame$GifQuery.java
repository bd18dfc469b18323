/*
 * Carries a request key with a query string as one Frame message, serialized by its nested
 * $serializer singleton. The descriptor is built once with req at index 0 and q at index 1.
 * Serialize always writes both in that order. Deserialize collects them in whatever order the
 * input gives and tracks them in a seen mask, then the mask-checking constructor refuses input
 * that lacks either.
 */
package com.velrotix.klich.net.proto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Frame$GifQuery extends Frame {
   public static final GifQueryCompanion Companion = new GifQueryCompanion();
   public final String req;
   public final String q;

   // Used by the serializer; seen0 has one bit per decoded field, req and q are required.
   public Frame$GifQuery(int seen0, String req, String q) {
      super();
      // With q decoded but req absent, seen0 is 2 and 2 & 3 = 2, so the check fails and the
      // descriptor names the missing element in the thrown exception.
      if (3 != (seen0 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, Frame$GifQuery.$serializer.INSTANCE.getDescriptor());
      }

      this.req = req;
      this.q = q;
   }

   /**
    * Builds a frame directly, without a mask; q is null-checked at entry.
    */
   public Frame$GifQuery(String req, String q) {
      super();
      Intrinsics.checkNotNullParameter(q, "q");
      this.req = req;
      this.q = q;
   }

   public String toString() {
      return "GifQuery(req=" + this.req + ", q=" + this.q + ")";
   }

   public int hashCode() {
      // Hash built from req then q with factor 31, matching the fields that equals compares.
      int result = this.req.hashCode();
      result = result * 31 + this.q.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$GifQuery)) {
         return false;
      } else {
         Frame$GifQuery that = (Frame$GifQuery)other;
         if (!Intrinsics.areEqual(this.req, that.req)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.q, that.q);
         }
      }
   }

   @N3.c_2
   public static final class $serializer implements GeneratedSerializer<Frame$GifQuery> {
      public static final Frame$GifQuery.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         Frame$GifQuery.$serializer serializer = new Frame$GifQuery.$serializer();
         INSTANCE = serializer;
         // Both elements are marked not optional, so the decoded mask must come out as 3. The
         // serial name and element order set the wire shape that serialize and deserialize share.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("gifq", serializer, 2);
         desc.addElement("req", false);
         desc.addElement("q", false);
         descriptor = desc;
      }

      private $serializer() {
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final Frame$GifQuery deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean done = false;
         int index = 0;
         String req = null;
         String q = null;

         while(!done) {
            // Loops until the decoder signals -1 for the end of the structure. A later copy of an
            // element replaces the earlier one, and an index beyond 1 throws
            // UnknownFieldException.
            int elementIndex = input.decodeElementIndex(descriptor);
            switch (elementIndex) {
               case -1:
                  done = true;
                  break;
               case 0:
                  req = input.decodeStringElement(descriptor, 0);
                  index |= 1;
                  break;
               case 1:
                  q = input.decodeStringElement(descriptor, 1);
                  index |= 2;
                  break;
               default:
                  throw new UnknownFieldException(elementIndex);
            }
         }

         input.endStructure(descriptor);
         // Example: reading both elements gives index 1 | 2 = 3, and the constructor accepts it.
         // If one is missing, index is left at 1 or 2 and the constructor throws.
         return new Frame$GifQuery(index, req, q);
      }

      public KSerializer<?>[] childSerializers() {
         // One string serializer per element, in descriptor order.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      public void serialize(Encoder encoder, Frame$GifQuery value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.req);
         output.encodeStringElement(descriptor, 1, value.q);
         output.endStructure(descriptor);
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
