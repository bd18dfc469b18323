/*
 * Handles a Wi-Fi Direct connection-info answer by updating the shared WifiDirectAdvertiser flags
 * and status. When this device joined as a client, it asks for group info so that
 * GroupInfoCallback kind 1 can open a live connection to the group owner's host address.
 */
package app.nearby;

import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

import java.net.InetAddress;

import strings.Messages;

public final class ConnectionInfoListener implements WifiP2pManager.ConnectionInfoListener {
    public final WifiDirectAdvertiser owner;

    public ConnectionInfoListener(WifiDirectAdvertiser wifiDirectAdvertiser) {
        this.owner = wifiDirectAdvertiser;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ConnectionInfoListener
    public final void onConnectionInfoAvailable(WifiP2pInfo wifiP2pInfo) {
        WifiDirectAdvertiser wifiDirectAdvertiser = this.owner;
        // started mirrors groupFormed on every callback, so it also drops back to false after the
        // group goes away.
        wifiDirectAdvertiser.started = wifiP2pInfo.groupFormed;
        if (!wifiP2pInfo.groupFormed) {
            wifiDirectAdvertiser.serviceName = null;
            wifiDirectAdvertiser.advertising = false;
            WifiDirectAdvertiser.setAppName(Messages.translate("Wi-Fi Direct: поиск…"));
            return;
        }
        // A group owner does not dial anyone, so advertising stays false and only the status
        // changes.
        if (wifiP2pInfo.isGroupOwner) {
            wifiDirectAdvertiser.advertising = false;
            WifiDirectAdvertiser.setAppName(Messages.translate("Wi-Fi Direct: вы — точка группы"));
            return;
        }
        wifiDirectAdvertiser.advertising = true;
        InetAddress inetAddress = wifiP2pInfo.groupOwnerAddress;
        // The owner address, host string, channel and manager must all be present. If any is
        // missing, the method returns silently with advertising already set to true.
        if (inetAddress != null) {
            String hostAddress = inetAddress.getHostAddress();
            if (hostAddress != null) {
                WifiP2pManager.Channel channel = wifiDirectAdvertiser.channel;
                if (channel != null) {
                    WifiP2pManager wifiP2pManager = wifiDirectAdvertiser.wifiP2pManager;
                    if (wifiP2pManager != null) {
                        wifiP2pManager.requestGroupInfo(channel, new GroupInfoCallback(wifiDirectAdvertiser, hostAddress, 1));
                    }
                }
            }
        }
    }
}
