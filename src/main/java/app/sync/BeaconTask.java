package app.sync;

import com.velrotix.klich.net.discovery.LanBeacon$Info;
import kotlin.Unit;
import net.calsato.Peer;

public final class BeaconTask implements a4.a {

    public final int variant;
    public final ClientSession owner;

    public BeaconTask(ClientSession owner, int classIdIndex) {
        this.variant = classIdIndex;
        this.owner = owner;
    }

    /**
     * Variant 0 returns beacon info. The other variants act on the session and return N3.A_2.a.
     */
    @Override
    public final Object b() {
        switch (this.variant) {
            case 0: {
                ClientSession client = owner;
                String accountId = client.identity.getAccountInfo().peerId;
                String nick = client.identity.nick;
                int tcpPort = client.listener.getBoundPort();
                // The constructor order is port, then account id, then nick. Swapping the two
                // strings would not be caught by types.
                return new LanBeacon$Info(tcpPort, accountId, nick);
            }
            case 1: {
                A4.o_2 task = new A4.o_2(19);
                owner.store.update(task);
                return Unit.INSTANCE;
            }
            default:
                // The node row's "check" button. The first commit calls transport.u(), which the
                // transport has not; a ping to every linked peer measures the links again (rtt).
                for (Peer peer : owner.transport.getPeers().values()) {
                    owner.transport.sendPing(peer);
                }
                return Unit.INSTANCE;
        }
    }
}
