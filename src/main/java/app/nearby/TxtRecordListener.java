/*
 * Reacts to Wi-Fi Direct DNS-SD TXT records from peers that advertise the _klich._tcp type and
 * carry a "p" peer id. A numeric "port" entry is recorded in the owner's services map under the
 * device address. Comparing a value built from the peer's own id with the advertised id then
 * chooses a path. One path starts an ActionTask with the record's network name and key, going
 * through group info first when the owner is stopping; the other connects directly as a client.
 * Both paths limit each device to one attempt per minute and set serviceName to the device
 * address, which blocks further attempts while it stays set.
 */
package app.nearby;

import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import j4.n_2;
import j4.u_2;

public final class TxtRecordListener implements WifiP2pManager.DnsSdTxtRecordListener {
   public final WifiDirectAdvertiser owner;

   public TxtRecordListener(WifiDirectAdvertiser owner) {
      this.owner = owner;
   }

   @Override
   public final void onDnsSdTxtRecordAvailable(String fullDomainName, Map txtRecordMap, WifiP2pDevice device) {
      // Records for any other service type are ignored entirely.
      if (n_2.W0(fullDomainName, n_2.x1("_klich._tcp", '.'), false)) {
         String peerId = (String)txtRecordMap.get("p");
         if (peerId != null) {
            String portText = (String)txtRecordMap.get("port");
            if (portText != null) {
               // If the port text does not parse as a number, the services map is left unchanged,
               // but the peer is still considered below.
               Number port = u_2.T0(portText);
               if (port != null) {
                  int portValue = port.intValue();
                  this.owner.services.put(device.deviceAddress, portValue);
               }
            }

            if (n_2.z1(16, this.owner.session.getOwnPeerId()).compareTo(peerId) < 0) {
               String networkName = (String)txtRecordMap.get("n");
               String networkKey = (String)txtRecordMap.get("k");
               // This path needs autoRestart turned on and both "n" and "k" present; otherwise
               // nothing happens, even though the comparison chose this path.
               if (this.owner.autoRestart && networkName != null && networkKey != null) {
                  WifiP2pManager.Channel channel = this.owner.channel;
                  if (channel != null) {
                     long now = System.currentTimeMillis();
                     // Unlike the direct-connect path below, this path also requires that the
                     // owner is not advertising.
                     if (this.owner.serviceName == null && !this.owner.advertising) {
                        // A device that was never seen counts as last seen at 0, so the check
                        // passes. A device seen 30000 ms ago gives 30000, which is below 60000, so
                        // it is skipped.
                        Long lastSeen = (Long)this.owner.peers.get(device.deviceAddress);
                        // Contact the same peer at most once a minute
                        if (now - (lastSeen != null ? lastSeen : 0L) >= 60000L) {
                           this.owner.peers.put(device.deviceAddress, now);
                           this.owner.serviceName = device.deviceAddress;
                           this.owner.lastRestart = now;
                           ActionTask task = new ActionTask(networkName, networkKey, this.owner, channel, device, 0);
                           // While the owner is stopping, group info is requested first and the
                           // task goes to GroupRemovalListener instead of running now.
                           if (this.owner.stopping) {
                              WifiP2pManager manager = this.owner.wifiP2pManager;
                              if (manager != null) {
                                 manager.requestGroupInfo(channel, new GroupRemovalListener(this.owner, channel, task));
                              }
                           } else {
                              task.produce();
                           }
                        }
                     }
                  }
               } else {
                  // This path checks neither autoRestart nor advertising and only needs a channel.
                  WifiP2pManager.Channel channel = this.owner.channel;
                  if (channel != null) {
                     long now = System.currentTimeMillis();
                     if (this.owner.serviceName == null) {
                        ConcurrentHashMap peers = this.owner.peers;
                        Long lastSeen = (Long)peers.get(device.deviceAddress);
                        if (now - (lastSeen != null ? lastSeen : 0L) >= 60000L) {
                           peers.put(device.deviceAddress, now);
                           WifiP2pConfig config = new WifiP2pConfig();
                           config.deviceAddress = device.deviceAddress;
                           // A wps.setup of 0 is WpsInfo.PBC. A groupOwnerIntent of 0 is the
                           // lowest willingness to act as group owner, which leaves that role to
                           // the peer.
                           config.wps.setup = 0;
                           config.groupOwnerIntent = 0;
                           // serviceName is set before connect is requested, so later records are
                           // ignored while it stays set.
                           this.owner.serviceName = config.deviceAddress;
                           this.owner.lastRestart = now;
                           WifiP2pManager manager = this.owner.wifiP2pManager;
                           if (manager != null) {
                              manager.connect(channel, config, new ConnectListener(this.owner, device, 0));
                           }
                        }
                     }
                  }
               }
            }
         }

      }
   }
}
