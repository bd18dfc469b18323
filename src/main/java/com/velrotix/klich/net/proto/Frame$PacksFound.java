/*
 * Carries a reply with a req string, a list of sticker packs and an installs map, and converts it
 * to and from kotlinx.serialization through the nested $serializer. The one-argument constructor
 * fills packs and installs with the O3.v_2.a and O3.w_2.a defaults. serialize omits a field that
 * matches its default, unless output.A(desc) is true. deserialize records the fields that arrived
 * in a seen mask, and the four-argument constructor restores the same defaults for absent ones, so
 * an encoded default reads back as an equal object.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.stickers.StickerPack;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class Frame$PacksFound extends Frame {
   public static final PacksFoundSerializer Companion;
   public final String req;
   public final List packs;
   public final Map installs;
   /**
    * Slots match the descriptor indexes: slot 1 serializes packs with StickerPack elements and
    * slot 2 serializes installs. Slot 0 stays null because childSerializers supplies req's b0_2.a
    * directly.
    */
   public static final KSerializer[] serializers = new KSerializer[]{null, new z4.c_2(StickerPack.$serializer.INSTANCE), new z4.F_2(z4.D_2.a)};

   public Frame$PacksFound(String req) {
      super();
      b4.i_2.e(req, "req");
      List emptyPacks = O3.v_2.a;
      Map emptyInstalls = O3.w_2.a;
      this.req = req;
      this.packs = emptyPacks;
      this.installs = emptyInstalls;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$PacksFound)) {
         return false;
      } else {
         Frame$PacksFound found = (Frame$PacksFound)other;
         if (!b4.i_2.a(this.req, found.req)) {
            return false;
         } else if (!b4.i_2.a(this.packs, found.packs)) {
            return false;
         } else {
            return b4.i_2.a(this.installs, found.installs);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are mixed in the order equals compares them. For example, hashes 1, 2 and 3 give
      // (1*31+2)*31+3 = 1064, and larger values wrap in int arithmetic.
      int result = this.req.hashCode();
      result = result * 31 + this.packs.hashCode();
      return result * 31 + this.installs.hashCode();
   }

   @Override
   public final String toString() {
      return "PacksFound(req=" + this.req + ", packs=" + this.packs + ", installs=" + this.installs + ")";
   }

   static {
      Companion = new PacksFoundSerializer();
   }

   // Used by the serializer; each bit of seen marks a field read from the input.
   public Frame$PacksFound(int seen, String req, List packs, Map installs) {
      super();
      // Only bit 1 (req) is required. With seen = 5, req and installs arrived, so packs takes the
      // O3.v_2.a default and installs keeps the decoded map.
      if (1 == (seen & 1)) {
         this.req = req;
         if ((seen & 2) == 0) {
            this.packs = O3.v_2.a;
         } else {
            this.packs = packs;
         }

         if ((seen & 4) == 0) {
            this.installs = O3.w_2.a;
         } else {
            this.installs = installs;
         }

      } else {
         // Without the req bit, the mask, the required pattern 1 and the descriptor go to
         // z4.O_2.f, and the constructor then throws, so no object is built.
         z4.O_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @N3.c_2
   public static final class $serializer implements z4.y_2 {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = Frame$PacksFound.serializers;
         return new KSerializer[]{b0_2.a, serializers[1], serializers[2]};
      }

      @Override
      public final Frame$PacksFound deserialize(Decoder decoder) {
         b4.i_2.e(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         y4.a input = new y4.a(decoder.beginStructure(desc));
         KSerializer[] serializers = Frame$PacksFound.serializers;
         int seen = 0;
         String req = null;
         List packs = null;
         Map installs = null;
         boolean reading = true;

         // The loop accepts field indexes in any order. An index of -1 ends it, 0 to 2 fill the
         // matching local and set its seen bit, and any other index throws B4.q_2.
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
               packs = (List)input.u(desc, 1, serializers[1], packs);
               seen |= 2;
               break;
            case 2:
               installs = (Map)input.u(desc, 2, serializers[2], installs);
               seen |= 4;
               break;
            default:
               throw new B4.q_2(index);
            }
         }

         input.p(desc);
         return new Frame$PacksFound(seen, req, packs, installs);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, Frame$PacksFound value) {
         b4.i_2.e(encoder, "encoder");
         b4.i_2.e(value, "value");
         SerialDescriptor desc = descriptor;
         B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
         output.y(desc, 0, value.req);
         boolean encodePacks = output.A(desc);
         KSerializer[] serializers = Frame$PacksFound.serializers;
         // Packs equal to the default are skipped unless output.A(desc) is true. Skipping leaves
         // bit 2 clear on the reading side, so the constructor supplies the same default.
         if (encodePacks || !b4.i_2.a(value.packs, O3.v_2.a)) {
            output.x(desc, 1, serializers[1], value.packs);
         }

         if (output.A(desc) || !b4.i_2.a(value.installs, O3.w_2.a)) {
            output.x(desc, 2, serializers[2], value.installs);
         }

         output.z(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Frame$PacksFound) value);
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
         // Names are added in index order, which fixes indexes 0 to 2 for the switch, the
         // serializers array and serialize. The true flags mark the two fields the seen
         // constructor can default, and false marks req, the one it requires.
         z4.Q_2 serialDescriptor = new z4.Q_2("pkfound", instance, 3);
         serialDescriptor.m("req", false);
         serialDescriptor.m("packs", true);
         serialDescriptor.m("installs", true);
         descriptor = serialDescriptor;
      }
   }
}
