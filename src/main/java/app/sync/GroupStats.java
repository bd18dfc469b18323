/*
 * Builds a StatusSummary from a list of peers, the settings and a timestamp. h is the entry point:
 * it makes a fresh instance bound to the same ClientSession, stores its three arguments in the
 * fields and runs m, which reads them back. m counts connected and disconnected peers in two
 * passes, takes the edge count from the client, and finds the earliest creation time among
 * connected peers. The mode and the timestamp pass through unchanged.
 */
package app.sync;

import com.velrotix.klich.data.model.NetMode;
import app.status.StatusSummary;
import com.velrotix.klich.data.model.Settings;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import net.calsato.Peer;

public final class GroupStats extends T3.i_2 implements a4.g_2 {
    public List members;
    public Settings settings;
    public long timestamp;
    public final ClientSession client;

    public GroupStats(ClientSession clientSession, R3.d_2 continuation) {
        super(4, continuation);
        this.client = clientSession;
    }

    @Override
    public final Object h(Object membersObj, Object settingsObj, Object timestampObj, Object continuationObj) {
        GroupStats groupStats = new GroupStats(this.client, (R3.d_2) continuationObj);
        groupStats.members = (List) membersObj;
        groupStats.settings = (Settings) settingsObj;
        groupStats.timestamp = ((Number) timestampObj).longValue();
        return groupStats.m(N3.A_2.a);
    }

    @Override
    public final Object m(Object outcome) {
        int onlineCount;
        int offlineCount;
        Long earliest;
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(outcome);
        List direct = this.members;
        Settings st = this.settings;
        long previousTimestamp = this.timestamp;
        NetMode mode = st.mode;
        // For an empty list both counts stay 0 and earliest ends up null. For example, peers A
        // (connected, created 500), B (connected, created 200) and C (not connected) give online
        // 2, offline 1 and earliest 200.
        if (!(direct instanceof Collection) || !direct.isEmpty()) {
            Iterator iterator = direct.iterator();
            onlineCount = 0;
            while (iterator.hasNext()) {
                if (((Peer) iterator.next()).getConnected()) {
                    onlineCount++;
                    // A counter that turns negative has wrapped past Integer.MAX_VALUE, and that
                    // case ends in a throw instead of returning a wrong count.
                    if (onlineCount < 0) {
                        O3.n_2.K();
                        throw null;
                    }
                }
            }
        } else {
            onlineCount = 0;
        }
        if (!(direct instanceof Collection) || !direct.isEmpty()) {
            Iterator iterator = direct.iterator();
            offlineCount = 0;
            while (iterator.hasNext()) {
                if (!((Peer) iterator.next()).getConnected()) {
                    offlineCount++;
                    if (offlineCount < 0) {
                        O3.n_2.K();
                        throw null;
                    }
                }
            }
        } else {
            offlineCount = 0;
        }
        // The edge count is read from the client's eventBus at the moment m runs, not taken from
        // h's arguments.
        int edges = this.client.eventBus.count;
        ArrayList availableDirect = new ArrayList();
        for (Object member : direct) {
            Peer entry = (Peer) member;
            // Disconnected peers and peers with a negative createdAt are left out of the earliest
            // search. If none remain, earliest is null rather than a number.
            if (entry.getConnected() && entry.getCreatedAt() >= 0L) {
                availableDirect.add(member);
            }
        }
        Iterator iterator = availableDirect.iterator();
        if (!iterator.hasNext()) {
            earliest = null;
        } else {
            earliest = Long.valueOf(((Peer) iterator.next()).getCreatedAt());
            while (iterator.hasNext()) {
                Long next = Long.valueOf(((Peer) iterator.next()).getCreatedAt());
                if (((Comparable) earliest).compareTo(next) > 0) {
                    earliest = next;
                }
            }
        }
        return new StatusSummary(mode, onlineCount, offlineCount, edges, previousTimestamp, earliest);
    }
}
