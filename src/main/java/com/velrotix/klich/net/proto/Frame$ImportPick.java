/*
 * Carries a request key, a platform string and an input string as one Frame message, with all
 * three required. The nested $serializer singleton describes them as elements 0, 1 and 2 and
 * writes them in that order. Decoding reads them in any order into locals and sets one mask bit
 * per element. It then hands the values and the mask to the checking constructor, which throws
 * unless all three bits are set.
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

public final class Frame$ImportPick extends Frame {
   public static final ImportPickCompanion Companion = new ImportPickCompanion();
   public final String req;
   public final String platform;
   public final String input;

   // Used by the serializer; seen0 has one bit per decoded field, all three are required.
   public Frame$ImportPick(int seen0, String req, String platform, String input) {
      super();
      // Mask 7 covers bits 0 to 2. For example, req and input without platform gives seen0 = 1 | 4
      // = 5, and 5 & 7 = 5 is not 7, so the exception is raised with this type's descriptor.
      if (7 != (seen0 & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 7, Frame$ImportPick.$serializer.INSTANCE.getDescriptor());
      }

      this.req = req;
      this.platform = platform;
      this.input = input;
   }

   /**
    * Direct constructor: each of the three strings is null-checked at entry, and no mask is used.
    */
   public Frame$ImportPick(String req, String platform, String input) {
      super();
      Intrinsics.checkNotNullParameter(req, "req");
      Intrinsics.checkNotNullParameter(platform, "platform");
      Intrinsics.checkNotNullParameter(input, "input");
      this.req = req;
      this.platform = platform;
      this.input = input;
   }

   public String toString() {
      return "ImportPick(req=" + this.req + ", platform=" + this.platform + ", input=" + this.input + ")";
   }

   public int hashCode() {
      int result = this.req.hashCode();
      result = result * 31 + this.platform.hashCode();
      // The hash folds req, platform and input in field order with factor 31, consistent with
      // equals.
      result = result * 31 + this.input.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$ImportPick)) {
         return false;
      } else {
         Frame$ImportPick that = (Frame$ImportPick)other;
         if (!Intrinsics.areEqual(this.req, that.req)) {
            return false;
         } else if (!Intrinsics.areEqual(this.platform, that.platform)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.input, that.input);
         }
      }
   }

   @N3.c_2
   public static final class $serializer implements GeneratedSerializer<Frame$ImportPick> {
      public static final Frame$ImportPick.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         Frame$ImportPick.$serializer serializer = new Frame$ImportPick.$serializer();
         INSTANCE = serializer;
         // Element names and order define the indices shared by serialize and deserialize. All
         // three flags are false, so none can be skipped.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ipick", serializer, 3);
         desc.addElement("req", false);
         desc.addElement("platform", false);
         desc.addElement("input", false);
         descriptor = desc;
      }

      private $serializer() {
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final Frame$ImportPick deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean done = false;
         int index = 0;
         String req = null;
         String platform = null;
         // Named apart from the decoder variable input, which already holds the CompositeDecoder.
         // The value is the frame's input field and goes to the constructor's input parameter.
         String pickedInput = null;

         while(!done) {
            // Runs until -1 marks the end of the structure. A repeated element overwrites its
            // local, and an index above 2 throws UnknownFieldException.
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
                  platform = input.decodeStringElement(descriptor, 1);
                  index |= 2;
                  break;
               case 2:
                  pickedInput = input.decodeStringElement(descriptor, 2);
                  index |= 4;
                  break;
               default:
                  throw new UnknownFieldException(elementIndex);
            }
         }

         input.endStructure(descriptor);
         // Reading all three gives 1 | 2 | 4 = 7, the only value that passes the constructor's
         // check.
         return new Frame$ImportPick(index, req, platform, pickedInput);
      }

      public KSerializer<?>[] childSerializers() {
         // Three string serializers, one per element in descriptor order.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      public void serialize(Encoder encoder, Frame$ImportPick value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.req);
         output.encodeStringElement(descriptor, 1, value.platform);
         // Nothing here is conditional: with no defaults, every element is written on each call.
         output.encodeStringElement(descriptor, 2, value.input);
         output.endStructure(descriptor);
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
