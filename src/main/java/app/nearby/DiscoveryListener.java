/*
 * Chains Wi-Fi Direct actions by kind. Kind 0 holds a WifiP2pManager and channel and starts DNS-SD
 * service discovery. Any other kind holds a WifiDirectAdvertiser and a Producer, and finishes a
 * step by clearing stopping and running the producer.
 */
package app.nearby;

import app.functional.Producer;

import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceRequest;

public final class DiscoveryListener implements WifiP2pManager.ActionListener {
    public final int kind;
    public final Object arg0;
    public final Object arg1;

    /**
     * The kind is the middle parameter; obj becomes arg0 and obj2 becomes arg1.
     */
    public DiscoveryListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public final void onFailure(int i) {
        switch (this.kind) {
            case 0:
                ((WifiP2pManager) this.arg0).discoverServices((WifiP2pManager.Channel) this.arg1, null);
                return;
            default:
                ((WifiDirectAdvertiser) this.arg0).stopping = false;
                ((Producer) this.arg1).produce();
                return;
        }
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public final void onSuccess() {
        switch (this.kind) {
            case 0:
                // A DNS-SD request with no type filter is registered first, then discovery starts
                // on the same channel. Neither call has a listener, so their failures go
                // unreported.
                WifiP2pDnsSdServiceRequest newInstance = WifiP2pDnsSdServiceRequest.newInstance();
                WifiP2pManager wifiP2pManager = (WifiP2pManager) this.arg0;
                WifiP2pManager.Channel channel = (WifiP2pManager.Channel) this.arg1;
                wifiP2pManager.addServiceRequest(channel, newInstance, null);
                wifiP2pManager.discoverServices(channel, null);
                return;
            default:
                ((WifiDirectAdvertiser) this.arg0).stopping = false;
                ((Producer) this.arg1).produce();
                return;
        }
    }
}
