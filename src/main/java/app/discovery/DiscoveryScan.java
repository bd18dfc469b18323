/*
 * Listens for six seconds on the transfer port for "o2x" announcements and returns the peers
 * heard, one per announced host and port. combine creates a copy with the scope as receiver and
 * runs invokeSuspend to completion on the calling thread. It therefore blocks for the whole window
 * and returns the list directly. A socket that cannot be set up gives an empty list instead of an
 * error.
 */
package app.discovery;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;
import app.functional.Combiner;
import b4.Intrinsics;
import kotlin.coroutines.Continuation;
import j4.Charsets;
import j4.StringOps;
import j4.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlin.Unit;
import O3.CollectionUtils;
import O3.EmptyList;
import render.ResultKt;
import T3.SuspendLambda2;

public final class DiscoveryScan extends SuspendLambda2 implements Combiner {
    public Object receiver;
    public final long listenMillis;

    public DiscoveryScan(Continuation continuation) {
        super(2, continuation);
        // This is the scan window in milliseconds. create does not copy it, because every new
        // instance sets the same value.
        this.listenMillis = 6000L;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DiscoveryScan) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DiscoveryScan discoveryScan;
        discoveryScan = new DiscoveryScan(continuation);
        discoveryScan.receiver = obj;
        return discoveryScan;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object createFailure = null;
        CoroutineSingletons ret = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long j = this.listenMillis;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        try {
            // The socket is created unbound, so reuse-address and broadcast are set before bind
            // takes effect.
            DatagramSocket datagramSocket = new DatagramSocket(null);
            createFailure = datagramSocket;
            datagramSocket.setReuseAddress(true);
            datagramSocket.setBroadcast(true);
            // A 500 ms receive timeout makes a blocked receive return at least twice a second. The
            // deadline check therefore runs even when no packets arrive.
            datagramSocket.setSoTimeout(500);
            datagramSocket.bind(new InetSocketAddress(TransferCrypto.transferPort));
        } catch (Throwable th) {
            // If the socket was made but a later step such as bind failed, it is closed before the
            // failure is recorded.
            if (createFailure instanceof DatagramSocket) {
                ((DatagramSocket) createFailure).close();
            }
            createFailure = ResultKt.createFailure(th);
        }
        DatagramSocket datagramSocket2 = (DatagramSocket) (createFailure instanceof Failure ? null : createFailure);
        if (datagramSocket2 == null) {
            return EmptyList.INSTANCE;
        }
        // The deadline is now plus 6000 ms. For example, a scan started at t=1000 stops at the
        // first check at or after t=7000.
        long currentTimeMillis = System.currentTimeMillis() + j;
        byte[] bArr = new byte[512];
        try {
            while (System.currentTimeMillis() < currentTimeMillis) {
                DatagramPacket datagramPacket = new DatagramPacket(bArr, 512);
                try {
                    datagramSocket2.receive(datagramPacket);
                    // A receive timeout lands in the catch and becomes a failure, so that round
                    // goes straight back to the deadline check.
                    createFailure = Unit.INSTANCE;
                } catch (Throwable th2) {
                    createFailure = ResultKt.createFailure(th2);
                }
                if (!(createFailure instanceof Failure)) {
                    String str = new String(datagramPacket.getData(), 0, datagramPacket.getLength(), Charsets.UTF_8);
                    List split = StringUtils.split(str, new char[]{'|'}, 0, 6);
                    // A packet counts only when it splits into exactly four '|' fields and the
                    // first is "o2x", as in "o2x|port|token|name".
                    if (split.size() == 4 && Intrinsics.areEqual(split.get(0), "o2x")) {
                        // A port that is not an integer drops the packet, so "o2x|abc|t|n" is
                        // skipped.
                        Integer intOrNull = StringOps.toIntOrNull((String) split.get(1));
                        if (intOrNull != null) {
                            PeerInfo peerInfo = new PeerInfo(intOrNull.intValue(), datagramPacket.getAddress().getHostAddress(), StringUtils.trimTo(32, (String) split.get(2)), StringUtils.trimTo(32, (String) split.get(3)));
                            String str2 = peerInfo.host;
                            int i = peerInfo.port;
                            linkedHashMap.put(str2 + ":" + i, peerInfo);
                        }
                    }
                }
            }
        } catch (Throwable th5) {
            try {
                throw th5;
            } finally {
                CloseableKt.closeFinally(datagramSocket2, th5);
            }
        }
        // On a normal end the socket is closed here. On an error, the catch above closes it while
        // rethrowing.
        CloseableKt.closeFinally(datagramSocket2, null);
        // The peers are returned in first-heard order.
        return CollectionUtils.toList(linkedHashMap.values());
    }
}
