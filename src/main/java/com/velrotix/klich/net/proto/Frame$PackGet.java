/*
 * Holds a req string and a List of ids, both required, and the nested $serializer converts them.
 * equals, hashCode and toString use both fields. The static serializers array supplies the ids
 * serializer to deserialize, serialize and childSerializers alike, so changing that slot changes
 * all three together. Decoding needs both mask bits, and neither field has a default.
 */
package com.velrotix.klich.net.proto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class Frame$PackGet extends Frame {
   public static final PackGetCompanion Companion;
   /**
    * Indexed by element. Slot 0 stays null because req is read and written by string calls that
    * take no serializer, and slot 1 carries the ids serializer.
    */
   public static final KSerializer[] serializers;
   public final String req;
   public final List ids;

   static {
      Companion = new PackGetCompanion();
      serializers = new KSerializer[]{null, new z4.c_2(b0_2.a)};
   }

   // Deserialization constructor: each bit of the mask marks an element that was read.
   public Frame$PackGet(int mask, String req, List ids) {
      super();
      // Both bits must be set. A mask of 1 or 2 (one field missing) makes 3 != (mask & 3) true, so
      // the call and throw null run and no object is built.
      if (3 != (mask & 3)) {
         z4.O_2.f(mask, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.req = req;
      this.ids = ids;
   }

   /**
    * Unlike req, ids is not passed to b4.i_2.e. Since hashCode calls ids.hashCode(), a null list
    * makes hashCode throw.
    */
   public Frame$PackGet(String req, List ids) {
      super();
      b4.i_2.e(req, "req");
      this.req = req;
      this.ids = ids;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$PackGet)) {
         return false;
      } else {
         Frame$PackGet get = (Frame$PackGet)other;
         if (!b4.i_2.a(this.req, get.req)) {
            return false;
         } else {
            return b4.i_2.a(this.ids, get.ids);
         }
      }
   }

   @Override
   public int hashCode() {
      // Equals req * 31 + ids, written with the ids term first.
      return this.ids.hashCode() + this.req.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PackGet(req=");
      builder.append(this.req);
      builder.append(", ids=");
      builder.append(this.ids);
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
         z4.Q_2 desc = new z4.Q_2("pkget", serializer, 2);
         desc.m("req", false);
         // Both flags are false, matching the constructor's demand that the mask be 3.
         desc.m("ids", false);
         descriptor = desc;
      }

      private $serializer() {
      }

      @Override
      public Frame$PackGet deserialize(Decoder decoder) {
         b4.i_2.e(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         y4.a input = new y4.a(decoder.beginStructure(desc));
         KSerializer[] elementSerializers = Frame$PackGet.serializers;
         String req = null;
         int reading = 1;
         int mask = 0;
         List ids = null;

         while (reading != 0) {
            int index = input.n(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new B4.q_2(index);
                  }

                  // The earlier ids value is handed back into the read, so a repeated ids element
                  // receives the previous list.
                  ids = (List)input.u(desc, 1, elementSerializers[1], ids);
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
         return new Frame$PackGet(mask, req, ids);
      }

      public final void serialize(Encoder encoder, Frame$PackGet value) {
         b4.i_2.e(encoder, "encoder");
         b4.i_2.e(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
         output.y(desc, 0, value.req);
         // ids is written every time, empty or not, because decoding has no default to fall back
         // on.
         output.x(desc, 1, Frame$PackGet.serializers[1], value.ids);
         output.z(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Frame$PackGet)value);
      }

      public KSerializer[] childSerializers() {
         KSerializer idsSerializer = Frame$PackGet.serializers[1];
         return new KSerializer[]{b0_2.a, idsSerializer};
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
