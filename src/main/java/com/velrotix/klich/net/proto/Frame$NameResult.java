/*
 * Holds a req string and a NameRecord that may be null, and moves them through
 * kotlinx.serialization by way of the nested $serializer. equals, hashCode and toString all use
 * both fields. deserialize reads elements in whatever order the reader reports them and records
 * each one in a bit mask. It then passes that mask to the mask-taking constructor, which requires
 * req and defaults record to null. serialize can leave a null record out, and on reading that
 * absence turns back into null.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.ledger.NameRecord;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class Frame$NameResult extends Frame {
   public static final NameResultCompanion Companion = new NameResultCompanion();
   public final String req;
   public final NameRecord record;

   // Deserialization constructor: each bit of the mask marks an element that was read.
   public Frame$NameResult(int mask, String req, NameRecord record) {
      super();
      // Bit value 1 stands for req and is required. With mask 2 (only record read), 1 != (2 & 1)
      // holds, so the call below runs, throw null follows, and no object is built.
      if (1 != (mask & 1)) {
         z4.O_2.f(mask, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.req = req;
      // When bit value 2 is missing, record takes null, the same value serialize may leave out.
      if ((mask & 2) == 0) {
         this.record = null;
      } else {
         this.record = record;
      }
   }

   public Frame$NameResult(String req, NameRecord record) {
      super();
      b4.i_2.e(req, "req");
      this.req = req;
      this.record = record;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$NameResult)) {
         return false;
      } else {
         Frame$NameResult result = (Frame$NameResult)other;
         if (!b4.i_2.a(this.req, result.req)) {
            return false;
         } else {
            return b4.i_2.a(this.record, result.record);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the hashes as req * 31 + record, with a null record counting as 0.
      int reqHash = this.req.hashCode();
      NameRecord current = this.record;
      int recordHash;
      if (current == null) {
         recordHash = 0;
      } else {
         recordHash = current.hashCode();
      }

      return reqHash * 31 + recordHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("NameResult(req=");
      builder.append(this.req);
      builder.append(", record=");
      builder.append(this.record);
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
         // Element indices 0 and 1 here are the ones deserialize switches on and serialize writes.
         // The flag after each name is true only for record, the one element the mask constructor
         // can default.
         z4.Q_2 desc = new z4.Q_2("namer", serializer, 2);
         desc.m("req", false);
         desc.m("record", true);
         descriptor = desc;
      }

      private $serializer() {
      }

      @Override
      public Frame$NameResult deserialize(Decoder decoder) {
         b4.i_2.e(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         y4.a input = new y4.a(decoder.beginStructure(desc));
         String req = null;
         int reading = 1;
         int mask = 0;
         NameRecord record = null;

         // Loops until the reader returns -1. Index 0 adds 1 to the mask, index 1 adds 2, and any
         // other index throws, so with both elements present the mask ends at 3.
         while (reading != 0) {
            int index = input.n(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     throw new B4.q_2(index);
                  }

                  // The current record is passed back into the read, so a repeated record element
                  // receives the earlier value.
                  record = (NameRecord)input.q(desc, 1, NameRecord.$serializer.INSTANCE, record);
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
         return new Frame$NameResult(mask, req, record);
      }

      public final void serialize(Encoder encoder, Frame$NameResult value) {
         b4.i_2.e(encoder, "encoder");
         b4.i_2.e(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
         output.y(desc, 0, value.req);
         NameRecord record = value.record;
         // A non-null record is always written. A null one is written only when output.A(desc)
         // returns true.
         if (output.A(desc) || record != null) {
            output.v(desc, 1, NameRecord.$serializer.INSTANCE, record);
         }
         output.z(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Frame$NameResult)value);
      }

      public KSerializer[] childSerializers() {
         KSerializer recordSerializer = V0.a.t0(NameRecord.$serializer.INSTANCE);
         return new KSerializer[]{b0_2.a, recordSerializer};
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
