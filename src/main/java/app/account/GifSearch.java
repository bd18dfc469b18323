package app.account;

import app.gif.SearchResult;
import app.i18n.Messages;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body of FileSelectionModel.search: the GIF search through the node. A non-blank query
 * waits 400 ms first, so fast typing cancels the search before it starts; a blank one (the
 * trending list) runs at once. The Kotlin copy of this body (GifSearch.kt) is a suspend operator;
 * this is the one the model launches.
 */
public final class GifSearch extends T3.i_2 implements a4.e_2 {
    public int label;
    public final String query;
    public final FileSelectionModel model;

    public GifSearch(String query, FileSelectionModel model, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.model = model;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new GifSearch(this.query, this.model, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((GifSearch) j((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (!StringsKt.isBlank(this.query)) {
                    this.label = 1;
                    if (DelayKt.delay(400L, this) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return show((SearchResult) result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.model.status.setValue(ViewState.LOADING);
        this.label = 2;
        Object found = this.model.session.searchGifs(this.query, this);
        if (found == suspended) {
            return suspended;
        }
        return show((SearchResult) found);
    }

    private Object show(SearchResult result) {
        FileSelectionModel model = this.model;
        // Both no-result cases clear the list, so old GIFs never stay under the notice.
        if (result instanceof SearchResult.Found) {
            model.selectedFiles.setValue(((SearchResult.Found) result).getValue());
            model.searchNotice.setValue(null);
        } else if (result == SearchResult.Disabled.INSTANCE) {
            model.selectedFiles.setValue(null);
            model.searchNotice.setValue(Messages.localize("На этом узле GIF выключены."));
        } else {
            model.selectedFiles.setValue(null);
            model.searchNotice.setValue(Messages.localize("Поиск идёт через узел, а связи с ним сейчас нет. GIF-файл из галереи можно отправить и без сети."));
        }
        model.status.setValue(ViewState.IDLE);
        return Unit.INSTANCE;
    }
}
