package app.nearby;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import net.calsato.DialOrigin;
import net.calsato.Endpoint;
import net.calsato.PeerManager;

/**
 * Client side of a BLE link, launched once the TX notifications are switched on (DeviceGattCallback's
 * descriptor write): the link is handed to the mesh as a dialled peer (origin NEARBY, keyed by the
 * device address), which runs the handshake over it. A link the mesh declines is closed.
 */
public final class NotifyEnableRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BluetoothMeshController manager;
    public final GattConnection connection;

    public NotifyEnableRoutine(BluetoothMeshController manager, GattConnection connection, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.connection = connection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyEnableRoutine(this.manager, this.connection, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotifyEnableRoutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                PeerManager transport = this.manager.session.transport;
                String address = this.connection.device.getAddress();
                this.label = 1;
                result = transport.addPeer(this.connection, true, new Endpoint(address, DialOrigin.NEARBY), address, null, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Null when the mesh is full, already holds this address or the handshake failed.
        if (result == null) {
            this.connection.close();
        }
        return Unit.INSTANCE;
    }
}
