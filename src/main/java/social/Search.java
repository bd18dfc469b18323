/*
 * Value type for a ChatStack entry holding a required query string, which alone decides equality,
 * hashing and text.
 */
package social;

import b4.Intrinsics;
import r4.HashUtils;

public final class Search extends ChatSource {
   public final String query;

   public Search(String q) {
      Intrinsics.checkNotNullParameter(q, "q");
      this.query = q;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Search)) {
         return false;
      } else {
         Search search = (Search)o;
         return Intrinsics.areEqual(this.query, search.query);
      }
   }

   @Override
   public int hashCode() {
      return this.query.hashCode();
   }

   @Override
   public String toString() {
      // The text labels the field q, so Search("cats") prints as Search(q=cats).
      return HashUtils.appendLast((new StringBuilder("Search(q=")), this.query, ")");
   }
}
