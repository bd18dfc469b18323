/*
 * Follows a Wi-Fi Direct group creation request. On failure it only clears the advertiser's
 * stopping flag; on success it sets that flag, starts advertising and posts a
 * waiting-for-neighbours status.
 */
package app.nearby;

import android.net.wifi.p2p.WifiP2pManager;

import strings.Messages;

public final class GroupCreateListener implements WifiP2pManager.ActionListener {
    public final WifiDirectAdvertiser owner;

    public GroupCreateListener(WifiDirectAdvertiser wifiDirectAdvertiser) {
        this.owner = wifiDirectAdvertiser;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public final void onFailure(int i) {
        this.owner.stopping = false;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public final void onSuccess() {
        WifiDirectAdvertiser wifiDirectAdvertiser = this.owner;
        // stopping is set before advertise() runs, so advertise sees the new value.
        wifiDirectAdvertiser.stopping = true;
        wifiDirectAdvertiser.advertise();
        WifiDirectAdvertiser.setAppName(Messages.translate("Wi-Fi Direct: ждём соседей"));
    }
}
