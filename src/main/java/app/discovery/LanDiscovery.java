package app.discovery;

import com.velrotix.klich.net.discovery.LanBeacon$Info;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Iterator;

import app.functional.Producer;
import b4.Intrinsics;
import D2.JsonFormat;
import j4.Charsets;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import p4.ContactRepository;
import p4.LongCell;
import render.ResultKt;

public final class LanDiscovery {
    public static final BroadcastAddresses Companion = new BroadcastAddresses();
    // A debug run (-Dklich.debug=true) announces every 4 s instead of every 20 s.
    public static final boolean IS_DEBUG = Boolean.getBoolean("klich.debug");
    public DatagramSocket socket;
    public final CoroutineScope scope;
    public final Producer infoProvider;
    public final int beaconPort;
    public final ContactRepository discoveries;
    public final ContactRepository discoveryFlow;
    public final ArrayList jobs;

    public LanDiscovery(CoroutineScope scope, Producer infoProvider) {
        // The beacon port can be overridden with the klich.beaconPort system property. It defaults
        // to 47914.
        Integer integer = Integer.getInteger("klich.beaconPort", 47914);
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.infoProvider = infoProvider;
        this.beaconPort = integer;
        this.discoveries = LongCell.create(0, 64, null, 5);
        // Both fields refer to the same repository, so additions made through discoveries are seen
        // through discoveryFlow.
        this.discoveryFlow = discoveries;
        this.jobs = new ArrayList();
    }

    public static final void broadcastBeacon(LanDiscovery lanDiscovery, DatagramSocket datagramSocket) {
        lanDiscovery.getClass();
        // The payload uses the same "KLCH1" + JSON format that BeaconListener parses.
        byte[] bytes = ("KLCH1" + JsonFormat.DEFAULT.encodeToString(LanBeacon$Info.Companion.serializer(), lanDiscovery.infoProvider.produce())).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        Companion.getClass();
        // Targets are worked out again on every call, so interfaces that come up or go down are
        // picked up.
        Iterator it = BroadcastAddresses.broadcastTargets().iterator();
        while (it.hasNext()) {
            try {
                datagramSocket.send(new DatagramPacket(bytes, bytes.length, (InetAddress) it.next(), lanDiscovery.beaconPort));
            } catch (Throwable th) {
                // A failed send to one address is ignored, so the remaining addresses still get
                // the beacon.
                ResultKt.createFailure(th);
            }
        }
    }

    public final int getPort() {
        return this.beaconPort;
    }

    /**
     * Sends a beacon at once and then every 20 s (4 s when IS_DEBUG), until stop or restart closes
     * the socket; the close wakes the wait.
     */
    public final void announceLoop(DatagramSocket udp) {
        while (!udp.isClosed()) {
            broadcastBeacon(this, udp);
            synchronized (udp) {
                try {
                    if (!udp.isClosed()) {
                        udp.wait(IS_DEBUG ? 4000L : 20000L);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /**
     * Reads beacons into discoveries until the socket is closed; the body is BeaconListener.
     */
    public final void receiveLoop(DatagramSocket udp) {
        new BeaconListener(this, null, udp).combine(this.scope, null);
    }

    /**
     * Cancels both loops and closes the socket, which ends a receive in progress.
     */
    public final synchronized void stop() {
        Iterator it = this.jobs.iterator();
        while (it.hasNext()) {
            ((Job) it.next()).cancel(null);
        }
        this.jobs.clear();
        DatagramSocket udp = this.socket;
        this.socket = null;
        if (udp != null) {
            synchronized (udp) {
                udp.close();
                udp.notifyAll();
            }
        }
    }

    /**
     * Stops discovery, then binds the beacon port again and starts both loops on the new socket, as
     * the session does at start. If the port cannot be bound, discovery stays stopped.
     */
    public final synchronized void restart() {
        stop();
        DatagramSocket udp;
        DatagramSocket created = null;
        try {
            // Options are set before bind, so the socket starts unbound.
            udp = created = new DatagramSocket((SocketAddress) null);
            udp.setReuseAddress(true);
            udp.setBroadcast(true);
            udp.bind(new InetSocketAddress(this.beaconPort));
        } catch (Throwable th) {
            if (created != null) {
                created.close();
            }
            ResultKt.createFailure(th);
            return;
        }
        this.socket = udp;
        this.jobs.add(BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            announceLoop(udp);
            return Unit.INSTANCE;
        }));
        this.jobs.add(BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            receiveLoop(udp);
            return Unit.INSTANCE;
        }));
    }
}
