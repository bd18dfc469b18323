/*
 * Reports the outcome of a Wi-Fi Direct connect request as a status message through
 * WifiDirectAdvertiser.setAppName, with kind choosing the success wording. ActionTask kind 0
 * builds it with kind 1.
 */
package app.nearby;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

import formatting.StringResources;

public final class ConnectListener implements WifiP2pManager.ActionListener {
    public final int kind;
    public final WifiDirectAdvertiser owner;
    public final WifiP2pDevice device;

    public ConnectListener(WifiDirectAdvertiser wifiDirectAdvertiser, WifiP2pDevice wifiP2pDevice, int i) {
        this.kind = i;
        this.owner = wifiDirectAdvertiser;
        this.device = wifiP2pDevice;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public final void onFailure(int i) {
        WifiDirectAdvertiser wifiDirectAdvertiser = this.owner;
        switch (this.kind) {
            case 0:
                wifiDirectAdvertiser.serviceName = null;
                WifiDirectAdvertiser.setAppName(StringResources.format("Wi-Fi Direct: не удалось ({0})", Integer.valueOf(i)));
                return;
            default:
                wifiDirectAdvertiser.serviceName = null;
                WifiDirectAdvertiser.setAppName(StringResources.format("Wi-Fi Direct: не удалось ({0})", Integer.valueOf(i)));
                return;
        }
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public final void onSuccess() {
        switch (this.kind) {
            case 0:
                // Kind 0 reports connecting to the stored device, and any other kind reports
                // joining its group. The device must be non-null here, since its deviceName is
                // read.
                String M = StringResources.format("Wi-Fi Direct: соединяемся с {0}", this.device.deviceName);
                WifiDirectAdvertiser.setAppName(M);
                return;
            default:
                String M2 = StringResources.format("Wi-Fi Direct: входим в группу {0}", this.device.deviceName);
                WifiDirectAdvertiser.setAppName(M2);
                return;
        }
    }
}
