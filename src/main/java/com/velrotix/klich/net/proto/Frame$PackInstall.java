/*
 * Holds an id string and an on flag, both required, and converts them through the nested
 * $serializer. equals, hashCode and toString use both fields. deserialize collects id and on
 * together with a mask. It passes them to the mask constructor, whose parameters run id, mask, on
 * rather than putting the mask first as the sibling frames do. serialize always writes both
 * elements.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class Frame$PackInstall extends Frame {
   public static final PackInstallCompanion Companion = new PackInstallCompanion();
   public final String id;
   public final boolean on;

   // Deserialization constructor: each bit of the mask marks an element that was read.
   public Frame$PackInstall(String id, int mask, boolean on) {
      super();
      // The mask must be 3. If on was never read, the mask is 1, so the call and throw null run
      // instead of the false that deserialize started with being used.
      if (3 != (mask & 3)) {
         z4.O_2.f(mask, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.on = on;
   }

   public Frame$PackInstall(String id, boolean on) {
      super();
      b4.i_2.e(id, "id");
      this.id = id;
      this.on = on;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$PackInstall)) {
         return false;
      } else {
         Frame$PackInstall install = (Frame$PackInstall)other;
         if (!b4.i_2.a(this.id, install.id)) {
            return false;
         } else {
            return this.on == install.on;
         }
      }
   }

   @Override
   public int hashCode() {
      int idHash = this.id.hashCode();
      // Boolean.hashCode gives 1231 for true and 1237 for false, so for the same id the two states
      // hash 6 apart.
      int onHash = Boolean.hashCode(this.on);
      return idHash * 31 + onHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PackInstall(id=");
      builder.append(this.id);
      builder.append(", on=");
      builder.append(this.on);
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
         z4.Q_2 desc = new z4.Q_2("pkinst", serializer, 2);
         desc.m("id", false);
         desc.m("on", false);
         descriptor = desc;
      }

      private $serializer() {
      }

      @Override
      public Frame$PackInstall deserialize(Decoder decoder) {
         b4.i_2.e(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         y4.a input = new y4.a(decoder.beginStructure(desc));
         String id = null;
         int reading = 1;
         int mask = 0;
         // on starts as false only as a placeholder; the mask check stops it from being used when
         // the element never arrives.
         boolean on = false;

         while (reading != 0) {
            int index = input.n(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new B4.q_2(index);
                  }

                  on = input.f(desc, 1);
                  mask |= 2;
               } else {
                  id = input.i(desc, 0);
                  mask |= 1;
               }
            } else {
               reading = 0;
            }
         }

         input.p(desc);
         // The arguments follow the constructor order id, mask, on. Swapping id and mask would not
         // compile, because the types differ.
         return new Frame$PackInstall(id, mask, on);
      }

      public final void serialize(Encoder encoder, Frame$PackInstall value) {
         b4.i_2.e(encoder, "encoder");
         b4.i_2.e(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
         output.y(desc, 0, value.id);
         // on is written every time, false included, because decoding treats its absence as an
         // error.
         output.q(desc, 1, value.on);
         output.z(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Frame$PackInstall)value);
      }

      public KSerializer[] childSerializers() {
         return new KSerializer[]{b0_2.a, z4.f_2.a};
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
