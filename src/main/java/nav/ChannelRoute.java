/*
 * Route value for one channel, compared by its id alone so that equal routes can serve as map or
 * set keys.
 */
package nav;

import java.util.Objects;

/** A page's channel. */
public final class ChannelRoute implements Route {
    public final String channelId;

    public ChannelRoute(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChannelRoute)) {
            return false;
        }
        ChannelRoute other = (ChannelRoute) o;
        // Objects.equals treats two null ids as equal.
        return Objects.equals(channelId, other.channelId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelId);
    }
}
