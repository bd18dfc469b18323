/*
 * Pairs a req string with a list of Page values and converts it with kotlinx.serialization through
 * the nested $serializer. Objects come from the seen-mask constructor that deserialize calls, and
 * it demands both fields. serialize passes both to the output with no default handling, so neither
 * can be left out.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.model.Page;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class Frame$PagesResult extends Frame {
   public static final PagesResultSerializer Companion;
   public final String req;
   public final List pages;
   /**
    * Slot 1 serializes the pages list with Page elements, and slot 0 is null because
    * childSerializers supplies req's b0_2.a directly. The slots line up with the descriptor
    * indexes.
    */
   public static final KSerializer[] serializers = new KSerializer[]{null, new z4.c_2(Page.$serializer.INSTANCE)};

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$PagesResult)) {
         return false;
      } else {
         Frame$PagesResult result = (Frame$PagesResult)other;
         if (!b4.i_2.a(this.req, result.req)) {
            return false;
         } else {
            return b4.i_2.a(this.pages, result.pages);
         }
      }
   }

   @Override
   public final int hashCode() {
      // req comes first and pages second, as in equals: hashes 4 and 1 give 4*31+1 = 125.
      int result = this.req.hashCode();
      return result * 31 + this.pages.hashCode();
   }

   @Override
   public final String toString() {
      return "PagesResult(req=" + this.req + ", pages=" + this.pages + ")";
   }

   static {
      Companion = new PagesResultSerializer();
   }

   // Used by the serializer; each bit of seen marks a field read from the input.
   public Frame$PagesResult(int seen, String req, List pages) {
      super();
      // Both bits are needed. With seen = 2 (pages arrived but req did not), 2 & 3 = 2, which is
      // not 3, so the else branch runs and no object is built.
      if (3 == (seen & 3)) {
         this.req = req;
         this.pages = pages;
      } else {
         z4.O_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @N3.c_2
   public static final class $serializer implements z4.y_2 {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = Frame$PagesResult.serializers;
         return new KSerializer[]{b0_2.a, serializers[1]};
      }

      @Override
      public final Frame$PagesResult deserialize(Decoder decoder) {
         b4.i_2.e(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         y4.a input = new y4.a(decoder.beginStructure(desc));
         KSerializer[] serializers = Frame$PagesResult.serializers;
         int seen = 0;
         String req = null;
         List pages = null;
         boolean reading = true;

         while(reading) {
            int index = input.n(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               req = input.i(desc, 0);
               seen |= 1;
               break;
            case 1:
               // The current pages value goes into the call as well. Bit 2 is set on every visit
               // to index 1, whatever the list holds, so a list with zero pages still counts as
               // present.
               pages = (List)input.u(desc, 1, serializers[1], pages);
               seen |= 2;
               break;
            default:
               throw new B4.q_2(index);
            }
         }

         input.p(desc);
         return new Frame$PagesResult(seen, req, pages);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, Frame$PagesResult value) {
         b4.i_2.e(encoder, "encoder");
         b4.i_2.e(value, "value");
         SerialDescriptor desc = descriptor;
         B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
         output.y(desc, 0, value.req);
         // Reads slot 1 of the shared array, the same slot childSerializers and deserialize use,
         // so all three agree on the list format.
         output.x(desc, 1, Frame$PagesResult.serializers[1], value.pages);
         output.z(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Frame$PagesResult) value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return z4.O_2.b;
      }

      private $serializer() {
      }

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // Both names are flagged false, in line with the mask 3 check. Their order fixes indexes
         // 0 and 1 for the switch and serialize.
         z4.Q_2 serialDescriptor = new z4.Q_2("pages", instance, 2);
         serialDescriptor.m("req", false);
         serialDescriptor.m("pages", false);
         descriptor = serialDescriptor;
      }
   }
}
