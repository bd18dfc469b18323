package app.sync;

import com.velrotix.klich.net.discovery.LanBeacon.Info;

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
                String accountId = client.identity.getAccountInfo().a;
                String nick = client.identity.nick;
                int tcpPort = client.eventBus.i;
                // The constructor order is port, then account id, then nick. Swapping the two
                // strings would not be caught by types.
                return new Info(tcpPort, accountId, nick);
            }
            case 1: {
                A4.o_2 task = new A4.o_2(19);
                owner.store.n(task);
                return N3.A_2.a;
            }
            default:
                owner.transport.u();
                return N3.A_2.a;
        }
    }
}
