/*
 * Handles one of two actions chosen by kind, returning Unit either way. Kind 0 resets the loading
 * state and stops voice recording on the router. When a recording comes back, it launches a
 * SendMessageContinuation on the scope to send it with the query. Any other kind does one of two
 * things. If the bridge has video enabled, it sets loading to true. Otherwise it hands a
 * MessageActionHandler, wrapped in a ResultMapper, to the bridge's activity executor.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.call.ResultMapper;
import app.functional.Producer;
import app.sync.ClientSession;
import app.media.Attachment;
import core.Unit;
import coroutines.CoroutineScope;
import coroutines.Coroutines;
import runtime.MutableState;

public final class FetchLambda implements Producer {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;
    public final ClientSession repository;
    public final String query;
    public final MutableState result;
    public final MutableState loading;
    public final PlatformBridge router;

    /**
     * Parameter order differs from field order: the first MutableState becomes loading, the second
     * becomes state and the third becomes result.
     */
    public FetchLambda(PlatformBridge platformBridge,
            MutableState mutableState, CoroutineScope coroutineScope,
            MutableState mutableState2, ClientSession chatRepository,
            String str, MutableState mutableState3, int i) {
        this.kind = i;
        this.router = platformBridge;
        this.loading = mutableState;
        this.scope = coroutineScope;
        this.state = mutableState2;
        this.repository = chatRepository;
        this.query = str;
        this.result = mutableState3;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                // Loading receives a Long here but a Boolean in the other branch, so readers of
                // this state must accept both types.
                this.loading.setValue(0L);
                Attachment voiceRecording = this.router.stopVoiceRecording(false);
                // A null recording means nothing is sent, but the reset above has already
                // happened.
                if (voiceRecording != null) {
                    Coroutines.launchDefault(this.scope, null, null,
                            new SendMessageContinuation(this.state,
                                    this.repository,
                                    this.query, voiceRecording, this.result, null), 3);
                }
                return Unit.INSTANCE;
            default:
                PlatformBridge bridge = this.router;
                if (bridge.videoEnabled) {
                    this.loading.setValue(Boolean.TRUE);
                } else {
                    String str = this.query;
                    bridge.activity.execute(new ResultMapper(new MessageActionHandler(this.scope,
                            this.state, this.repository, str,
                            this.result, 1), bridge, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
