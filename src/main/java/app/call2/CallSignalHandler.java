/*
 * One-argument callbacks tied to one call, chosen by kind. Kind 0 receives the microphone
 * permission result and either starts the call in the controller's scope or ends it. Any other
 * kind receives a CallIce and sends it to the peer as an "ice" CallSignal.
 */
package app.call2;

import app.functional.Transform;

import com.velrotix.klich.common.model.CallSignal;

import strings.Messages;

import coroutines.CoroutineScope;
import coroutines.Coroutines;

import lang.Intrinsics;

import core.Unit;

public final class CallSignalHandler implements Transform {
    public final int kind;
    public final CallController viewModel;
    public final String callId;
    public final String peerId;
    public final boolean video;

    public CallSignalHandler(CallController viewModel, String callId, String peerId, boolean video, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callId = callId;
        this.peerId = peerId;
        this.video = video;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CallController callController = this.viewModel;
        switch (kind) {
            case 0:
                boolean granted = ((Boolean) obj).booleanValue();
                if (granted) {
                    CoroutineScope coroutineScope = callController.scope;
                    String peerId = this.peerId;
                    boolean video = this.video;
                    String callId = this.callId;
                    // StartCallJob gets the captured call id, peer id and video flag and runs in
                    // the controller's scope.
                    Coroutines.launch(coroutineScope, null, null, new StartCallJob(callController, callId, peerId, video, null), 3);
                    break;
                } else {
                    // A denied permission ends the call with a localized no-microphone message and
                    // the "hangup" reason.
                    callController.finishCall(Messages.get("Нет доступа к микрофону"), "hangup", true);
                    break;
                }
            default:
                CallIce callIce = (CallIce) obj;
                Intrinsics.checkNotNullParameter(callIce, "c");
                // The signal carries this handler's call id and video flag, plus the candidate,
                // sdpMid and line index.
                callController.session.sendCallSignal(this.peerId, new CallSignal(this.callId, "ice", this.video, (String) null, callIce.candidate, callIce.sdpMid, callIce.sdpMLineIndex, (String) null, 136));
                break;
        }
        return Unit.INSTANCE;
    }
}
