/*
 * Holds a GIF item record: id, title, preview, url, width and height. The only constructor takes a
 * presence mask, and the nested $serializer calls it after reading elements by index. id, preview
 * and url are required, title defaults to an empty string, and width and height default to zero.
 * width and height are serialized under the names w and h, which toString also uses.
 */
package com.velrotix.klich.common.model;

import B4.F_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.D_2;
import z4.O_2;
import z4.Q_2;
import z4.b0_2;
import z4.y_2;

public final class GifItem {
   public static final GifItemCompanion Companion = new GifItemCompanion();
   public final String id;
   public final String title;
   public final String preview;
   public final String url;
   public final int width;
   public final int height;

   // presentMask has one bit per serialized field that was read; id, preview and url are required.
   public GifItem(int presentMask, String id, String title, String preview, String url, int width, int height) {
      // 13 is bits 0, 2 and 3: id, preview and url. title sits at bit 1, so the required mask is
      // 13 rather than a run such as 15. A payload with id, preview, url and w gives 29; 29 & 13 =
      // 13, so title becomes empty and height 0. One with only id and url gives 9; 9 & 13 = 9, and
      // no item is built.
      if ((presentMask & 13) == 13) {
         this.id = id;
         if ((presentMask & 2) == 0) {
            this.title = "";
         } else {
            this.title = title;
         }

         this.preview = preview;
         this.url = url;
         // These zero and empty defaults must match the values serialize skips, so a round trip
         // leaves the item unchanged.
         if ((presentMask & 16) == 0) {
            this.width = 0;
         } else {
            this.width = width;
         }

         if ((presentMask & 32) == 0) {
            this.height = 0;
         } else {
            this.height = height;
         }

      } else {
         // Reached only when a required bit is unset. The throw means no partly filled item is
         // returned.
         O_2.f(presentMask, 13, GifItem.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Compares all six fields. After decoding, an empty title and a missing title cannot be told
      // apart.
      if (this == other) {
         return true;
      } else if (!(other instanceof GifItem)) {
         return false;
      } else {
         GifItem item = (GifItem)other;
         if (!b4.i_2.a(this.id, item.id)) {
            return false;
         } else if (!b4.i_2.a(this.title, item.title)) {
            return false;
         } else if (!b4.i_2.a(this.preview, item.preview)) {
            return false;
         } else if (!b4.i_2.a(this.url, item.url)) {
            return false;
         } else if (this.width != item.width) {
            return false;
         } else {
            return this.height == item.height;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the same six fields that equals compares, with multiplier 31.
      int result = this.id.hashCode();
      result = result * 31 + this.title.hashCode();
      result = result * 31 + this.preview.hashCode();
      result = result * 31 + this.url.hashCode();
      result = result * 31 + Integer.hashCode(this.width);
      result = result * 31 + Integer.hashCode(this.height);
      return result;
   }

   @Override
   public final String toString() {
      // Labels width and height as w and h, matching their serial names.
      return "GifItem(id=" + this.id + ", title=" + this.title + ", preview=" + this.preview + ", url=" + this.url + ", w=" + this.width + ", h=" + this.height + ")";
   }

   @N3.c_2
   public static final class $serializer implements y_2 {
      public static final GifItem.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         GifItem.$serializer instance = new GifItem.$serializer();
         INSTANCE = instance;
         // Six elements. title, w and h carry the true flag; they are the three fields the
         // constructor defaults.
         Q_2 elements = new Q_2("com.velrotix.klich.common.model.GifItem", instance, 6);
         elements.m("id", false);
         elements.m("title", true);
         elements.m("preview", false);
         elements.m("url", false);
         // The serial names w and h differ from the field names. Renaming them here changes the
         // encoded keys.
         elements.m("w", true);
         elements.m("h", true);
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
         // Indices 4 and 5 use a different serializer from the four string slots because width and
         // height are ints.
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, D_2.a, D_2.a};
      }

      @Override
      public final GifItem deserialize(Decoder decoder) {
         SerialDescriptor descriptor = GifItem.$serializer.descriptor;
         y4.a input = new y4.a(decoder.beginStructure(descriptor));
         boolean reading = true;
         int width = 0;
         int height = 0;
         int presentMask = 0;
         String id = null;
         String title = null;
         String preview = null;
         String url = null;

         // Reads elements in any order until index -1. Each case sets bit 1 << index so the
         // constructor can apply defaults only to fields that were absent.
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
                  title = input.i(descriptor, 1);
                  presentMask |= 2;
                  break;
               case 2:
                  preview = input.i(descriptor, 2);
                  presentMask |= 4;
                  break;
               case 3:
                  url = input.i(descriptor, 3);
                  presentMask |= 8;
                  break;
               case 4:
                  width = input.w(descriptor, 4);
                  presentMask |= 16;
                  break;
               case 5:
                  height = input.w(descriptor, 5);
                  presentMask |= 32;
                  break;
               default:
                  // An index outside 0 to 5 stops decoding and carries the index with it.
                  throw new B4.q_2(index);
            }
         }

         input.p(descriptor);
         return new GifItem(presentMask, id, title, preview, url, width, height);
      }

      public final void serialize(Encoder encoder, GifItem value) {
         SerialDescriptor descriptor = GifItem.$serializer.descriptor;
         F_2 output = new B4.F_2(encoder.beginStructure(descriptor));
         output.y(descriptor, 0, value.id);
         // title is skipped when empty, and width and height when zero, unless the first condition
         // holds. Decoding restores the same defaults.
         if (output.A(descriptor) || !b4.i_2.a(value.title, "")) {
            output.y(descriptor, 1, value.title);
         }

         output.y(descriptor, 2, value.preview);
         output.y(descriptor, 3, value.url);
         if (output.A(descriptor) || value.width != 0) {
            output.t(4, value.width, descriptor);
         }

         if (output.A(descriptor) || value.height != 0) {
            output.t(5, value.height, descriptor);
         }

         output.z(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point. A value that is not a GifItem fails the cast with
         // ClassCastException.
         serialize(encoder, (GifItem)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return O_2.b;
      }
   }
}
