/*
 * Value type for a chat entry that ChatStack can push, identified by a required peerId and an
 * optional focus.
 */
package social;

import b4.Intrinsics;

public final class Chat extends ChatSource {
   public final String peerId;
   public final String focus;

   public Chat(String peerId, String focus) {
            // A null peerId throws here, while focus may be null.
            Intrinsics.checkNotNullParameter(peerId, "peerId");
        String peerId1 = peerId;
      this.peerId = peerId1;
      this.focus = focus;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Chat)) {
         return false;
      } else {
         Chat chat = (Chat)o;
         if (!Intrinsics.areEqual(this.peerId, chat.peerId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.focus, chat.focus);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null focus adds 0, so Chat("a", null) hashes to "a".hashCode() * 31, which is 97 * 31 =
      // 3007.
      int hash = this.peerId.hashCode() * 31;
      return hash + (this.focus == null ? 0 : this.focus.hashCode());
   }

   @Override
   public String toString() {
      return "Chat(peerId=" + this.peerId + ", focus=" + this.focus + ")";
   }
}
