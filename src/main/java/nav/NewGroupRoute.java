/*
 * Stateless route; callers share INSTANCE, and it compares by identity.
 */
package nav;

/** A new group. */
public final class NewGroupRoute implements Route {
    public static final NewGroupRoute INSTANCE = new NewGroupRoute();

    private NewGroupRoute() {
    }
}
