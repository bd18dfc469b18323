/*
 * Manages the file-attachment picker for one peer: the picked list, a send status, and notices for
 * oversize picks and for searches. selectFiles filters and caps the picked attachments into files
 * and sets sizeWarning. send then uploads whatever files holds at that moment. search keeps at
 * most one search job running. The state cells are created with empty lists or null, and the
 * status starts at IDLE.
 */
package app.account;

import app.media.Attachment;
import app.chat.ui2.ListItemMapper;
import app.state.CheckpointHolder;
import app.state.LongCell;
import app.sync.ClientSession;
import app.util.CollectionUtils;
import app.util.StringResources;
import coroutine.core.Coroutines;
import coroutine.core.Job2;
import coroutine.core.ScopeImpl;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FileSelectionModel {

    public final String peerId;
    public final ClientSession session;
    public final CoroutineScope scope;
    /**
     * Holds the last search job so that the next search can cancel it. It is null before the first
     * search.
     */
    public Job2 searchJob;
    public final CheckpointHolder files;
    public final CheckpointHolder selectedFiles;
    public final CheckpointHolder status;
    /** Oversize warning after a pick, or null. */
    public final CheckpointHolder sizeWarning;
    public final CheckpointHolder searchNotice;

    public FileSelectionModel(ClientSession clientSession, String str, ScopeImpl coroutineScope) {
        Intrinsics.checkNotNullParameter(clientSession, "session");
        Intrinsics.checkNotNullParameter(str, "peerId");
        this.session = clientSession;
        this.peerId = str;
        this.scope = coroutineScope;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.files = LongCell.of(emptyList);
        this.selectedFiles = LongCell.of(emptyList);
        this.status = LongCell.of(ViewState.IDLE);
        this.sizeWarning = LongCell.of(null);
        this.searchNotice = LongCell.of(null);
    }

    public final void search(String str) {
        Intrinsics.checkNotNullParameter(str, "q");
        // Cancelling first means that, of overlapping searches, only the latest query's job keeps
        // running.
        Job2 job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        this.searchJob = Coroutines.launch(scope, null, null, new GifSearch(str, this, null), 3);
    }

    /**
     * The send button: the picked files go one by one (ContactUploader) while the status reads
     * LOADING; onDone runs once all of them are sent.
     */
    public final void send(kotlin.jvm.functions.Function0 onDone) {
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        this.status.setValue(ViewState.LOADING);
        // The uploader gets the list held in files at call time, not selectedFiles. Later
        // selectFiles calls do not change a send already under way.
        Coroutines.launch(scope, null, null, new ContactUploader((List) this.files.getValue(), this, onDone, null), 3);
    }

    /**
     * Rejects each attachment larger than 52,428,800 bytes (50 × 1024 × 1024) and keeps at most
     * the first 10 of the rest.
     */
    public final void selectFiles(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (true) {
            boolean z = it.hasNext();
            Object obj = null;
            if (!z) {
                break;
            }
            Object next = it.next();
            // 50 MB limit
            if (((Attachment) next).size > 52428800L) {
                obj = next;
            }
            if (obj != null) {
                arrayList.add(next);
            }
        }
        // The warning lists the rejected items, joined by ", ", and is reset to null when nothing
        // was rejected, so an earlier warning does not linger.
        sizeWarning.setValue(!arrayList.isEmpty() ? StringResources.format(
                "Больше 50 МБ не отправить: {0}",
                kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...",
                        (kotlin.jvm.functions.Function1) new ListItemMapper(26))) : null);
        // Example: 12 picks with one of 60 MB give a warning naming that one, and the remaining 11
        // are cut to the first 10. minus removes items by equality, so an accepted item equal to a
        // rejected one would be dropped as well.
        List take = kotlin.collections.CollectionsKt.take(
                kotlin.collections.CollectionsKt.minus(list, (Iterable) arrayList),
                10);
        CheckpointHolder checkpointHolder = this.files;
        checkpointHolder.getClass();
        checkpointHolder.setValue(take);
    }
}
