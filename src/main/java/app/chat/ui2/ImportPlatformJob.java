/*
 * Runs one import lookup as a resumable job. It passes the typed handle and the chosen platform's
 * id to the session, then writes the outcome into five pieces of screen state that the caller owns
 * and reads. The label holds the resume point: 0 before the lookup and 1 after it.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.i18n.Messages;
import app.sync.ClientSession;
import app.sync.SourceSearch;
import com.velrotix.klich.net.proto.ImportPlatform;

/**
 * Looks up a profile to import on the chosen platform by the handle typed in (trimmed). Loading
 * ends and the search counts as done either way; no answer sets the error and leaves the earlier
 * results, an answer replaces them.
 */
public final class ImportPlatformJob extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession repository;
    public final ImportPlatform platform;
    /**
     * Read only once, at the start of the run, so edits made while the lookup is in flight do not
     * change what was sent.
     */
    public final MutableState urlState;
    public final MutableState loadingState;
    public final MutableState connectedState;
    public final MutableState errorState;
    public final MutableState resultState;

    public ImportPlatformJob(ClientSession repository, ImportPlatform platform, MutableState urlState, MutableState loadingState, MutableState connectedState, MutableState errorState, MutableState resultState, R3.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.platform = platform;
        this.urlState = urlState;
        this.loadingState = loadingState;
        this.connectedState = connectedState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new ImportPlatformJob(this.repository, this.platform, this.urlState, this.loadingState, this.connectedState, this.errorState, this.resultState, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ImportPlatformJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                String cleanUrl = j4.n_2.A1((String) this.urlState.getValue()).toString();
                this.label = 1;
                // A null result means no answer from the node. Any other value is cast to
                // SourceSearch below.
                obj = this.repository.lookupImport(this.platform.id, cleanUrl, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        SourceSearch result = (SourceSearch) obj;
        // Both flags are set before the null check, so the spinner stops and the search counts as
        // done whatever came back.
        this.loadingState.setValue(Boolean.FALSE);
        this.connectedState.setValue(Boolean.TRUE);
        if (result == null) {
            // resultState is left as it was, so the list from an earlier lookup can show next to
            // this error.
            this.errorState.setValue(Messages.localize("Нет связи с узлом"));
        } else {
            // errorState is not touched on this path, so an error set by an earlier failed lookup
            // stays set beside the new items.
            this.resultState.setValue(result.items);
        }
        return N3.A_2.a;
    }
}
