/*
 * Stateless route; callers share INSTANCE, so identity equality suffices.
 */
package nav;

/** The chat list. */
public final class ChatListRoute implements Route {
    public static final ChatListRoute INSTANCE = new ChatListRoute();

    private ChatListRoute() {
    }
}
