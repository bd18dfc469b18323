package app.nearby;

import app.sync.ClientSession;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.velrotix.klich.KlichApp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import strings.Messages;

/**
 * Wi-Fi Direct for the mesh. Each side owns a group of its own (createGroup) and advertises it over
 * DNS-SD as "_klich._tcp" with its id, its /s/live port and the group's network name and passphrase
 * (TXT p, port, n, k); it browses for the others' records (TxtRecordListener), joins one of them, and
 * once in a group the member dials the owner's address (ConnectionInfoListener, GroupInfoCallback).
 * The status line goes to KlichApp.wifiDirectStatus (setAppName).
 */
public final class WifiDirectAdvertiser {
    /** How often peer discovery runs again and a stale attempt or an empty group is given up. */
    public static final long REFRESH_MS = 60000L;

    public final Context context;
    public final ClientSession session;
    /** Null while stopped. */
    public WifiP2pManager wifiP2pManager;
    public WifiP2pManager.Channel channel;
    /** The address of the peer an attempt is under way with; null when none is. */
    public String serviceName;
    /** Whether this device is in a formed group. */
    public boolean started;
    /** Whether this device is in a group as a member (client). */
    public boolean advertising;
    /** Whether this device owns a group. */
    public boolean stopping;
    /** The /s/live port each peer advertised, by device address. */
    public final Map<String, Integer> services = new ConcurrentHashMap<>();
    /** When each peer was last tried, by device address. */
    public final ConcurrentHashMap<String, Long> peers = new ConcurrentHashMap<>();
    /**
     * Whether the own group may be left to join a peer's (legacy join) and is recycled while empty:
     * the join needs WifiP2pConfig.Builder (API 29).
     */
    public boolean autoRestart;
    /** When the last attempt started or the own group was last recycled. */
    public long lastRestart;
    public P2pStateReceiver receiver;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refresh = this::refresh;

    public WifiDirectAdvertiser(Context context, ClientSession session) {
        this.context = context;
        this.session = session;
    }

    /** The status line the nearby screen shows. */
    public static void setAppName(String text) {
        KlichApp.setWifiDirectStatus(text);
    }

    /**
     * Opens the Wi-Fi Direct channel, follows its state (P2pStateReceiver), browses for the others'
     * records and advertises this device. Does nothing without Wi-Fi Direct or while running.
     */
    public final void start() {
        if (this.wifiP2pManager != null) {
            return;
        }
        WifiP2pManager manager = (WifiP2pManager) this.context.getSystemService(Context.WIFI_P2P_SERVICE);
        if (manager == null) {
            return;
        }
        WifiP2pManager.Channel channel = manager.initialize(this.context, Looper.getMainLooper(), null);
        if (channel == null) {
            return;
        }
        this.wifiP2pManager = manager;
        this.channel = channel;
        this.autoRestart = Build.VERSION.SDK_INT >= 29;
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        this.receiver = new P2pStateReceiver(0, this);
        this.context.registerReceiver(this.receiver, filter);
        manager.setDnsSdResponseListeners(channel, new EmptyDnsSdServiceListener(), new TxtRecordListener(this));
        setAppName(Messages.translate("Wi-Fi Direct: поиск…"));
        discover();
        advertise();
        this.handler.postDelayed(this.refresh, REFRESH_MS);
    }

    /** Browses for the others: peer discovery, then the DNS-SD service request (DiscoveryListener kind 0). */
    public final void discover() {
        WifiP2pManager manager = this.wifiP2pManager;
        WifiP2pManager.Channel channel = this.channel;
        if (manager != null && channel != null) {
            manager.discoverPeers(channel, new DiscoveryListener(manager, 0, channel));
        }
    }

    /**
     * Advertises this device. Without a group of its own it creates one first (GroupCreateListener
     * advertises again once it stands); with one, the record carries the group's network name and
     * passphrase, so a peer can join it as a legacy client. The old record is cleared before the new
     * one is added (LocalServiceRetry).
     */
    public final void advertise() {
        WifiP2pManager manager = this.wifiP2pManager;
        WifiP2pManager.Channel channel = this.channel;
        if (manager == null || channel == null) {
            return;
        }
        if (!this.stopping) {
            manager.createGroup(channel, new GroupCreateListener(this));
            return;
        }
        manager.requestGroupInfo(channel, (WifiP2pGroup group) -> {
            Map<String, String> txt = new HashMap<>();
            txt.put("p", this.session.getOwnPeerId());
            txt.put("port", String.valueOf(this.session.listener.getBoundPort()));
            if (group != null && group.getNetworkName() != null && group.getPassphrase() != null) {
                txt.put("n", group.getNetworkName());
                txt.put("k", group.getPassphrase());
            }
            String instance = "klich-" + this.session.getOwnPeerId().substring(0, 8);
            WifiP2pDnsSdServiceInfo info = WifiP2pDnsSdServiceInfo.newInstance(instance, NsdController.SERVICE_TYPE, txt);
            manager.clearLocalServices(channel, new LocalServiceRetry(manager, channel, info));
        });
    }

    /**
     * Every REFRESH_MS: an attempt that led nowhere within REFRESH_MS is given up, discovery runs again,
     * and an own group nobody joined is recycled (GroupInfoCallback kind 0) when no attempt is under way.
     */
    public final void refresh() {
        WifiP2pManager manager = this.wifiP2pManager;
        WifiP2pManager.Channel channel = this.channel;
        if (manager == null || channel == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (this.serviceName != null && !this.started && now - this.lastRestart >= REFRESH_MS) {
            this.serviceName = null;
        }
        discover();
        if (this.autoRestart && this.stopping && this.serviceName == null && now - this.lastRestart >= REFRESH_MS) {
            this.lastRestart = now;
            manager.requestGroupInfo(channel, new GroupInfoCallback(this, channel, 0));
        }
        this.handler.postDelayed(this.refresh, REFRESH_MS);
    }

    /** Leaves the group, drops the record and the requests, and closes the channel. */
    public final void stop() {
        WifiP2pManager manager = this.wifiP2pManager;
        WifiP2pManager.Channel channel = this.channel;
        this.handler.removeCallbacks(this.refresh);
        if (this.receiver != null) {
            try {
                this.context.unregisterReceiver(this.receiver);
            } catch (IllegalArgumentException ignored) {
                // not registered
            }
            this.receiver = null;
        }
        this.wifiP2pManager = null;
        this.channel = null;
        if (manager != null && channel != null) {
            manager.stopPeerDiscovery(channel, null);
            manager.clearServiceRequests(channel, null);
            manager.clearLocalServices(channel, null);
            if (this.stopping || this.advertising) {
                manager.removeGroup(channel, null);
            }
            if (Build.VERSION.SDK_INT >= 27) {
                channel.close();
            }
        }
        this.serviceName = null;
        this.started = false;
        this.advertising = false;
        this.stopping = false;
        this.autoRestart = false;
        setAppName("");
    }
}
