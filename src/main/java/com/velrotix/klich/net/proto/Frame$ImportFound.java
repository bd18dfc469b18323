/*
 * Pairs a request key with two lists, ImportSource entries and ImportPlatform entries, as one
 * Frame message whose lists may be left out. Only req is required. The mask-checking constructor
 * fills any missing list with the shared EmptyList, and the direct constructor starts both lists
 * empty. The nested $serializer uses the static serializers array for the two list elements in
 * both directions. On encoding it compares each list with EmptyList to decide whether to write it,
 * so an empty list and an absent one read back the same.
 */
package com.velrotix.klich.net.proto;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Frame$ImportFound extends Frame {
   public static final ImportFoundCompanion Companion = new ImportFoundCompanion();
   // Element serializers by field index; only the list fields need one.
   public static final KSerializer[] serializers = {null, new ArrayListSerializer(ImportSource.$serializer.INSTANCE),
           new ArrayListSerializer(ImportPlatform.$serializer.INSTANCE)};
   public final String req;
   public final List<ImportSource> items;
   public final List<ImportPlatform> platforms;

   // Used by the serializer; only req is required, missing lists default to empty.
   public Frame$ImportFound(int seen0, String req, List items, List platforms) {
      super();
      // Only bit 0, for req, is tested. For example, seen0 = 6 (both lists but no req) gives 6 & 1
      // = 0 and throws, while seen0 = 1 passes with both lists defaulted.
      if (1 != (seen0 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, Frame$ImportFound.$serializer.INSTANCE.getDescriptor());
      }

      this.req = req;
      List emptyList = EmptyList.INSTANCE;
      // Bit 1 absent means no items element was read, so the null local from the decoder is
      // replaced by the empty list.
      if ((seen0 & 2) == 0) {
         this.items = emptyList;
      } else {
         this.items = items;
      }

      // The same applies to platforms on bit 2; seen0 = 5 keeps the decoded platforms but gives
      // empty items.
      if ((seen0 & 4) == 0) {
         this.platforms = emptyList;
      } else {
         this.platforms = platforms;
      }

   }

   /**
    * Only req can be supplied here. Both lists start empty, and since the fields are final they
    * cannot be replaced on this instance.
    */
   public Frame$ImportFound(String req) {
      super();
      List emptyList = EmptyList.INSTANCE;
      Intrinsics.checkNotNullParameter(req, "req");
      this.req = req;
      this.items = emptyList;
      this.platforms = emptyList;
   }

   public String toString() {
      return "ImportFound(req=" + this.req + ", items=" + this.items + ", platforms=" + this.platforms + ")";
   }

   public int hashCode() {
      int result = this.req.hashCode();
      result = result * 31 + this.items.hashCode();
      // List hashes depend on their contents, so two frames with equal lists hash alike.
      result = result * 31 + this.platforms.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Frame$ImportFound)) {
         return false;
      } else {
         Frame$ImportFound that = (Frame$ImportFound)other;
         if (!Intrinsics.areEqual(this.req, that.req)) {
            return false;
         } else if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.platforms, that.platforms);
         }
      }
   }

   @N3.c_2
   public static final class $serializer implements GeneratedSerializer<Frame$ImportFound> {
      public static final Frame$ImportFound.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         Frame$ImportFound.$serializer serializer = new Frame$ImportFound.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ifound", serializer, 3);
         desc.addElement("req", false);
         // items and platforms are flagged optional, which lets serialize omit empty ones and lets
         // deserialize accept input with only req.
         desc.addElement("items", true);
         desc.addElement("platforms", true);
         descriptor = desc;
      }

      private $serializer() {
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final Frame$ImportFound deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] serializers = Frame$ImportFound.serializers;
         boolean done = false;
         int index = 0;
         String req = null;
         List items = null;
         List platforms = null;

         while(!done) {
            int elementIndex = input.decodeElementIndex(descriptor);
            switch (elementIndex) {
               case -1:
                  done = true;
                  break;
               case 0:
                  req = input.decodeStringElement(descriptor, 0);
                  index |= 1;
                  break;
               case 1:
                  // Each list element is decoded through its entry in serializers, passing the
                  // list read so far as the previous value. The seen bit is set even when the
                  // decoded list is empty.
                  items = (List)input.decodeSerializableElement(descriptor, 1, serializers[1], items);
                  index |= 2;
                  break;
               case 2:
                  platforms = (List)input.decodeSerializableElement(descriptor, 2, serializers[2], platforms);
                  index |= 4;
                  break;
               default:
                  throw new UnknownFieldException(elementIndex);
            }
         }

         input.endStructure(descriptor);
         // index has bit 0 set whenever req was read. The list bits may be absent, and the
         // constructor defaults those lists.
         return new Frame$ImportFound(index, req, items, platforms);
      }

      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE, Frame$ImportFound.serializers[1], Frame$ImportFound.serializers[2]};
      }

      public void serialize(Encoder encoder, Frame$ImportFound value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.req);
         // The comparison uses List equality rather than identity, so a freshly built empty list
         // also matches and is skipped.
         List emptyList = EmptyList.INSTANCE;
         KSerializer[] serializers = Frame$ImportFound.serializers;
         // the lists are only written when non-empty, unless defaults are encoded
         if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.items, emptyList)) {
            output.encodeSerializableElement(descriptor, 1, serializers[1], value.items);
         }

         // platforms follows the same rule independently of items, so either list can appear alone
         // in the output.
         if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.platforms, emptyList)) {
            output.encodeSerializableElement(descriptor, 2, serializers[2], value.platforms);
         }

         output.endStructure(descriptor);
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}
