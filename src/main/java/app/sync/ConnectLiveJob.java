package app.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import net.calsato.DialOrigin;
import net.valsarex.PeerAddress;

/**
 * Suspend lambda over a CoroutineScope that dials host:port at /s/live for the nearby transports
 * (NSD, Wi-Fi Direct). The body of ConnectLiveJob.kt (connectLive), as the Java callers build it:
 * the address is ws://host:port/s/live with no peer id, and the link is dialled through
 * session.connect with the given origin.
 */
public final class ConnectLiveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ClientSession session;
    public final String host;
    public final int port;
    public final DialOrigin origin;

    public ConnectLiveJob(ClientSession session, String host, int port, DialOrigin origin, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.host = host;
        this.port = port;
        this.origin = origin;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectLiveJob(this.session, this.host, this.port, this.origin, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConnectLiveJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                PeerAddress address = new PeerAddress(false, this.host, this.port, "/s/live", null, null);
                this.label = 1;
                // A dial that fails, or an address already being dialled, ends the job quietly.
                if (this.session.connect(address, this.origin, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
