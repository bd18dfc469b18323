/*
 * Decides whether to remove the current Wi-Fi Direct group. A group with clients is kept and only
 * the advertiser's serviceName is cleared. Otherwise the group is removed, and the callback task
 * runs once the removal request completes, whether it succeeded or failed.
 */
package app.nearby;

import app.functional.Producer;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;

import java.util.Collection;

public final class GroupRemovalListener implements WifiP2pManager.GroupInfoListener {
    public final WifiDirectAdvertiser owner;
    public final WifiP2pManager.Channel channel;
    public final Producer callback;

    /**
     * The callback is typed as ActionTask here but stored as a Producer, and it is invoked by
     * DiscoveryListener kind 1.
     */
    public GroupRemovalListener(WifiDirectAdvertiser wifiDirectAdvertiser, WifiP2pManager.Channel channel, ActionTask actionTask) {
        this.owner = wifiDirectAdvertiser;
        this.channel = channel;
        this.callback = actionTask;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.GroupInfoListener
    public final void onGroupInfoAvailable(WifiP2pGroup wifiP2pGroup) {
        WifiDirectAdvertiser wifiDirectAdvertiser = this.owner;
        if (wifiP2pGroup != null) {
            Collection<WifiP2pDevice> clientList = wifiP2pGroup.getClientList();
            if (clientList != null && !clientList.isEmpty()) {
                wifiDirectAdvertiser.serviceName = null;
                return;
            }
        }
        WifiP2pManager wifiP2pManager = wifiDirectAdvertiser.wifiP2pManager;
        WifiP2pManager.Channel channel = this.channel;
        // DiscoveryListener kind 1 clears stopping and runs the callback on either outcome; the
        // manager is not null-checked on this path.
        wifiP2pManager.removeGroup(channel, new DiscoveryListener(wifiDirectAdvertiser, 1, this.callback));
    }
}
