/*
 * Holds one contact card: a peer id, a nickname, two public keys, a timestamp, a node list and a
 * signature. It also checks the card against its own signature. toSignableString builds the
 * canonical text that verifySignature checks against sig, once peerId has matched
 * CryptoUtils.sha256Hex of the decoded signing key. The nested $serializer reads and writes the
 * seven fields by index and records in a bit mask which ones arrived. The mask constructor uses
 * that mask to reject missing required fields and to fill defaults for the two optional ones.
 */
package com.velrotix.klich.common.model;

import B4.F_2;

import O3.v_2;

import app.vault.Codecs;

import crypto.CryptoUtils;

import java.security.SecureRandom;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.J_2;
import z4.O_2;
import z4.Q_2;
import z4.b0_2;
import z4.y_2;

public final class ContactCard {
   public static final ContactCardCompanion Companion = new ContactCardCompanion();
   public final String peerId;
   public final String nick;
   public final String sigPub;
   public final String encPub;
   public final long ts;
   /**
    * A raw List, so nothing in this class checks what its elements are.
    */
   public final List nodes;
   public final String sig;
   /**
    * Indexed like the descriptor elements. Only slot 5 (nodes) holds a serializer here;
    * childSerializers() fills the other slots inline and reads slot 5 from this array.
    */
   public static final KSerializer[] $childSerializers = new KSerializer[]{null, null, null, null, null, new z4.c_2(b0_2.a), null};

   /**
    * Stores the arguments with no checks. Unless sig was produced over toSignableString() of these
    * same values, verifySignature returns false.
    */
   public ContactCard(String peerId, String nick, String sigPub, String encPub, long ts, List nodes, String sig) {
      this.peerId = peerId;
      this.nick = nick;
      this.sigPub = sigPub;
      this.encPub = encPub;
      this.ts = ts;
      this.nodes = nodes;
      this.sig = sig;
   }

   // Bit 0x20 of the mask selects the empty default for nodes; the signature always starts empty.
   public ContactCard(String peerId, String nick, String sigPub, String encPub, long ts, List nodes, int mask) {
      // For example, mask 32 ignores the nodes argument. No other bit of the mask is consulted.
      this(peerId, nick, sigPub, encPub, ts, (mask & 32) != 0 ? v_2.a : nodes, "");
   }

   public final String toSignableString() {
      String nodeStr = O3.m_2.b0(this.nodes, ",", null, null, null, 62);
      // The card/v1 prefix, the field order and the newline separators define the signed text.
      // Reordering them or changing how ts is printed makes every signature issued before fail.
      // sig is left out because it is computed over this string.
      return "card/v1\n" + this.peerId + "\n" + this.nick + "\n" + this.sigPub + "\n" + this.encPub + "\n" + this.ts + "\n" + nodeStr;
   }

   // The peer id must be the hash of the signing key, and the signature must cover the signable string.
   public final boolean verifySignature() {
      // sha256Hex takes an array of byte arrays, so the decoded key is wrapped in a one-element
      // array.
      byte[][] keyParts = new byte[1][];
      String sigPub = this.sigPub;
      boolean valid = false;
      try {
         SecureRandom random = CryptoUtils.RANDOM;
         keyParts[0] = Codecs.fromBase64(sigPub);
         // The digest must equal peerId exactly as a string. A peerId in a different letter case
         // fails here, and the signature is never checked.
         if (CryptoUtils.sha256Hex(keyParts).equals(this.peerId)) {
            byte[] sigPubBytes = Codecs.fromBase64(sigPub);
            // Encoded with the same charset that Envelope uses for its signed bytes.
            byte[] signable = this.toSignableString().getBytes(j4.a.a);
            if (CryptoUtils.verifySignature(sigPubBytes, signable, Codecs.fromBase64(this.sig))) {
               valid = true;
            }
         }
      } catch (Exception e) {
      }

      // Any exception on the way, such as malformed base64 in sigPub or sig, is caught and gives
      // false. Callers cannot tell a bad encoding from a bad signature.
      return valid;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares all seven fields in declaration order and stops at the first mismatch. Cards that
      // differ only in sig are unequal.
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactCard)) {
         return false;
      } else {
         ContactCard card = (ContactCard)other;
         if (!b4.i_2.a(this.peerId, card.peerId)) {
            return false;
         } else if (!b4.i_2.a(this.nick, card.nick)) {
            return false;
         } else if (!b4.i_2.a(this.sigPub, card.sigPub)) {
            return false;
         } else if (!b4.i_2.a(this.encPub, card.encPub)) {
            return false;
         } else if (this.ts != card.ts) {
            return false;
         } else if (!b4.i_2.a(this.nodes, card.nodes)) {
            return false;
         } else {
            return b4.i_2.a(this.sig, card.sig);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the same seven fields that equals compares, with multiplier 31, so equal cards
      // hash equally. Any field added to equals must be added here too.
      int result = this.peerId.hashCode();
      result = result * 31 + this.nick.hashCode();
      result = result * 31 + this.sigPub.hashCode();
      result = result * 31 + this.encPub.hashCode();
      result = result * 31 + Long.hashCode(this.ts);
      result = result * 31 + this.nodes.hashCode();
      result = result * 31 + this.sig.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "ContactCard(peerId=" + this.peerId + ", nick=" + this.nick + ", sigPub=" + this.sigPub + ", encPub=" + this.encPub + ", ts=" + this.ts + ", nodes=" + this.nodes + ", sig=" + this.sig + ")";
   }

   // presentMask has one bit per serialized field that was read.
   public ContactCard(int presentMask, String peerId, String nick, String sigPub, String encPub, long ts, List nodes, String sig) {
      // 31 covers bits 0 to 4, the five required fields. A payload missing only sig gives mask 63;
      // 63 & 31 = 31, so the card is built with an empty sig. A payload missing ts gives 47; 47 &
      // 31 = 15, and no card is built.
      if ((presentMask & 31) == 31) {
         this.peerId = peerId;
         this.nick = nick;
         this.sigPub = sigPub;
         this.encPub = encPub;
         this.ts = ts;
         // These defaults must match the values serialize skips, so a card written without nodes
         // or sig reads back equal to the original.
         if ((presentMask & 32) == 0) {
            this.nodes = v_2.a;
         } else {
            this.nodes = nodes;
         }

         if ((presentMask & 64) == 0) {
            this.sig = "";
         } else {
            this.sig = sig;
         }

      } else {
         // Reached only when a required bit is unset. The throw that follows means this
         // constructor never returns a partly filled card.
         O_2.f(presentMask, 31, ContactCard.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @N3.c_2
   public static final class $serializer implements y_2 {
      public static final ContactCard.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         ContactCard.$serializer instance = new ContactCard.$serializer();
         INSTANCE = instance;
         // Element order fixes the indices used by deserialize, serialize and the mask: index n
         // sets bit 1 << n.
         Q_2 elements = new Q_2("com.velrotix.klich.common.model.ContactCard", instance, 7);
         elements.m("peerId", false);
         elements.m("nick", false);
         elements.m("sigPub", false);
         elements.m("encPub", false);
         elements.m("ts", false);
         // Only nodes and sig carry the true flag. They are the two fields the mask constructor
         // can default.
         elements.m("nodes", true);
         elements.m("sig", true);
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
         // Order must follow the descriptor: four strings, then ts, then nodes from
         // $childSerializers[5], then sig.
         return new KSerializer[]{b0_2.a, b0_2.a, b0_2.a, b0_2.a, J_2.a, ContactCard.$childSerializers[5], b0_2.a};
      }

      @Override
      public final ContactCard deserialize(Decoder decoder) {
         SerialDescriptor descriptor = ContactCard.$serializer.descriptor;
         y4.a input = new y4.a(decoder.beginStructure(descriptor));
         KSerializer[] childSerializers = ContactCard.$childSerializers;
         List nodes = null;
         int presentMask = 0;
         String peerId = null;
         String nick = null;
         String sigPub = null;
         String encPub = null;
         String sig = null;
         long ts = 0L;
         boolean reading = true;

         // Reads elements in whatever order the input supplies, until index -1. Each case sets its
         // bit so the constructor can tell an absent field from an empty one.
         while (reading) {
            int index = input.n(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  peerId = input.i(descriptor, 0);
                  presentMask |= 1;
                  break;
               case 1:
                  nick = input.i(descriptor, 1);
                  presentMask |= 2;
                  break;
               case 2:
                  sigPub = input.i(descriptor, 2);
                  presentMask |= 4;
                  break;
               case 3:
                  encPub = input.i(descriptor, 3);
                  presentMask |= 8;
                  break;
               case 4:
                  ts = input.o(descriptor, 4);
                  presentMask |= 16;
                  break;
               case 5:
                  nodes = (List)input.u(descriptor, 5, childSerializers[5], nodes);
                  presentMask |= 32;
                  break;
               case 6:
                  sig = input.i(descriptor, 6);
                  presentMask |= 64;
                  break;
               default:
                  // An index outside 0 to 6 stops decoding and carries the index with it.
                  throw new B4.q_2(index);
            }
         }

         input.p(descriptor);
         // Required fields are checked in the mask constructor, not in this loop.
         return new ContactCard(presentMask, peerId, nick, sigPub, encPub, ts, nodes, sig);
      }

      public final void serialize(Encoder encoder, ContactCard value) {
         SerialDescriptor descriptor = ContactCard.$serializer.descriptor;
         F_2 output = new B4.F_2(encoder.beginStructure(descriptor));
         output.y(descriptor, 0, value.peerId);
         output.y(descriptor, 1, value.nick);
         output.y(descriptor, 2, value.sigPub);
         output.y(descriptor, 3, value.encPub);
         output.u(descriptor, 4, value.ts);
         // nodes is written when it differs from the default the constructors use, or when the
         // first condition holds. Skipping it loses nothing, because an unset nodes bit restores
         // that same default.
         if (output.A(descriptor) || !b4.i_2.a(value.nodes, v_2.a)) {
            output.x(descriptor, 5, ContactCard.$childSerializers[5], value.nodes);
         }

         // The same rule applies to sig, so an unsigned card is written without a sig element.
         if (output.A(descriptor) || !b4.i_2.a(value.sig, "")) {
            output.y(descriptor, 6, value.sig);
         }

         output.z(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point. A value that is not a ContactCard fails the cast with
         // ClassCastException.
         serialize(encoder, (ContactCard)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return O_2.b;
      }
   }
}
