/*
 * Flow collector bound to a CallController, with two kinds. Kind 0 takes a (peer, CallSignal) pair
 * and hands it to onSignal. Any other kind takes a CallAction and accepts the matching incoming
 * call. Emission finishes without suspending and returns Unit.
 */
package app.call2;

import flow.FlowCollector;

import coroutine.context.Continuation;

import com.velrotix.klich.common.model.CallSignal;

import lang.Intrinsics;

import core.Pair;
import core.Unit;

public final class CallSignalCollector implements FlowCollector {
    public final int kind;
    public final CallController viewModel;

    public CallSignalCollector(CallController viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        CallController callController = this.viewModel;
        switch (kind) {
            case 0:
                Pair pair = (Pair) obj;
                String peer = (String) pair.first;
                CallSignal callSignal = (CallSignal) pair.second;
                callController.onSignal(peer, callSignal);
                break;
            default:
                CallAction callAction = (CallAction) obj;
                CallState callState = (CallState) callController.callState.getValue();
                Unit unit = Unit.INSTANCE;
                // A missing call state or a null action ends here without effect.
                if (callState == null || callAction == null) {
                    return unit;
                }
                // Accepts only when the action's id equals the current call's id and the phase is
                // INCOMING; the shared incoming-call holder is cleared before acceptCall runs.
                if (Intrinsics.areEqual(callState.callId, callAction.callId) && callState.phase == CallPhase.INCOMING) {
                    CallEvents.incomingCall.setValue(null);
                    callController.acceptCall();
                    break;
                } else {
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
