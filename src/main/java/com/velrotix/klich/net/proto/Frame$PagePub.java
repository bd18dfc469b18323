/*
 * Pairs a req string with a single Page and carries them through kotlinx.serialization by way of
 * the nested $serializer. Both fields are required. serialize passes both to the output
 * unconditionally, and the seen constructor used by deserialize builds an object only when bits 1
 * and 2 are both set.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.model.Page;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class Frame$PagePub extends Frame {
   public static final PagePubSerializer Companion;
   public final String req;
   public final Page page;

   /**
    * req is passed to b4.i_2.e with its name before it is stored, while page is stored with no
    * such call.
    */
   public Frame$PagePub(String req, Page page) {
      super();
      b4.i_2.e(req, "req");
      this.req = req;
      this.page = page;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$PagePub)) {
         return false;
      } else {
         Frame$PagePub pub = (Frame$PagePub)other;
         if (!b4.i_2.a(this.req, pub.req)) {
            return false;
         } else {
            return b4.i_2.a(this.page, pub.page);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Mixes req, then page, in the order equals compares them: hashes 7 and 5 give 7*31+5 = 222.
      int result = this.req.hashCode();
      return result * 31 + this.page.hashCode();
   }

   @Override
   public final String toString() {
      return "PagePub(req=" + this.req + ", page=" + this.page + ")";
   }

   static {
      Companion = new PagePubSerializer();
   }

   // Used by the serializer; each bit of seen marks a field read from the input.
   public Frame$PagePub(int seen, String req, Page page) {
      super();
      // Mask 3 demands both bits. With seen = 1 (only req arrived), 1 & 3 = 1, which is not 3, so
      // the else branch runs and no object is built.
      if (3 == (seen & 3)) {
         this.req = req;
         this.page = page;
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
         return new KSerializer[]{b0_2.a, Page.$serializer.INSTANCE};
      }

      @Override
      public final Frame$PagePub deserialize(Decoder decoder) {
         b4.i_2.e(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         y4.a input = new y4.a(decoder.beginStructure(desc));
         int seen = 0;
         String req = null;
         Page page = null;
         boolean reading = true;

         // Indexes 0 and 1 fill req and page and set bits 1 and 2. An index of -1 ends the loop,
         // and any other index throws B4.q_2.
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
               page = (Page)input.u(desc, 1, Page.$serializer.INSTANCE, page);
               seen |= 2;
               break;
            default:
               throw new B4.q_2(index);
            }
         }

         input.p(desc);
         return new Frame$PagePub(seen, req, page);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, Frame$PagePub value) {
         b4.i_2.e(encoder, "encoder");
         b4.i_2.e(value, "value");
         SerialDescriptor desc = descriptor;
         B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
         output.y(desc, 0, value.req);
         // Page goes through Page.$serializer.INSTANCE, the same serializer that childSerializers
         // reports and deserialize uses for index 1, so reading and writing agree.
         output.x(desc, 1, Page.$serializer.INSTANCE, value.page);
         output.z(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Frame$PagePub) value);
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
         // The two names fix indexes 0 and 1 for the switch and serialize. Both are flagged false,
         // matching the mask of 3 that the seen constructor demands.
         z4.Q_2 serialDescriptor = new z4.Q_2("pgpub", instance, 2);
         serialDescriptor.m("req", false);
         serialDescriptor.m("page", false);
         descriptor = serialDescriptor;
      }
   }
}
