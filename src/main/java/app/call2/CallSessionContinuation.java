/*
 * Suspension frame passed to CallController.setupConnection, holding saved values and a label
 * between resumptions.
 */
package app.call2;

import lambdas.ContinuationImpl;

import coroutine.context.Continuation;

import app.call.WebRtcCallManager;

public final class CallSessionContinuation extends ContinuationImpl {
    public String savedCallId;
    public String savedPeerId;
    public boolean savedFlag;
    public Object savedValue;
    public Object savedResult;
    public WebRtcCallManager savedCapturer;
    public int label;
    public final CallController viewModel;

    public CallSessionContinuation(CallController viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedValue = result;
        // Setting the sign bit of label marks the frame as resuming; setupConnection is then
        // re-entered with null and false arguments and with this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.setupConnection(null, null, false, this);
    }
}
