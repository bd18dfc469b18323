/*
 * Route value for one post's comments, compared by post id alone so that equal routes match as
 * keys.
 */
package nav;

import java.util.Objects;

/** A post with its comments. */
public final class CommentsRoute implements Route {
    public final String postId;

    public CommentsRoute(String postId) {
        this.postId = postId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CommentsRoute)) {
            return false;
        }
        CommentsRoute other = (CommentsRoute) o;
        // Two null post ids count as equal, which agrees with Objects.hash.
        return Objects.equals(postId, other.postId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(postId);
    }
}
