/*
 * Route value for one comment's replies, equal only when the post id and the comment id both
 * match.
 */
package nav;

import java.util.Objects;

/** One comment's replies under a post. */
public final class ThreadRoute implements Route {
    public final String postId;
    public final String commentId;

    public ThreadRoute(String postId, String commentId) {
        this.postId = postId;
        this.commentId = commentId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ThreadRoute)) {
            return false;
        }
        ThreadRoute other = (ThreadRoute) o;
        // Both ids are needed: the same comment id under another post is a different route, and
        // hashCode mixes both.
        return Objects.equals(postId, other.postId) && Objects.equals(commentId, other.commentId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(postId, commentId);
    }
}
