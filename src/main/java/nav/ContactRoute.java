/*
 * Route value for a contact, equal to another only when both the peer id and the nick match.
 */
package nav;

import java.util.Objects;

/** A contact's info. */
public final class ContactRoute implements Route {
    public final String peerId;
    public final String peerNick;

    public ContactRoute(String peerId, String peerNick) {
        this.peerId = peerId;
        this.peerNick = peerNick;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContactRoute)) {
            return false;
        }
        ContactRoute other = (ContactRoute) o;
        // A differing nick alone makes two routes unequal, so the same peer under two nicks gives
        // two routes.
        return Objects.equals(peerId, other.peerId) && Objects.equals(peerNick, other.peerNick);
    }

    @Override
    public int hashCode() {
        return Objects.hash(peerId, peerNick);
    }
}
