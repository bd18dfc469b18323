/*
 * Fills a LazyColumn from a list held in state. It emits one item per element, drawn by
 * ItemContentLambda, and then adds one trailing item drawn by SegmentBarComposable. The list is
 * read once per invocation, so the item count and the content-type lookup work from the same
 * snapshot.
 */
package app.chat.ui2;

import java.util.List;

import app.account.FileSelectionModel;
import app.call.PlatformBridge;
import app.lists.ContentTypeSelector;
import app.ui.KlichColors;
import app.ui.SegmentBarComposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FeedListBuilder implements Function1 {
    public final KlichColors colors;
    public final PlatformBridge bridge;
    public final FileSelectionModel selection;
    public final int kind;
    public final F0.b1_2 state;

    public FeedListBuilder(F0.b1_2 state2, KlichColors klichColors, FileSelectionModel fileSelectionModel, PlatformBridge platformBridge, int i) {
        this.state = state2;
        this.colors = klichColors;
        this.selection = fileSelectionModel;
        this.bridge = platformBridge;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        m0.h_2 lazyListScope = (m0.h_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        F0.b1_2 state2 = this.state;
        // Reading the value once keeps list.size() and the ContentTypeSelector consistent within a
        // single build, even if the state changes meanwhile.
        List list = (List) state2.getValue();
        ContentTypeSelector contentType = new ContentTypeSelector(12, list);
        // The item count comes straight from the snapshot; an empty list adds no items, but the
        // trailing item below is still added.
        lazyListScope.d0(list.size(), null, contentType, new N0.b_2(-632812321, new ItemContentLambda(list, this.colors, this.selection, 2), true));
        // The trailing item receives the state object itself, not the snapshot, so it reads the
        // list on its own.
        m0.h_2.c0(lazyListScope, null, new N0.b_2(1070316310, new SegmentBarComposable(this.kind, 1, this.bridge, this.selection, state2), true), 3);
        return unit;
    }
}
