/*
 * Value type for a ChatStack entry identified by a required id, which alone decides equality,
 * hashing and text.
 */
package social;

import b4.Intrinsics;
import r4.HashUtils;

public final class Page2 extends ChatSource {
   public final String id;

   public Page2(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
        String id1 = id;
      this.id = id1;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Page2)) {
         return false;
      } else {
         Page2 page = (Page2)o;
         return Intrinsics.areEqual(this.id, page.id);
      }
   }

   @Override
   public int hashCode() {
      return this.id.hashCode();
   }

   @Override
   public String toString() {
      // The printed label is Page, so Page2("x") shows as Page(id=x).
      return HashUtils.appendLast((new StringBuilder("Page(id=")), this.id, ")");
   }
}
