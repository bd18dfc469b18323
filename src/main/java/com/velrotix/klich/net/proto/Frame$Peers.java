/*
 * Carries one list, addrs, as its single field and converts it with kotlinx.serialization through
 * the nested $serializer. The field is required: deserialize sets bit 1 of seen only when index 0
 * appears, and the constructor builds nothing without that bit.
 */
package com.velrotix.klich.net.proto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class Frame$Peers extends Frame {
   public static final PeersSerializer Companion;
   public final List addrs;
   /**
    * Slot 0 holds the serializer for addrs, a z4.c_2 built around b0_2.a. childSerializers,
    * deserialize and serialize all read this slot, so changing it changes the format in all three.
    */
   public static final KSerializer[] serializers = new KSerializer[]{new z4.c_2(b0_2.a)};

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$Peers)) {
         return false;
      } else {
         Frame$Peers peers = (Frame$Peers)other;
         return b4.i_2.a(this.addrs, peers.addrs);
      }
   }

   @Override
   public final int hashCode() {
      // With a single field, the hash is the list's own hash, which matches equals comparing only
      // addrs.
      return this.addrs.hashCode();
   }

   @Override
   public final String toString() {
      return "Peers(addrs=" + this.addrs + ")";
   }

   static {
      Companion = new PeersSerializer();
   }

   // Used by the serializer; each bit of seen marks a field read from the input.
   public Frame$Peers(int seen, List addrs) {
      super();
      // With seen = 0 (the input had no index 0), 0 & 1 = 0, so the else branch runs and no object
      // is built.
      if (1 == (seen & 1)) {
         this.addrs = addrs;
      } else {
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
         return new KSerializer[]{Frame$Peers.serializers[0]};
      }

      @Override
      public final Frame$Peers deserialize(Decoder decoder) {
         b4.i_2.e(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         y4.a input = new y4.a(decoder.beginStructure(desc));
         KSerializer[] serializers = Frame$Peers.serializers;
         int seen = 0;
         List addrs = null;
         boolean reading = true;

         // Index 0 is the only field. An index of -1 ends the loop, and any other index throws
         // B4.q_2.
         while(reading) {
            int index = input.n(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               addrs = (List)input.u(desc, 0, serializers[0], addrs);
               seen |= 1;
               break;
            default:
               throw new B4.q_2(index);
            }
         }

         input.p(desc);
         return new Frame$Peers(seen, addrs);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, Frame$Peers value) {
         b4.i_2.e(encoder, "encoder");
         b4.i_2.e(value, "value");
         SerialDescriptor desc = descriptor;
         B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
         // addrs is passed unconditionally because reading has no default to fall back on if it is
         // absent.
         output.x(desc, 0, Frame$Peers.serializers[0], value.addrs);
         output.z(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Frame$Peers) value);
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
         z4.Q_2 serialDescriptor = new z4.Q_2("peers", instance, 1);
         // Flagged false to match the required bit 1 in the seen constructor.
         serialDescriptor.m("addrs", false);
         descriptor = serialDescriptor;
      }
   }
}
