package app.nearby;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import net.calsato.Endpoint;
import net.calsato.PeerManager;

/**
 * Server side of a BLE link, launched when a peer connects to the GATT server: once the peer has
 * subscribed to TX, the link is handed to the mesh as an accepted peer (no dial origin, keyed by the
 * device address), which runs the handshake over it. A peer that does not subscribe, or a link the
 * mesh declines, is closed.
 */
public final class MediaDataFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BluetoothMeshController manager;
    public final ServerBleDevice connection;

    public MediaDataFetcher(BluetoothMeshController manager, ServerBleDevice connection, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.connection = connection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaDataFetcher(this.manager, this.connection, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaDataFetcher) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ServerBleDevice device = this.connection;
        String address = device.device.getAddress();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                try {
                    result = device.awaitConnection(this);
                } catch (IOException e) {
                    device.close();
                    return Unit.INSTANCE;
                }
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // No subscription within the wait.
                if (result instanceof Result.Failure && ((Result.Failure) result).exception instanceof IOException) {
                    device.close();
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                if (result == null) {
                    device.close();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        PeerManager transport = this.manager.session.transport;
        this.label = 2;
        result = transport.addPeer(device, false, new Endpoint(address, null), address, null, this);
        if (result == suspended) {
            return suspended;
        }
        // Null when the mesh is full, already holds this address or the handshake failed.
        if (result == null) {
            device.close();
        }
        return Unit.INSTANCE;
    }
}
