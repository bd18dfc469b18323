/*
 * Acts on a Wi-Fi Direct group-info answer in one of two ways chosen by kind. Kind 0 removes a
 * group that has no clients and restarts advertising. Kind 1 picks a number for the group owner
 * from the advertiser's services map and launches a ConnectLiveJob to the owner's host on the
 * session scope. The deviceAddress field holds a Channel for kind 0 and a host address string for
 * kind 1.
 */
package app.nearby;

import app.sync.ClientSession;
import app.sync.ConnectLiveJob;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;

import async.Coroutines;

import java.util.Collection;

import net.calsato.DialOrigin;

import strings.Messages;

public final class GroupInfoCallback implements WifiP2pManager.GroupInfoListener {
    public final int kind;
    public final WifiDirectAdvertiser owner;
    public final Object deviceAddress;

    public GroupInfoCallback(WifiDirectAdvertiser wifiDirectAdvertiser, Object obj, int i) {
        this.kind = i;
        this.owner = wifiDirectAdvertiser;
        this.deviceAddress = obj;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.GroupInfoListener
    public final void onGroupInfoAvailable(WifiP2pGroup wifiP2pGroup) {
        int i;
        switch (this.kind) {
            case 0:
                WifiDirectAdvertiser wifiDirectAdvertiser = this.owner;
                WifiP2pManager.Channel channel = (WifiP2pManager.Channel) this.deviceAddress;
                // A null group, a null client list and an empty client list all count as no
                // clients; only a group with at least one client is kept.
                if (wifiP2pGroup != null) {
                    Collection<WifiP2pDevice> clientList = wifiP2pGroup.getClientList();
                    if (clientList != null && !clientList.isEmpty()) {
                        return;
                    }
                }
                // removeGroup is sent with no listener, and the manager is not null-checked on
                // this path.
                wifiDirectAdvertiser.wifiP2pManager.removeGroup(channel, null);
                wifiDirectAdvertiser.stopping = false;
                wifiDirectAdvertiser.advertise();
                return;
            default:
                WifiDirectAdvertiser wifiDirectAdvertiser2 = this.owner;
                // Lookup order is the services entry for the owner's deviceAddress, then the entry
                // for the advertiser's serviceName, then 47913. Example: owner not in the map and
                // serviceName mapped to 5000 gives 5000.
                Integer num = wifiP2pGroup == null || wifiP2pGroup.getOwner() == null || wifiP2pGroup.getOwner().deviceAddress == null ? null : (Integer) wifiDirectAdvertiser2.services.get(wifiP2pGroup.getOwner().deviceAddress);
                if (num != null) {
                    i = num.intValue();
                } else {
                    String str = wifiDirectAdvertiser2.serviceName;
                    Integer num2 = str != null ? (Integer) wifiDirectAdvertiser2.services.get(str) : null;
                    // nothing known for this group: fall back to the default
                    i = num2 != null ? num2.intValue() : 47913;
                }
                ClientSession session = wifiDirectAdvertiser2.session;
                // The host string is the group-owner address passed in by ConnectionInfoListener,
                // and DialOrigin.WIFI_DIRECT tags where the job came from.
                ConnectLiveJob connectLiveJob = new ConnectLiveJob(session, (String) this.deviceAddress, i, DialOrigin.WIFI_DIRECT, null);
                Coroutines.launch(session.scope, null, null, connectLiveJob, 3);
                WifiDirectAdvertiser.setAppName(Messages.translate("Wi-Fi Direct: в группе"));
                return;
        }
    }
}
