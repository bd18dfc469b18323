/*
 * Coroutine body that applies one peer-connection state string to the controller's CallState.
 * VideoTrackHandler kind 0 creates one per state and launches it in the controller's scope. The
 * body reads the current state, moves the phase and starts follow-up work: a ReofferTask stored in
 * the controller's ringJob when the link drops, or a StatsPoller once connected. Unknown states,
 * or a missing call state, leave everything unchanged.
 */
package app.call2;

import lambdas.SuspendLambda;

import app.functional.Combiner;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.Job;
import coroutines.CoroutineScope;
import coroutines.Coroutines;

import kotlinx.coroutines.flow.MutableStateFlow;

import coroutine.context.Continuation;

import render.ResultKt;

import core.Unit;

public final class CallStateChangeJob extends SuspendLambda implements Combiner {
    public final CallController viewModel;
    public final String state;

    public CallStateChangeJob(CallController viewModel, String state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // app.functional.Combiner
    public final Object combine(Object obj, Object obj2) {
        // Builds a fresh copy with the given continuation and runs its body at once, with Unit as
        // the result.
        return ((CallStateChangeJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope argument is not kept; the copy carries only the controller and the state
        // string.
        return new CallStateChangeJob(this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CallController callController = this.viewModel;
        MutableStateFlow checkpointHolder = callController.callState;
        CallState callState = (CallState) checkpointHolder.getValue();
        if (callState != null) {
            String state = this.state;
            int hashCode = state.hashCode();
            CoroutineScope coroutineScope = callController.scope;
            // The hash only narrows the case and equals confirms it, so a different string with a
            // colliding hash falls through with no change.
            if (hashCode == -1381388741) {
                if (state.equals("disconnected")) {
                    CallPhase activePhase = CallPhase.ACTIVE;
                    CallPhase currentPhase = callState.phase;
                    // Only an active, reconnecting or connecting call reacts; a CONNECTING call
                    // keeps its phase, any other moves to RECONNECTING, and mask 4079 replaces
                    // phase alone.
                    if (currentPhase == activePhase || currentPhase == CallPhase.RECONNECTING || currentPhase == CallPhase.CONNECTING) {
                        CallPhase nextPhase = currentPhase == CallPhase.CONNECTING ? currentPhase : CallPhase.RECONNECTING;
                        checkpointHolder.setValue(CallState.copy$default(callState, nextPhase, false, 0L, false, false, false, (String) null, (String) null, 4079));
                        Job ringJob = callController.ringJob;
                        // A re-offer starts only if no earlier ringJob is running, so repeated
                        // drop reports share one task, and that task gets the state read before
                        // this change.
                        if (ringJob == null || !ringJob.isActive()) {
                            callController.ringJob = Coroutines.launch(coroutineScope, null, null, new ReofferTask(null, callController, callState), 3);
                        }
                    }
                }
            } else if (hashCode != -1281977283) {
                if (hashCode == -579210487 && state.equals("connected")) {
                    Job ringJob = callController.ringJob;
                    if (ringJob != null) {
                        // Any pending ringJob is cancelled before the phase becomes ACTIVE.
                        ringJob.cancel(null);
                    }
                    CallPhase activePhase = CallPhase.ACTIVE;
                    long startedAt = callState.startedAt;
                    // A start time of 0 means it is not yet set, so a reconnect keeps the original
                    // start (1000 stays 1000) while 0 becomes the current time; mask 4015 replaces
                    // phase and startedAt.
                    if (startedAt == 0) {
                        startedAt = System.currentTimeMillis();
                    }
                    checkpointHolder.setValue(CallState.copy$default(callState, activePhase, false, startedAt, false, false, false, (String) null, (String) null, 4015));
                    // A StatsPoller is launched in the controller's scope on every connected
                    // report.
                    Coroutines.launch(coroutineScope, null, null, new StatsPoller(callController, null), 3);
                }
            } else if (state.equals("failed")) {
                CallPhase activePhase = CallPhase.ACTIVE;
                CallPhase currentPhase = callState.phase;
                if (currentPhase == activePhase || currentPhase == CallPhase.RECONNECTING || currentPhase == CallPhase.CONNECTING) {
                    CallPhase nextPhase = currentPhase == CallPhase.CONNECTING ? currentPhase : CallPhase.RECONNECTING;
                    checkpointHolder.setValue(CallState.copy$default(callState, nextPhase, false, 0L, false, false, false, (String) null, (String) null, 4079));
                    Job ringJob = callController.ringJob;
                    if (ringJob == null || !ringJob.isActive()) {
                        callController.ringJob = Coroutines.launch(coroutineScope, null, null, new ReofferTask(null, callController, callState), 3);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
