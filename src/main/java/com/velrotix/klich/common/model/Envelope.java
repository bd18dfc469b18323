/*
 * Holds an envelope of nine fields: id, to, ts, ttl, ackHash, eph, the ciphertext ct, and two
 * counters, hops and pow. toSignableBytes builds the canonical bytes for signing: it folds ct in
 * as a digest and leaves hops and pow out. copy$default builds a copy that can change only those
 * two counters, so its signed bytes match the source's. The nested $serializer reads and writes
 * the fields by index, and the mask constructor requires the first seven and defaults hops and pow
 * to zero.
 */
package com.velrotix.klich.common.model;

import B4.F_2;

import crypto.CryptoUtils;

import java.nio.charset.Charset;
import java.security.SecureRandom;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.D_2;
import z4.J_2;
import z4.O_2;
import z4.Q_2;
import z4.b0_2;
import z4.y_2;

public final class Envelope {
   public static final EnvelopeCompanion Companion = new EnvelopeCompanion();
   public final String id;
   public final String to;
   public final long ts;
   public final long ttl;
   public final String ackHash;
   public final String eph;
   public final String ct;
   public final int hops;
   public final long pow;

   /**
    * Stores the arguments unchecked. This class never verifies any field against a signature.
    */
   public Envelope(String id, String to, long ts, long ttl, String ackHash, String eph, String ct, int hops, long pow) {
      this.id = id;
      this.to = to;
      this.ts = ts;
      this.ttl = ttl;
      this.ackHash = ackHash;
      this.eph = eph;
      this.ct = ct;
      this.hops = hops;
      this.pow = pow;
   }

   // The ciphertext enters the signed bytes only as its hash.
   public final byte[] toSignableBytes() {
      SecureRandom random = CryptoUtils.RANDOM;
      byte[][] parts = new byte[1][];
      Charset charset = j4.a.a;
      parts[0] = this.ct.getBytes(charset);
      String ctHash = CryptoUtils.sha256Hex(parts);
      // Changing ct changes ctHash and with it the signed bytes. hops and pow never appear in
      // core, so envelopes that differ only in those counters sign the same bytes.
      String core = "env/v1\n" + this.id + "\n" + this.to + "\n" + this.ts + "\n" + this.ttl + "\n" + this.ackHash + "\n" + this.eph + "\n" + ctHash;
      // ct and core are encoded with the same charset that ContactCard uses for its signed text.
      return core.getBytes(charset);
   }

   // Bits 0x80 and 0x100 of the mask keep the envelope's own hops and pow.
   public static Envelope copy$default(Envelope envelope, int hops, long pow, int mask) {
      String id = envelope.id;
      String to = envelope.to;
      long ts = envelope.ts;
      long ttl = envelope.ttl;
      String ackHash = envelope.ackHash;
      String eph = envelope.eph;
      String ct = envelope.ct;
      // For example, copy$default(e, e.hops + 1, 0, 256) raises hops by one and keeps e.pow, since
      // bit 256 is set and bit 128 is not. With mask 384 both bits are set and the copy equals e.
      int newHops = (mask & 128) != 0 ? envelope.hops : hops;
      long newPow = (mask & 256) != 0 ? envelope.pow : pow;
      // The seven other fields are passed through from the source unchanged.
      return new Envelope(id, to, ts, ttl, ackHash, eph, ct, newHops, newPow);
   }

   @Override
   public final boolean equals(Object other) {
      // Compares all nine fields, hops and pow included. Copies that differ only in those counters
      // are unequal even though they share signed bytes.
      if (this == other) {
         return true;
      } else if (!(other instanceof Envelope)) {
         return false;
      } else {
         Envelope envelope = (Envelope)other;
         if (!b4.i_2.a(this.id, envelope.id)) {
            return false;
         } else if (!b4.i_2.a(this.to, envelope.to)) {
            return false;
         } else if (this.ts != envelope.ts) {
            return false;
         } else if (this.ttl != envelope.ttl) {
            return false;
         } else if (!b4.i_2.a(this.ackHash, envelope.ackHash)) {
            return false;
         } else if (!b4.i_2.a(this.eph, envelope.eph)) {
            return false;
         } else if (!b4.i_2.a(this.ct, envelope.ct)) {
            return false;
         } else if (this.hops != envelope.hops) {
            return false;
         } else {
            return this.pow == envelope.pow;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the same nine fields that equals compares, with multiplier 31. int and long
      // fields go through the boxed-type hash helpers.
      int result = this.id.hashCode();
      result = result * 31 + this.to.hashCode();
      result = result * 31 + Long.hashCode(this.ts);
      result = result * 31 + Long.hashCode(this.ttl);
      result = result * 31 + this.ackHash.hashCode();
      result = result * 31 + this.eph.hashCode();
      result = result * 31 + this.ct.hashCode();
      result = result * 31 + Integer.hashCode(this.hops);
      result = result * 31 + Long.hashCode(this.pow);
      return result;
   }

   @Override
   public final String toString() {
      return "Envelope(id=" + this.id + ", to=" + this.to + ", ts=" + this.ts + ", ttl=" + this.ttl + ", ackHash=" + this.ackHash + ", eph=" + this.eph + ", ct=" + this.ct + ", hops=" + this.hops + ", pow=" + this.pow + ")";
   }

   // presentMask has one bit per serialized field that was read.
   public Envelope(int presentMask, String id, String to, long ts, long ttl, String ackHash, String eph, String ct, int hops, long pow) {
      // 127 covers bits 0 to 6, the seven required fields. A payload with every field except pow
      // gives mask 255; 255 & 127 = 127, so hops is kept and pow becomes 0. One that lacks ct
      // gives 447; 447 & 127 = 63, and no envelope is built.
      if ((presentMask & 127) == 127) {
         this.id = id;
         this.to = to;
         this.ts = ts;
         this.ttl = ttl;
         this.ackHash = ackHash;
         this.eph = eph;
         this.ct = ct;
         // These zero defaults must stay equal to the values serialize skips, or a round trip
         // would change hops or pow.
         if ((presentMask & 128) == 0) {
            this.hops = 0;
         } else {
            this.hops = hops;
         }

         if ((presentMask & 256) == 0) {
            this.pow = 0L;
         } else {
            this.pow = pow;
         }

      } else {
         // Reached only when a required bit is unset. The throw means no partly filled envelope is
         // returned.
         O_2.f(presentMask, 127, Envelope.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @N3.c_2
   public static final class $serializer implements y_2 {
      public static final Envelope.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         Envelope.$serializer instance = new Envelope.$serializer();
         INSTANCE = instance;
         // Nine elements. Their order defines indices 0 to 8 and the mask bit 1 << index used
         // throughout this serializer.
         Q_2 elements = new Q_2("com.velrotix.klich.common.model.Envelope", instance, 9);
         elements.m("id", false);
         elements.m("to", false);
         elements.m("ts", false);
         elements.m("ttl", false);
         elements.m("ackHash", false);
         elements.m("eph", false);
         elements.m("ct", false);
         // Only hops and pow carry the true flag. They match the two bits the mask constructor may
         // find unset.
         elements.m("hops", true);
         elements.m("pow", true);
         descriptor = elements;
      }

      private $serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         b0_2 stringSerializer = b0_2.a;
         J_2 longSerializer = J_2.a;
         // Index 7 uses a different serializer from the long slots because hops is an int. The
         // array order must follow the descriptor.
         return new KSerializer[]{stringSerializer, stringSerializer, longSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer, D_2.a, longSerializer};
      }

      @Override
      public final Envelope deserialize(Decoder decoder) {
         SerialDescriptor descriptor = Envelope.$serializer.descriptor;
         y4.a input = new y4.a(decoder.beginStructure(descriptor));
         int presentMask = 0;
         int hops = 0;
         String id = null;
         String to = null;
         String ackHash = null;
         String eph = null;
         String ct = null;
         long ts = 0L;
         long ttl = 0L;
         long pow = 0L;
         boolean reading = true;

         // Elements may arrive in any order; each case stores its value and sets bit 1 << index.
         // If an index is read twice, the last value wins.
         while (reading) {
            int index = input.n(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = input.i(descriptor, 0);
                  presentMask |= 1;
                  break;
               case 1:
                  to = input.i(descriptor, 1);
                  presentMask |= 2;
                  break;
               case 2:
                  ts = input.o(descriptor, 2);
                  presentMask |= 4;
                  break;
               case 3:
                  ttl = input.o(descriptor, 3);
                  presentMask |= 8;
                  break;
               case 4:
                  ackHash = input.i(descriptor, 4);
                  presentMask |= 16;
                  break;
               case 5:
                  eph = input.i(descriptor, 5);
                  presentMask |= 32;
                  break;
               case 6:
                  ct = input.i(descriptor, 6);
                  presentMask |= 64;
                  break;
               case 7:
                  hops = input.w(descriptor, 7);
                  presentMask |= 128;
                  break;
               case 8:
                  pow = input.o(descriptor, 8);
                  presentMask |= 256;
                  break;
               default:
                  // An index outside 0 to 8 stops decoding and carries the index with it.
                  throw new B4.q_2(index);
            }
         }

         input.p(descriptor);
         // Required fields are checked in the mask constructor, not in this loop.
         return new Envelope(presentMask, id, to, ts, ttl, ackHash, eph, ct, hops, pow);
      }

      public final void serialize(Encoder encoder, Envelope value) {
         SerialDescriptor descriptor = Envelope.$serializer.descriptor;
         F_2 output = new B4.F_2(encoder.beginStructure(descriptor));
         output.y(descriptor, 0, value.id);
         output.y(descriptor, 1, value.to);
         output.u(descriptor, 2, value.ts);
         output.u(descriptor, 3, value.ttl);
         output.y(descriptor, 4, value.ackHash);
         output.y(descriptor, 5, value.eph);
         output.y(descriptor, 6, value.ct);
         // hops and pow are written only when nonzero or when the first condition holds. An
         // envelope with hops 0 and pow 0 can therefore omit both, and deserialize restores 0 for
         // each.
         if (output.A(descriptor) || value.hops != 0) {
            output.t(7, value.hops, descriptor);
         }

         if (output.A(descriptor) || value.pow != 0L) {
            output.u(descriptor, 8, value.pow);
         }

         output.z(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point. A value that is not an Envelope fails the cast with
         // ClassCastException.
         serialize(encoder, (Envelope)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return O_2.b;
      }
   }
}
