package app.discovery;

import app.sync.BeaconTask;
import com.velrotix.klich.net.discovery.LanBeacon$Info;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;

import app.functional.Producer;
import b4.Intrinsics;
import D2.JsonFormat;
import j4.Charsets;
import m4.CoroutineScope;
import p4.ContactRepository;
import p4.LongCell;
import render.ResultKt;

public final class LanDiscovery {
    public static final BroadcastAddresses Companion = new BroadcastAddresses();
    public DatagramSocket socket;
    public final CoroutineScope scope;
    public final Producer infoProvider;
    public final int beaconPort;
    public final ContactRepository discoveries;
    public final ContactRepository discoveryFlow;
    public final ArrayList jobs;

    public LanDiscovery(CoroutineScope scope, BeaconTask infoProvider) {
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
}
