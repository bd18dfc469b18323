package app.status;

import com.velrotix.klich.data.model.NetMode;

/**
 * The network status GroupStats builds from the peer list, the settings and the ledger height:
 * the mode, the peers online and offline, the links counted by the event bus, the height, and the
 * earliest time a connected peer came online (null when none is).
 */
public final class StatusSummary {
    public final NetMode mode;
    public final int onlineCount;
    public final int offlineCount;
    public final int edges;
    public final long timestamp;
    public final Long earliest;

    public StatusSummary(NetMode mode, int onlineCount, int offlineCount, int edges, long timestamp, Long earliest) {
        this.mode = mode;
        this.onlineCount = onlineCount;
        this.offlineCount = offlineCount;
        this.edges = edges;
        this.timestamp = timestamp;
        this.earliest = earliest;
    }
}
