/*
 * Listens on a UDP socket for discovery beacons and records each valid one from another device in
 * the owner's discoveries repository. combine builds a fresh instance through create, with the
 * scope as receiver, and runs invokeSuspend to completion on the calling thread, so the call
 * blocks until the loop ends. The loop runs while that scope is active and stops once the socket
 * is closed. The socket and the owner are shared with the LanDiscovery that started the listener.
 */
package app.discovery;

import com.velrotix.klich.net.discovery.LanBeacon$Info;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.Combiner;
import b4.Intrinsics;
import kotlin.coroutines.Continuation;
import D2.JsonFormat;
import j4.Charsets;
import j4.StringUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.coroutines.CoroutineScope;
import m4.Coroutines;
import kotlin.Result.Failure;
import kotlin.Unit;
import p4.ContactRepository;
import render.ResultKt;
import T3.SuspendLambda2;

public final class BeaconListener extends SuspendLambda2 implements Combiner {
    public Object receiver;
    public final DatagramSocket socket;
    public final LanDiscovery owner;

    public BeaconListener(LanDiscovery lanDiscovery, Continuation continuation, DatagramSocket datagramSocket) {
        super(2, continuation);
        this.socket = datagramSocket;
        this.owner = lanDiscovery;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        BeaconListener beaconListener = (BeaconListener) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        beaconListener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        BeaconListener beaconListener = new BeaconListener(owner, continuation, socket);
        beaconListener.receiver = obj;
        return beaconListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object lanBeacon$Info;
        DatagramSocket datagramSocket = socket;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        // One 1024-byte buffer is reused for every packet, and a longer datagram is cut to 1024
        // bytes. Cut JSON fails to decode, so that beacon is skipped.
        byte[] bArr = new byte[1024];
        while (Coroutines.isActive(coroutineScope)) {
            DatagramPacket datagramPacket = new DatagramPacket(bArr, 1024);
            try {
                // This blocks until a datagram arrives or the socket is closed, because no receive
                // timeout is set on this socket.
                datagramSocket.receive(datagramPacket);
            } catch (Exception unused) {
                // A failure on a closed socket ends the loop, and stop closes the socket for this
                // purpose. Any other receive failure is ignored and the wait starts again.
                if (datagramSocket.isClosed()) {
                    break;
                }
                continue;
            }
            // Only the received bytes are decoded, from the packet's offset for its length.
            // Leftover bytes from a longer earlier packet in the shared buffer are never read.
            String str = new String(datagramPacket.getData(), datagramPacket.getOffset(), datagramPacket.getLength(), Charsets.UTF_8);
            if (str.startsWith("KLCH1")) {
                try {
                    KSerializer serializer = LanBeacon$Info.Companion.serializer();
                    // The JSON after the "KLCH1" prefix is decoded. Any decode error becomes a
                    // failure and then null, so a malformed beacon is dropped silently.
                    lanBeacon$Info = (LanBeacon$Info) JsonFormat.DEFAULT.decodeFromString(StringUtils.removePrefix(str, "KLCH1"), serializer);
                } catch (Throwable th) {
                    lanBeacon$Info = ResultKt.createFailure(th);
                }
                if (lanBeacon$Info instanceof Failure) {
                    lanBeacon$Info = null;
                }
                LanBeacon$Info lanBeacon$Info2 = (LanBeacon$Info) lanBeacon$Info;
                if (lanBeacon$Info2 == null) {
                    continue;
                }
                LanDiscovery lanDiscovery = owner;
                // The own host is read from the provider for each packet, so a changed identity
                // takes effect without a restart.
                String ownHost = ((LanBeacon$Info) lanDiscovery.infoProvider.produce()).host;
                String str2 = lanBeacon$Info2.host;
                // This skips this device's own beacons, whose host equals the local one, and any
                // host whose length is not exactly 64.
                if (!Intrinsics.areEqual(str2, ownHost) && str2.length() == 64) {
                    ContactRepository contactRepository = lanDiscovery.discoveries;
                    String hostAddress = datagramPacket.getAddress().getHostAddress();
                    String nick = StringUtils.trimTo(32, lanBeacon$Info2.name);
                    int i = lanBeacon$Info2.port;
                    // The peer is recorded with the sender's source IP, not an address from the
                    // beacon. It also takes the beacon's port, its host as peerId and its name cut
                    // to 32 characters.
                    contactRepository.add(new DiscoveredPeer(i, hostAddress, str2, nick));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
