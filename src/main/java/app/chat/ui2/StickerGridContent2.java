/*
 * Fills a grid scope with three sections, added in this order: the stickers of the current pack,
 * the recent items, and a final block built from SetsButtonItem. apply reads the pack and recent
 * lists once, so each section's item count is fixed when apply runs; later changes to those states
 * take effect only when apply runs again. The pack section's renderer gets the session, bridge,
 * coroutine scope and the pack, items and draft states.
 */
package app.chat.ui2;

import app.compose.ComposableLambda;
import com.velrotix.klich.stickers.StickerPack;

import java.util.List;

public final class StickerGridContent2 implements app.functional.Transform {
    public final app.compose.MutableState stickerPack;
    public final app.sync.ClientSession client;
    public final app.call.PlatformBridge scope;
    public final kotlinx.coroutines.CoroutineScope selection;
    public final app.compose.MutableState itemsState;
    public final app.compose.MutableState draftState;
    public final app.compose.MutableState recentState;
    /**
     * Holds the KlichColors value, which is passed only to SetsButtonItem.
     */
    public final app.ui.KlichColors sizeHint;
    public final app.functional.Producer onDismiss;
    public StickerGridContent2(app.compose.MutableState packState, app.sync.ClientSession chatRepository, app.call.PlatformBridge platformBridge, kotlinx.coroutines.CoroutineScope coroutineScope, app.compose.MutableState itemsState, app.compose.MutableState draftState, app.compose.MutableState recentState, app.ui.KlichColors colors, app.functional.Producer onDismiss) {
        this.stickerPack = packState;
        this.client = chatRepository;
        this.scope = platformBridge;
        this.selection = coroutineScope;
        this.itemsState = itemsState;
        this.draftState = draftState;
        this.recentState = recentState;
        this.sizeHint = colors;
        this.onDismiss = onDismiss;
    }
    @Override
    public final Object apply(Object p) {
        // The argument converted by n0.h_2.of must be non-null, or the check throws naming the
        // receiver parameter.
        n0.h_2 lazyGridScope = n0.h_2.of(p);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        app.compose.MutableState packState = this.stickerPack;

        StickerPack stickerPack = (StickerPack) packState.getValue();
        // A missing pack or a pack with null items falls back to an empty list, which gives a
        // section of zero items.
        List stickers = stickerPack == null ? null : stickerPack.items;
        if (stickers == null) {
            stickers = app.compose.EmptyList.INSTANCE;
        }
        int size = stickers.size();
        // The coroutine scope and three states are cast to r4.c_2 and F0.f0_2, so the objects
        // passed in must also be of those types.
        PackItemsRenderer items = new PackItemsRenderer(this.client, this.scope,
                stickers, (r4.c_2) this.selection, (F0.f0_2) packState, (F0.f0_2) this.itemsState, (F0.f0_2) this.draftState);
        ComposableLambda composableLambda = new ComposableLambda(1357727583, items, true);
        n0.h_2.e0(lazyGridScope, size, composableLambda);
        app.compose.State2 recent = this.recentState;
        // recentState must hold a non-null List; its size at this moment becomes the item count of
        // the recent section.
        int size2 = ((List) recent.getValue()).size();
        StickerItemsContent items2 = new StickerItemsContent(this.scope, 2, recent);
        ComposableLambda composableLambda2 = new ComposableLambda(-695129528, items2, true);
        n0.h_2.e0(lazyGridScope, size2, composableLambda2);
        app.ui.KlichColors sizeHint = this.sizeHint;
        app.functional.Producer onDismiss = this.onDismiss;
        SetsButtonItem item = new SetsButtonItem(sizeHint, onDismiss);
        ComposableLambda comp = new ComposableLambda(719493542, item, true);
        n0.h_2.c0(lazyGridScope, null, comp, 7);
        return kotlin.Unit.INSTANCE;
    }
}
