/*
 * Holds a request key and a URL as one Frame message and moves it through any
 * kotlinx.serialization format. The nested $serializer singleton builds a two-element descriptor
 * once. Its serialize writes req then url, while deserialize accepts them in any order, records
 * each in a bit mask and passes the values and the mask to the checking constructor, which rejects
 * input that lacks either element.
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

public final class Frame$GifFetch extends Frame {
   public static final GifFetchCompanion Companion = new GifFetchCompanion();
   public final String req;
   public final String url;

   // Used by the serializer; seen0 has one bit per decoded field, req and url are required.
   public Frame$GifFetch(int seen0, String req, String url) {
      super();
      // Bit 0 marks req and bit 1 marks url. If only req arrived, seen0 is 1, and 1 & 3 = 1 is not
      // 3, so a missing-field exception is thrown with this type's descriptor.
      if (3 != (seen0 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, Frame$GifFetch.$serializer.INSTANCE.getDescriptor());
      }

      this.req = req;
      this.url = url;
   }

   /**
    * For building frames in code, with no seen mask; url is checked for null on entry.
    */
   public Frame$GifFetch(String req, String url) {
      super();
      Intrinsics.checkNotNullParameter(url, "url");
      this.req = req;
      this.url = url;
   }

   public String toString() {
      return "GifFetch(req=" + this.req + ", url=" + this.url + ")";
   }

   public int hashCode() {
      // Mixes req then url with the multiplier 31, which keeps equal frames' hashes equal as
      // equals requires.
      int result = this.req.hashCode();
      result = result * 31 + this.url.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$GifFetch)) {
         return false;
      } else {
         Frame$GifFetch that = (Frame$GifFetch)other;
         if (!Intrinsics.areEqual(this.req, that.req)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.url, that.url);
         }
      }
   }

   @N3.c_2
   public static final class $serializer implements GeneratedSerializer<Frame$GifFetch> {
      public static final Frame$GifFetch.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         Frame$GifFetch.$serializer serializer = new Frame$GifFetch.$serializer();
         INSTANCE = serializer;
         // Element order fixes the indices used below, 0 for req and 1 for url, and the false
         // flags make both required. Renaming or reordering them changes what serialize writes and
         // what deserialize accepts.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("giff", serializer, 2);
         desc.addElement("req", false);
         desc.addElement("url", false);
         descriptor = desc;
      }

      private $serializer() {
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final Frame$GifFetch deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean done = false;
         int index = 0;
         String req = null;
         String url = null;

         while(!done) {
            // Indices arrive in input order until -1 ends the structure. A repeated element
            // overwrites the earlier local, and any index other than 0 or 1 aborts with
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
                  url = input.decodeStringElement(descriptor, 1);
                  index |= 2;
                  break;
               default:
                  throw new UnknownFieldException(elementIndex);
            }
         }

         // The structure is closed first, so a missing element is reported only after this frame's
         // input has been read.
         input.endStructure(descriptor);
         return new Frame$GifFetch(index, req, url);
      }

      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      public void serialize(Encoder encoder, Frame$GifFetch value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.req);
         output.encodeStringElement(descriptor, 1, value.url);
         output.endStructure(descriptor);
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
