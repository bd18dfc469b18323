/*
 * Value type for a ChatStack entry keyed only by a required peerId; equality, hashing and text all
 * derive from that one string.
 */
package social;

import b4.Intrinsics;
import r4.HashUtils;

public final class ChatInfo extends ChatSource {
   public final String peerId;

   public ChatInfo(String peerId) {
      Intrinsics.checkNotNullParameter(peerId, "peerId");
      this.peerId = peerId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ChatInfo)) {
         return false;
      } else {
         ChatInfo chatInfo = (ChatInfo)o;
         return Intrinsics.areEqual(this.peerId, chatInfo.peerId);
      }
   }

   @Override
   public int hashCode() {
      // This matches equals, which compares only peerId, so equal instances always share a hash.
      return this.peerId.hashCode();
   }

   @Override
   public String toString() {
      return HashUtils.appendLast((new StringBuilder("ChatInfo(peerId=")), this.peerId, ")");
   }
}
