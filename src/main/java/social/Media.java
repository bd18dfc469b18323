/*
 * Value type for a ChatStack entry that names a media view by a required peerId; it equals only
 * another Media with the same peerId.
 */
package social;

import b4.Intrinsics;
import r4.HashUtils;

public final class Media extends ChatSource {
   public final String peerId;

   public Media(String peerId) {
      Intrinsics.checkNotNullParameter(peerId, "peerId");
      this.peerId = peerId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Media)) {
         return false;
      } else {
         Media media = (Media)o;
         return Intrinsics.areEqual(this.peerId, media.peerId);
      }
   }

   @Override
   public int hashCode() {
      // A ChatInfo with the same peerId gets the same hash but is never equal, because equals
      // checks the class first.
      return this.peerId.hashCode();
   }

   @Override
   public String toString() {
      return HashUtils.appendLast((new StringBuilder("Media(peerId=")), this.peerId, ")");
   }
}
