/*
 * Route value for a user's profile, compared by user id alone so that equal routes match as map or
 * set keys.
 */
package nav;

import java.util.Objects;

/** A user's profile page. */
public final class ProfileRoute implements Route {
    public final String userId;

    public ProfileRoute(String userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProfileRoute)) {
            return false;
        }
        ProfileRoute other = (ProfileRoute) o;
        // Two null user ids count as equal.
        return Objects.equals(userId, other.userId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }
}
