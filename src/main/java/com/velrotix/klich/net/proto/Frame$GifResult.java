/*
 * Pairs a request key with a list of GifItem values and an availability flag as one Frame message.
 * The shared serializers array supplies the list serializer by element index to both encoding and
 * decoding. When reading, the nested $serializer marks each element in a seen mask. The
 * mask-checking constructor then requires req and items and sets available to true when it was
 * absent, so a flag left out on writing reads back as true.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.model.GifItem;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Frame$GifResult extends Frame {
   public static final GifResultCompanion Companion = new GifResultCompanion();
   // Element serializers by field index; only the list field needs one.
   public static final KSerializer[] serializers = {null, new ArrayListSerializer(GifItem.$serializer.INSTANCE), null};
   public final String req;
   public final List<GifItem> items;
   public final boolean available;

   // Used by the serializer; req and items are required, available defaults to true.
   public Frame$GifResult(int seen0, String req, List items, boolean available) {
      super();
      // Only bits 0 and 1, for req and items, are checked; bit 2, for available, is optional. So
      // seen0 of 3 passes, while 5 (req and available, no items) gives 5 & 3 = 1 and throws.
      if (3 != (seen0 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, Frame$GifResult.$serializer.INSTANCE.getDescriptor());
      }

      this.req = req;
      this.items = items;
      // Input without the flag yields true. With seen0 = 3 available is set to true, and with
      // seen0 = 7 the decoded value is used; this is how a frame written without its true flag
      // reads back as true.
      if ((seen0 & 4) == 0) {
         this.available = true;
      } else {
         this.available = available;
      }

   }

   public Frame$GifResult(String req, List<GifItem> items, boolean available) {
      super();
      // Direct construction: req and items are both null-checked, and available has no default
      // here.
      Intrinsics.checkNotNullParameter(req, "req");
      Intrinsics.checkNotNullParameter(items, "items");
      this.req = req;
      this.items = items;
      this.available = available;
   }

   public String toString() {
      return "GifResult(req=" + this.req + ", items=" + this.items + ", available=" + this.available + ")";
   }

   public int hashCode() {
      int result = this.req.hashCode();
      result = result * 31 + this.items.hashCode();
      // Combines req, the list's own hash and the flag's Boolean hash with factor 31, in field
      // order.
      result = result * 31 + Boolean.hashCode(this.available);
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$GifResult)) {
         return false;
      } else {
         Frame$GifResult that = (Frame$GifResult)other;
         if (!Intrinsics.areEqual(this.req, that.req)) {
            return false;
         } else if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
         } else {
            return this.available == that.available;
         }
      }
   }

   @N3.c_2
   public static final class $serializer implements GeneratedSerializer<Frame$GifResult> {
      public static final Frame$GifResult.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         Frame$GifResult.$serializer serializer = new Frame$GifResult.$serializer();
         INSTANCE = serializer;
         // Three elements. Only available is flagged optional, which allows serialize to skip it
         // and is why its seen bit 4 is not needed for the check.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("gifr", serializer, 3);
         desc.addElement("req", false);
         desc.addElement("items", false);
         desc.addElement("available", true);
         descriptor = desc;
      }

      private $serializer() {
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final Frame$GifResult deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] serializers = Frame$GifResult.serializers;
         boolean done = false;
         int index = 0;
         String req = null;
         List items = null;
         boolean available = false;

         while(!done) {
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
                  // The list is decoded through serializers[1], with the list decoded so far
                  // passed as the previous value; the decoder decides how to use it.
                  items = (List)input.decodeSerializableElement(descriptor, 1, serializers[1], items);
                  index |= 2;
                  break;
               case 2:
                  available = input.decodeBooleanElement(descriptor, 2);
                  index |= 4;
                  break;
               default:
                  throw new UnknownFieldException(elementIndex);
            }
         }

         input.endStructure(descriptor);
         // Example: decoding req, items and available=false gives index 7, so the constructor
         // keeps false rather than the default.
         return new Frame$GifResult(index, req, items, available);
      }

      public KSerializer<?>[] childSerializers() {
         // Reuses the shared list serializer, so the child serializers match what encoding and
         // decoding use.
         return new KSerializer[]{StringSerializer.INSTANCE, Frame$GifResult.serializers[1], BooleanSerializer.INSTANCE};
      }

      public void serialize(Encoder encoder, Frame$GifResult value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.req);
         output.encodeSerializableElement(descriptor, 1, Frame$GifResult.serializers[1], value.items);
         // available is only written when it differs from its default, unless defaults are encoded
         if (output.shouldEncodeElementDefault(descriptor, 2) || !value.available) {
            output.encodeBooleanElement(descriptor, 2, value.available);
         }

         output.endStructure(descriptor);
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
