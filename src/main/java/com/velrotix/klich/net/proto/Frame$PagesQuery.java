/*
 * Holds a query with req, owner and handle strings and converts it with kotlinx.serialization
 * through the nested $serializer. req and owner are required on input, while handle may be absent
 * and then becomes the empty string. serialize omits a handle equal to "" unless output.A(desc) is
 * true, and the reader then restores "", so the query reads back equal.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class Frame$PagesQuery extends Frame {
   public static final PagesQuerySerializer Companion;
   public final String req;
   public final String owner;
   public final String handle;

   public Frame$PagesQuery(String req, String owner, String handle) {
      super();
      b4.i_2.e(req, "req");
      b4.i_2.e(owner, "owner");
      b4.i_2.e(handle, "handle");
      this.req = req;
      this.owner = owner;
      this.handle = handle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$PagesQuery)) {
         return false;
      } else {
         Frame$PagesQuery query = (Frame$PagesQuery)other;
         if (!b4.i_2.a(this.req, query.req)) {
            return false;
         } else if (!b4.i_2.a(this.owner, query.owner)) {
            return false;
         } else {
            return b4.i_2.a(this.handle, query.handle);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three hashes in the order equals compares them: req 2, owner 0 and handle 1
      // give (2*31+0)*31+1 = 1923.
      int result = this.req.hashCode();
      result = result * 31 + this.owner.hashCode();
      return result * 31 + this.handle.hashCode();
   }

   @Override
   public final String toString() {
      return "PagesQuery(req=" + this.req + ", owner=" + this.owner + ", handle=" + this.handle + ")";
   }

   static {
      Companion = new PagesQuerySerializer();
   }

   // Used by the serializer; each bit of seen marks a field read from the input.
   public Frame$PagesQuery(int seen, String req, String owner, String handle) {
      super();
      // Bits 1 and 2 (req and owner) are required. seen = 3 leaves handle at "", and seen = 7
      // keeps the decoded handle. seen = 5 fails because 5 & 3 = 1, meaning owner never arrived,
      // so no object is built.
      if (3 == (seen & 3)) {
         this.req = req;
         this.owner = owner;
         if ((seen & 4) == 0) {
            this.handle = "";
         } else {
            this.handle = handle;
         }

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
         // The same b0_2.a serves all three String fields, in index order 0 to 2.
         return new KSerializer[]{b0_2.a, b0_2.a, b0_2.a};
      }

      @Override
      public final Frame$PagesQuery deserialize(Decoder decoder) {
         b4.i_2.e(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         y4.a input = new y4.a(decoder.beginStructure(desc));
         int seen = 0;
         boolean reading = true;
         String req = null;
         String owner = null;
         String handle = null;

         // Each field is read through input.i at its own index. An index of -1 ends the loop, and
         // an unknown index throws B4.q_2 instead of being skipped.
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
               owner = input.i(desc, 1);
               seen |= 2;
               break;
            case 2:
               handle = input.i(desc, 2);
               seen |= 4;
               break;
            default:
               throw new B4.q_2(index);
            }
         }

         input.p(desc);
         return new Frame$PagesQuery(seen, req, owner, handle);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, Frame$PagesQuery value) {
         b4.i_2.e(encoder, "encoder");
         b4.i_2.e(value, "value");
         SerialDescriptor desc = descriptor;
         B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
         output.y(desc, 0, value.req);
         output.y(desc, 1, value.owner);
         // req and owner are passed on unconditionally. handle is left out when it matches ""
         // unless output.A(desc) is true, and the seen constructor then rebuilds the same "".
         if (output.A(desc) || !b4.i_2.a(value.handle, "")) {
            output.y(desc, 2, value.handle);
         }

         output.z(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Frame$PagesQuery) value);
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
         // The flags follow the seen constructor: req and owner are false because mask 3 requires
         // them, and handle is true because it falls back to "".
         z4.Q_2 serialDescriptor = new z4.Q_2("pgq", instance, 3);
         serialDescriptor.m("req", false);
         serialDescriptor.m("owner", false);
         serialDescriptor.m("handle", true);
         descriptor = serialDescriptor;
      }
   }
}
