/*
 * Carries a single pad string and converts it with kotlinx.serialization through the nested
 * $serializer. pad is optional in the encoded form: serialize leaves out an empty pad unless
 * output.A(desc) is true, and the seen constructor turns an absent pad into "", so the round trip
 * gives an equal frame. No field is required, so every seen value builds an object.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class Frame$Ping extends Frame {
   public static final PingFrameSerializer Companion;
   public final String pad;

   public Frame$Ping(String pad) {
      super();
      this.pad = pad;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$Ping)) {
         return false;
      } else {
         Frame$Ping ping = (Frame$Ping)other;
         return b4.i_2.a(this.pad, ping.pad);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is pad's own hash, consistent with equals comparing only pad.
      return this.pad.hashCode();
   }

   @Override
   public final String toString() {
      return "Ping(pad=" + this.pad + ")";
   }

   static {
      Companion = new PingFrameSerializer();
   }

   // Used by the serializer; a missing pad falls back to an empty string.
   public Frame$Ping(int seen, String pad) {
      // seen = 0 (pad never arrived) gives "", and seen = 1 keeps the decoded pad. Bits above the
      // first are not examined.
      if ((seen & 1) == 0) {
         this.pad = "";
      } else {
         this.pad = pad;
      }

   }

   @N3.c_2
   public static final class $serializer implements z4.y_2 {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{b0_2.a};
      }

      @Override
      public final Frame$Ping deserialize(Decoder decoder) {
         b4.i_2.e(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         y4.a input = new y4.a(decoder.beginStructure(desc));
         int seen = 0;
         String pad = null;
         boolean reading = true;

         while(reading) {
            // Index 0 fills pad and sets bit 1. An index of -1 ends the loop, and any other index
            // throws B4.q_2.
            int index = input.n(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               pad = input.i(desc, 0);
               seen |= 1;
               break;
            default:
               throw new B4.q_2(index);
            }
         }

         input.p(desc);
         return new Frame$Ping(seen, pad);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, Frame$Ping value) {
         b4.i_2.e(encoder, "encoder");
         b4.i_2.e(value, "value");
         SerialDescriptor desc = descriptor;
         B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
         // An empty pad is skipped unless output.A(desc) is true. Skipping leaves bit 1 clear on
         // reading, which brings back "".
         if (output.A(desc) || !b4.i_2.a(value.pad, "")) {
            output.y(desc, 0, value.pad);
         }

         output.z(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Frame$Ping) value);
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
         z4.Q_2 serialDescriptor = new z4.Q_2("ping", instance, 1);
         // Flagged true because the seen constructor defaults pad to "" when it is absent.
         serialDescriptor.m("pad", true);
         descriptor = serialDescriptor;
      }
   }
}
