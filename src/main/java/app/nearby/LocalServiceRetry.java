/*
 * Registers a DNS-SD local service once a preceding Wi-Fi Direct action has finished, doing so on
 * both success and failure so that the registration is attempted either way.
 */
package app.nearby;

import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceInfo;

public final class LocalServiceRetry implements WifiP2pManager.ActionListener {
    public final WifiP2pManager manager;
    public final WifiP2pManager.Channel channel;
    public final WifiP2pDnsSdServiceInfo serviceInfo;

    public LocalServiceRetry(WifiP2pManager wifiP2pManager, WifiP2pManager.Channel channel, WifiP2pDnsSdServiceInfo wifiP2pDnsSdServiceInfo) {
        this.manager = wifiP2pManager;
        this.channel = channel;
        this.serviceInfo = wifiP2pDnsSdServiceInfo;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public final void onFailure(int i) {
        // addLocalService is given no listener, so a failure of this registration goes unreported.
        this.manager.addLocalService(this.channel, this.serviceInfo, null);
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public final void onSuccess() {
        this.manager.addLocalService(this.channel, this.serviceInfo, null);
    }
}
