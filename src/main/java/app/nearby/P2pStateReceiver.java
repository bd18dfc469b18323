/*
 * Broadcast receiver used in two ways. Kind 0 holds a WifiDirectAdvertiser and reacts to Wi-Fi
 * Direct state and connection broadcasts. Any other kind holds a ChatStack and forwards the
 * battery plug state to its handler as a PowerStateTask.
 */
package app.nearby;

import social.ChatStack;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Handler;

import runnables.PowerStateTask;

import strings.Messages;

public final class P2pStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object arg0;

    public P2pStateReceiver(int i, Object obj) {
        this.kind = i;
        this.arg0 = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                String action = intent.getAction();
                // A broadcast with no action is ignored.
                if (action != null) {
                    int hashCode = action.hashCode();
                    WifiDirectAdvertiser wifiDirectAdvertiser = (WifiDirectAdvertiser) this.arg0;
                    // The action's hash is compared first and equals() then confirms the exact
                    // string, so a hash match alone cannot select the wrong branch.
                    if (hashCode != -1772632330) {
                        // Only a state other than 2 (WIFI_P2P_STATE_ENABLED) produces the disabled
                        // message. A missing extra reads as -1 and so also counts as disabled.
                        if (hashCode == 1695662461 && action.equals("android.net.wifi.p2p.STATE_CHANGED") && intent.getIntExtra("wifi_p2p_state", -1) != 2) {
                            String b = Messages.translate("Wi-Fi выключен — Wi-Fi Direct недоступен");
                            WifiDirectAdvertiser.setAppName(b);
                            return;
                        }
                        return;
                    }
                    if (action.equals("android.net.wifi.p2p.CONNECTION_STATE_CHANGE")) {
                        WifiP2pManager wifiP2pManager = wifiDirectAdvertiser.wifiP2pManager;
                        if (wifiP2pManager != null) {
                            // Connection changes are answered by requesting fresh connection info,
                            // and ConnectionInfoListener then updates the advertiser's flags.
                            wifiP2pManager.requestConnectionInfo(wifiDirectAdvertiser.channel, new ConnectionInfoListener(wifiDirectAdvertiser));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (!"android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    return;
                }
                // The flag is true when plugged is 0 (on battery) or missing (-1), and false when
                // a power source is reported. The task is posted to the stack's handler rather
                // than run inside onReceive.
                PowerStateTask powerStateTask = new PowerStateTask(4, this, intent.getIntExtra("plugged", -1) <= 0);
                ((Handler) ((ChatStack) this.arg0).handler).post(powerStateTask);
                return;
        }
    }
}
