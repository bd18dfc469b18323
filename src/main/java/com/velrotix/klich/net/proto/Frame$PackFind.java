/*
 * Holds four strings: req, query, kind and owner. equals, hashCode and toString cover all four,
 * and the nested $serializer converts the object. When decoding, only req must be present, and
 * query, kind and owner fall back to the empty string when their mask bit is missing. When
 * writing, each of those three is left out if it equals "", unless output.A(desc) returns true. An
 * empty value can therefore travel as absent and come back as "".
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class Frame$PackFind extends Frame {
   public static final PackFindCompanion Companion = new PackFindCompanion();
   public final String req;
   public final String query;
   public final String kind;
   public final String owner;

   // Deserialization constructor: each bit of the mask marks an element that was read.
   public Frame$PackFind(int mask, String req, String query, String kind, String owner) {
      super();
      // Only the req bit is required. A mask of 14 (everything except req) reaches the call below
      // and throw null, so no object results.
      if (1 != (mask & 1)) {
         z4.O_2.f(mask, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.req = req;
      // Mask values 2, 4 and 8 stand for query, kind and owner. For example, mask 5 (req and kind
      // read) gives query "" and owner "", with kind as read.
      if ((mask & 2) == 0) {
         this.query = "";
      } else {
         this.query = query;
      }

      if ((mask & 4) == 0) {
         this.kind = "";
      } else {
         this.kind = kind;
      }

      if ((mask & 8) == 0) {
         this.owner = "";
      } else {
         this.owner = owner;
      }
   }

   /**
    * Takes the query as q, which is also the serial name and the toString label. Only req and q go
    * to b4.i_2.e, not kind. owner is fixed at "", so frames built here never carry an owner.
    */
   public Frame$PackFind(String req, String q, String kind) {
      super();
      b4.i_2.e(req, "req");
      b4.i_2.e(q, "q");
      this.req = req;
      this.query = q;
      this.kind = kind;
      this.owner = "";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$PackFind)) {
         return false;
      } else {
         Frame$PackFind find = (Frame$PackFind)other;
         if (!b4.i_2.a(this.req, find.req)) {
            return false;
         } else if (!b4.i_2.a(this.query, find.query)) {
            return false;
         } else if (!b4.i_2.a(this.kind, find.kind)) {
            return false;
         } else {
            return b4.i_2.a(this.owner, find.owner);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds req, query and kind through r4.d_2.a with multiplier 31, then adds owner's hash.
      int partial = r4.d_2.a(r4.d_2.a(this.req.hashCode() * 31, 31, this.query), 31, this.kind);
      return this.owner.hashCode() + partial;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PackFind(req=");
      builder.append(this.req);
      builder.append(", q=");
      builder.append(this.query);
      builder.append(", kind=");
      builder.append(this.kind);
      builder.append(", owner=");
      builder.append(this.owner);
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
         // The four elements in index order are req, q, kind and owner. The serial name for query
         // is "q", so encoded data uses q. Only req carries false as its flag, matching the single
         // required mask bit.
         z4.Q_2 desc = new z4.Q_2("pkfind", serializer, 4);
         desc.m("req", false);
         desc.m("q", true);
         desc.m("kind", true);
         desc.m("owner", true);
         descriptor = desc;
      }

      private $serializer() {
      }

      @Override
      public Frame$PackFind deserialize(Decoder decoder) {
         b4.i_2.e(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         y4.a input = new y4.a(decoder.beginStructure(desc));
         boolean reading = true;
         int mask = 0;
         String req = null;
         String query = null;
         String kind = null;
         String owner = null;

         // Each reported index adds its own mask value: 1, 2, 4 or 8. -1 ends the loop and an
         // index above 3 throws. Reading only req and q leaves mask 3.
         while (reading) {
            int index = input.n(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           throw new B4.q_2(index);
                        }

                        owner = input.i(desc, 3);
                        mask |= 8;
                     } else {
                        kind = input.i(desc, 2);
                        mask |= 4;
                     }
                  } else {
                     query = input.i(desc, 1);
                     mask |= 2;
                  }
               } else {
                  req = input.i(desc, 0);
                  mask |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.p(desc);
         return new Frame$PackFind(mask, req, query, kind, owner);
      }

      public final void serialize(Encoder encoder, Frame$PackFind value) {
         b4.i_2.e(encoder, "encoder");
         b4.i_2.e(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
         output.y(desc, 0, value.req);
         // output.A(desc) is asked again before each optional field. For example, PackFind("r1",
         // "cats", "") writes req and q, and writes kind and owner only if A returns true.
         // Decoding without them gives mask 3, and both become "".
         boolean encodeDefaults = output.A(desc);
         String query = value.query;
         if (encodeDefaults || !b4.i_2.a(query, "")) {
            output.y(desc, 1, query);
         }
         boolean encodeDefaultKind = output.A(desc);
         String kind = value.kind;
         if (encodeDefaultKind || !b4.i_2.a(kind, "")) {
            output.y(desc, 2, kind);
         }
         boolean encodeDefaultOwner = output.A(desc);
         String owner = value.owner;
         if (encodeDefaultOwner || !b4.i_2.a(owner, "")) {
            output.y(desc, 3, owner);
         }
         output.z(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Frame$PackFind)value);
      }

      public KSerializer[] childSerializers() {
         b0_2 stringSerializer = b0_2.a;
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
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
