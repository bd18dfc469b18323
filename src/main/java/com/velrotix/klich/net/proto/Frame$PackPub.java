/*
 * Holds a req string and a StickerPack, both required, and converts them through the nested
 * $serializer. That serializer hands the pack to StickerPack.$serializer.INSTANCE. equals,
 * hashCode and toString use both fields. Decoding fills a two-bit mask, and the mask constructor
 * rejects anything short of both fields. Encoding always writes both fields.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.stickers.StickerPack;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class Frame$PackPub extends Frame {
   public static final PackPubSerializer Companion = new PackPubSerializer();
   public final String req;
   public final StickerPack pack;

   // Deserialization constructor: each bit of the mask marks an element that was read.
   public Frame$PackPub(int mask, String req, StickerPack pack) {
      super();
      // A mask of 1, meaning req was read but no pack, fails the check against 3. The call and
      // throw null then run, so no PackPub without a pack is built.
      if (3 != (mask & 3)) {
         z4.O_2.f(mask, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.req = req;
      this.pack = pack;
   }

   /**
    * Both req and pack go to b4.i_2.e, unlike record in NameResult, which may be null. hashCode
    * calls pack.hashCode() directly, with no null case.
    */
   public Frame$PackPub(String req, StickerPack pack) {
      super();
      b4.i_2.e(req, "req");
      b4.i_2.e(pack, "pack");
      this.req = req;
      this.pack = pack;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$PackPub)) {
         return false;
      } else {
         Frame$PackPub pub = (Frame$PackPub)other;
         if (!b4.i_2.a(this.req, pub.req)) {
            return false;
         } else {
            return b4.i_2.a(this.pack, pub.pack);
         }
      }
   }

   @Override
   public int hashCode() {
      return this.pack.hashCode() + this.req.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PackPub(req=");
      builder.append(this.req);
      builder.append(", pack=");
      builder.append(this.pack);
      builder.append(")");
      return builder.toString();
   }

   @N3.c_2
   public static final class $serializer implements z4.y_2 {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // Both element flags are false, matching the required-bits check in the mask constructor.
         z4.Q_2 desc = new z4.Q_2("pkpub", serializer, 2);
         desc.m("req", false);
         desc.m("pack", false);
         descriptor = desc;
      }

      private $serializer() {
      }

      @Override
      public Frame$PackPub deserialize(Decoder decoder) {
         b4.i_2.e(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         y4.a input = new y4.a(decoder.beginStructure(desc));
         String req = null;
         int reading = 1;
         int mask = 0;
         StickerPack pack = null;

         while (reading != 0) {
            int index = input.n(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new B4.q_2(index);
                  }

                  // The pack read so far is passed back into the read call, so a repeated pack
                  // element receives the earlier value.
                  pack = (StickerPack)input.u(desc, 1, StickerPack.$serializer.INSTANCE, pack);
                  mask |= 2;
               } else {
                  req = input.i(desc, 0);
                  mask |= 1;
               }
            } else {
               reading = 0;
            }
         }

         input.p(desc);
         return new Frame$PackPub(mask, req, pack);
      }

      public final void serialize(Encoder encoder, Frame$PackPub value) {
         b4.i_2.e(encoder, "encoder");
         b4.i_2.e(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
         output.y(desc, 0, value.req);
         // The pack is written through the same StickerPack serializer that deserialize and
         // childSerializers use, so all three must name the same one.
         output.x(desc, 1, StickerPack.$serializer.INSTANCE, value.pack);
         output.z(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Frame$PackPub)value);
      }

      public KSerializer[] childSerializers() {
         return new KSerializer[]{b0_2.a, StickerPack.$serializer.INSTANCE};
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return z4.O_2.b;
      }
   }
}
