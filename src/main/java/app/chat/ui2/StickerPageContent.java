/*
 * Renders either a tappable sticker tile in a lazy list or a media editor page in a horizontal
 * pager, depending on kind. For a tile, it looks up a pack and item pair by index and remembers a
 * StickerItemClickAction built from the payload, pack and item. It hands that action, with a
 * rounded background modifier, to MediaPreview. For a page, it looks up a MediaRef by page number
 * and passes it, with a remembered StateUpdater over the MutableState payload, to
 * MediaEditors.mediaEditor. The two constructors fix which of these paths an instance can take.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.call.StateUpdater;
import app.chat.media.AppHelpers;
import app.chat.ui.UiHelpersKt;
import app.compose.ComposeHelpers;
import app.functional.Producer;
import app.functional.QuadFunction;
import app.functional.Transform;
import app.jvm.Intrinsics;
import app.lang.Pair;
import app.lang.Unit;
import app.lazy.ItemScope;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;
import app.pager.PagerScope;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.MutableState;
import app.shape.Shapes;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.stickers.PackItem;
import com.velrotix.klich.stickers.StickerPack;

import java.util.List;

/**
 * Элементы списков стикеров и страницы пейджера вложений (Compose).
 */
public final class StickerPageContent implements QuadFunction {
    /**
     * The kind decides how the other fields are read. Kinds 0 and 1 render lazy-list cells: packs
     * holds Pair(StickerPack, PackItem) and payload is an a4.e_2. Any other kind renders a pager
     * page: packs holds MediaRef and payload is a MutableState.
     */
    public final List packs;
    /**
     * Passed unchanged to MediaPreview for tiles and to mediaEditor for pages.
     */
    public final ClientSession stickerActions;
    public final PlatformBridge imageLoader;
    public final Object payload;
    public final int kind;

    /**
     * Always sets kind 2, so an instance built here only renders pager pages.
     */
    public StickerPageContent(ClientSession stickerActions, PlatformBridge imageLoader, List packs, MutableState payload) {
        this.kind = 2;
        this.stickerActions = stickerActions;
        this.imageLoader = imageLoader;
        this.packs = packs;
        this.payload = payload;
    }

    /**
     * Here kind must be 0 or 1. Any other value goes to the default branch, and that branch casts
     * the a4.e_2 to MutableState.
     */
    public StickerPageContent(List list, ClientSession stickerActions, PlatformBridge imageLoader, a4.e_2 combiner, int i) {
        this.kind = i;
        this.packs = list;
        this.stickerActions = stickerActions;
        this.imageLoader = imageLoader;
        this.payload = combiner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ItemScope $this$items = (ItemScope) obj;
                int it = ((Number) obj2).intValue();
                Composer $composer = (Composer) obj3;
                int $dirty = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter($this$items, "$this$items");
                // The index is compared with the last composition only when the caller left bits
                // 16 and 32 clear. A change sets bit 32 and no change sets bit 16.
                if (($dirty & 48) == 0) {
                    $dirty |= $composer.changed(it) ? 32 : 16;
                }
                // The tile is skipped only when bits 128 and 16 are set and bit 1 is clear, as in
                // 144, and the composer reports that it may skip.
                if (($dirty & 145) == 144 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The element must be a Pair whose first is a StickerPack and whose second is
                    // a PackItem; any other type fails with ClassCastException.
                    Pair pair = (Pair) this.packs.get(it);
                    StickerPack pack = (StickerPack) pair.first;
                    PackItem item = (PackItem) pair.second;
                    MediaRef itemAtt = item.media;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier chipMod = UiHelpersKt.applyBackground(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.b(emptyModifier, 1.0f), 4), Shapes.rounded(16));
                    $composer.startReplaceGroup(-128289494);
                    a4.e_2 combiner = (a4.e_2) this.payload;
                    // The | operator evaluates all three checks every time. The click action is
                    // rebuilt when any of combiner, pack or item changes.
                    boolean composer2 = $composer.changed(combiner) | $composer.changedInstance(pack) | $composer.changedInstance(item);
                    Object cloned = $composer.rememberedValue();
                    if (composer2 || cloned == ComposerDefaults.EMPTY) {
                        cloned = new StickerItemClickAction(combiner, pack, item, 0);
                        $composer.updateRememberedValue(cloned);
                    }
                    Producer producer = (Producer) cloned;
                    $composer.end(false);
                    // The remembered click action is passed along with the chip modifier, and
                    // MediaPreview receives the resulting modifier.
                    Modifier cm2 = androidx.compose.foundation.a.f(chipMod, false, null, producer, 7);
                    media.ChatHelpersKt.MediaPreview(this.stickerActions, this.imageLoader, itemAtt, cm2, 0, $composer, 0, 16);
                }
                return Unit.INSTANCE;
            case 1:
                ItemScope $this$items2 = (ItemScope) obj;
                int it2 = ((Number) obj2).intValue();
                Composer $composer2 = (Composer) obj3;
                int $dirty2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter($this$items2, "$this$items");
                if (($dirty2 & 48) == 0) {
                    $dirty2 |= $composer2.changed(it2) ? 32 : 16;
                }
                if (($dirty2 & 145) == 144 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    Pair pair2 = (Pair) this.packs.get(it2);
                    StickerPack pack2 = (StickerPack) pair2.first;
                    PackItem item2 = (PackItem) pair2.second;
                    MediaRef itemAtt2 = item2.media;
                    EmptyModifier emptyModifier2 = EmptyModifier.INSTANCE;
                    // Differs from kind 0 only in padding argument 3 instead of 4, corner radius
                    // 10 instead of 16, the group key, and the kind 1 passed to
                    // StickerItemClickAction.
                    Modifier chipMod2 = UiHelpersKt.applyBackground(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.b(emptyModifier2, 1.0f), 3), Shapes.rounded(10));
                    $composer2.startReplaceGroup(-128355990);
                    a4.e_2 combiner2 = (a4.e_2) this.payload;
                    boolean composer3 = $composer2.changed(combiner2) | $composer2.changedInstance(pack2) | $composer2.changedInstance(item2);
                    Object cloned2 = $composer2.rememberedValue();
                    if (composer3 || cloned2 == ComposerDefaults.EMPTY) {
                        cloned2 = new StickerItemClickAction(combiner2, pack2, item2, 1);
                        $composer2.updateRememberedValue(cloned2);
                    }
                    Producer producer2 = (Producer) cloned2;
                    $composer2.end(false);
                    Modifier cm3 = androidx.compose.foundation.a.f(chipMod2, false, null, producer2, 7);
                    media.ChatHelpersKt.MediaPreview(this.stickerActions, this.imageLoader, itemAtt2, cm3, 0, $composer2, 0, 16);
                }
                return Unit.INSTANCE;
            default:
                PagerScope $this$HorizontalPager = (PagerScope) obj;
                int page = ((Number) obj2).intValue();
                Composer $composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                // The flags argument is unboxed and dropped, so a page never checks for skipping
                // and runs in full each time the pager calls it.
                Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
                // page must lie within packs; an out-of-range page throws
                // IndexOutOfBoundsException.
                MediaRef att = (MediaRef) this.packs.get(page);
                $composer3.startReplaceGroup(-1702855671);
                Object cloned3 = $composer3.rememberedValue();
                // Remembered with no key, so the StateUpdater is built on the first composition of
                // this group and then kept. It still holds the MutableState it was first given,
                // even if a later instance carries a different payload.
                if (cloned3 == ComposerDefaults.EMPTY) {
                    cloned3 = new StateUpdater(25, (MutableState) this.payload);
                    $composer3.updateRememberedValue(cloned3);
                }
                Transform transform = (Transform) cloned3;
                $composer3.end(false);
                app.chat.editor.MediaEditors.mediaEditor(this.stickerActions, this.imageLoader, att, transform, $composer3, 3072);
                return Unit.INSTANCE;
        }
    }
}
