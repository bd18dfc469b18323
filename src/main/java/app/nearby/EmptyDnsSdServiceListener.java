/*
 * Ignores every Wi-Fi Direct DNS-SD service response, discarding the instance name, type and
 * device it receives.
 */
package app.nearby;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

public final class EmptyDnsSdServiceListener implements WifiP2pManager.DnsSdServiceResponseListener {
   @Override
   public final void onDnsSdServiceAvailable(String instanceName, String registrationType, WifiP2pDevice device) {
   }
}
