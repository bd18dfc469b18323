package app.account;

import app.gif.SearchResult;
import app.i18n.Messages;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * One GIF search of the picker (FileSelectionModel.search). A non-blank query waits 400 ms first,
 * so typing cancels it (the model cancels the previous search); a blank one asks at once for what
 * the node offers. While it runs the status is LOADING. The found GIFs replace the list; when no
 * node answered, or the node serves no GIFs, the list is cleared and the notice says so.
 */
public final class GifSearch extends T3.i_2 implements a4.e_2 {
    public final String query;
    public final FileSelectionModel viewModel;
    public int label;

    public GifSearch(String query, FileSelectionModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((GifSearch) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new GifSearch(this.query, this.viewModel, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                if (!j4.n_2.f1(this.query)) {
                    this.label = 1;
                    if (DelayKt.delay(400L, this) == suspended) {
                        return suspended;
                    }
                }
                // fall through
            case 1:
                z.c_2.z(obj);
                this.viewModel.status.setValue(ViewState.LOADING);
                this.label = 2;
                obj = this.viewModel.session.searchGifs(this.query, this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 2:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        SearchResult result = (SearchResult) obj;
        FileSelectionModel viewModel = this.viewModel;
        if (result instanceof SearchResult.Found) {
            viewModel.selectedFiles.setValue(((SearchResult.Found) result).getValue());
            viewModel.searchNotice.setValue(null);
        } else {
            // Both no-result cases clear the list, so old GIFs never appear under the notice.
            viewModel.selectedFiles.setValue(null);
            viewModel.searchNotice.setValue(Messages.localize(result == SearchResult.NoRoute.INSTANCE
                    ? "Поиск идёт через узел, а связи с ним сейчас нет. GIF-файл из галереи можно отправить и без сети."
                    : "На этом узле GIF выключены."));
        }
        viewModel.status.setValue(ViewState.IDLE);
        return N3.A_2.a;
    }
}
