/*
 * Value type for a ChatStack entry that names a post by a required postId and pageId, and both
 * take part in equality and hashing.
 */
package social;

import b4.Intrinsics;

public final class Post2 extends ChatSource {
   public final String pageId2;
   public final String postId1;

   public Post2(String postId, String pageId) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      Intrinsics.checkNotNullParameter(pageId, "pageId");
      // postId1 holds postId and pageId2 holds pageId, and toString prints them back under those
      // parameter names.
      this.postId1 = postId;
      this.pageId2 = pageId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Post2)) {
         return false;
      } else {
         Post2 post = (Post2)o;
         if (!Intrinsics.areEqual(this.postId1, post.postId1)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.pageId2, post.pageId2);
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = this.postId1.hashCode();
      // Post2("a", "b") hashes to 97 * 31 + 98 = 3105, while swapping the ids gives 98 * 31 + 97 =
      // 3135, so order matters.
      return hash * 31 + this.pageId2.hashCode();
   }

   @Override
   public String toString() {
      return "Post(postId=" + this.postId1 + ", pageId=" + this.pageId2 + ')';
   }
}
