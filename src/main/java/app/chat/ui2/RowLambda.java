/*
 * Fills a LazyRow with itemCount entries, each drawn by a ChatItemRenderer that knows the
 * selectedIndex, scope, content and items. It then appends one SetsButtonItem wired to onClick.
 * For example, itemCount 5 gives six entries with the button last, and itemCount 0 gives the
 * button alone.
 */
package app.chat.ui2;

import app.functional.Producer;
import app.functional.Transform;
import app.functional.TriFunction;
import app.ui.KlichColors;
import composable.ComposableLambda;
import core.Unit;
import lang.Checks;
import lazy.LazyItemType;
import lazy.LazyListScope;

public final class RowLambda implements Transform {
    public final int itemCount;
    public final int selectedIndex;
    public final KlichColors scope;
    public final fn.Lambda1 content;
    public final ComposableLambda items;
    public final Producer onClick;

    public RowLambda(int itemCount, int selectedIndex, KlichColors scope,
            fn.Lambda1 content, ComposableLambda items, Producer onClick) {
        this.itemCount = itemCount;
        this.selectedIndex = selectedIndex;
        this.scope = scope;
        this.content = content;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object apply(Object obj) {
        LazyListScope lazyRow = (LazyListScope) obj;
        Checks.checkNotNullParameter(lazyRow, "$this$LazyRow");

        // A single renderer is built per apply call and wrapped once, then shared by all itemCount
        // entries.
        ChatItemRenderer itemRenderer = new ChatItemRenderer(this.selectedIndex, this.scope, this.content, (ComposableLambda) this.items);
        ComposableLambda itemContent = new ComposableLambda(-1125257776, itemRenderer, true);

        LazyItemType arrangement = LazyItemType.DEFAULT;
        lazyRow.items(this.itemCount, null, arrangement, itemContent);

        // Added after the items call, so the button always sits after the last chat entry whatever
        // selectedIndex is.
        SetsButtonItem setsButton = new SetsButtonItem(this.onClick, this.scope);
        LazyListScope.item(lazyRow, null, new ComposableLambda(-745942713, setsButton, true), 3);
        return Unit.INSTANCE;
    }
}
