/*
 * Draws single items of the sticker picker and the post comments screen. Each kind of invoke reads
 * first, second and third as different types and also takes a composer and changed flags. Kind 0
 * takes an item index and draws the first sticker of that pack as a thumbnail. The other kinds
 * take an item scope. Kind 1 shows the post screen with a remembered list updater, kind 2 a header
 * row with the own avatar and nick, and the rest a divider over a comment count label.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import collections.ListUtils;
import collections.TextFormat;
import com.velrotix.klich.stickers.PackItem;
import com.velrotix.klich.stickers.StickerPack;
import composables.ComposeMathUtils;
import draw.Clipping;
import app.functional.Transform;
import app.functional.TriFunction;
import graphics.GraphicsShapes;
import animation.ComposeLayoutHelper;
import media.ChatHelpersKt;
import avatar.Avatars;
import jvm.Checks;
import layout.Arrangements;
import layout.RowPolicies;
import layout.RowPolicy;
import lazy.ItemScope;
import material.MaterialDefaults;
import material.TextComposable;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import app.call.PlatformBridge;
import results.UnitResult;
import runtime.ComposeNodes;
import runtime.ComposerValues;
import runtime.LocalsMap;
import runtime.NodeApplier;
import runtime.StateHolder;
import runtime.UiComposer;
import shape.Shapes;
import strings.Messages;
import text.TextAppearance;
import app.ui.KlichColors;
import app.ui.Spacing;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import ui.Alignments;
import ui.ModifierMaterializer;
import ui.ModifierRoot;
import ui.UiModifier;
import ui.VerticalAlignment;
import util.StringUtils;

import java.util.List;

/**
 * Item lambdas for the sticker and post screens, chosen by kind. first, second and third change
 * type per kind. Kind 0 reads a List of StickerPack, a ClientSession and a PlatformBridge. Kind 1
 * reads a PostFeedCache, the repository and the bridge. Kind 2 reads KlichColors, the repository and
 * the comment string. Other kinds read KlichColors, a PostFeedCache and a StateHolder of Boolean.
 */
public final class StickerPackContent implements TriFunction {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * This shortcut is fixed to kind 1. The feed cache goes to first, the session to second and
     * the bridge to third, matching the casts in case 1.
     */
    public StickerPackContent(ClientSession repo, PlatformBridge bridge, PostFeedCache feedCache) {
        this.kind = 1;
        this.second = repo;
        this.third = bridge;
        this.first = feedCache;
    }

    public StickerPackContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object collector, Object i) {
        switch (this.kind) {
            case 0:
                int index = ((Number) obj).intValue();
                F0.r_2 composer = (F0.r_2) collector;
                int changed = ((Number) i).intValue();
                // Only the bit value 2 or 4 is derived here, from whether the index changed. With
                // an unchanged index, which gives 2, skipping also needs the caller to supply 16
                // and leave bit 1 clear, so the flags masked with 19 equal 18.
                int flags = (changed & 6) == 0 ? changed | (composer.changedInt(index) ? 4 : 2) : changed;
                if ((flags & 19) != 18 || !composer.getSkipping()) {
                    // Throws if index is out of the list's range. The list is read on each
                    // composition, not remembered.
                    StickerPack pack = ((StickerPack) ((List) this.first).get(index));
                    PackItem head = (PackItem) ListUtils.firstOrNull(pack.items);
                    // A pack with no items yields null from firstOrNull, and nothing is drawn for
                    // this slot.
                    if (head != null) {
                        // The thumbnail is clipped to an 8-radius rounded shape.
                        UiModifier thumbnailModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.n(ModifierRoot.INSTANCE, 38), Shapes.rounded(8));
                        ChatHelpersKt.MediaPreview((ClientSession) this.second, (PlatformBridge) this.third, head.media, (R0.q_2) thumbnailModifier, 96, composer, 24576, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 1:
                ItemScope lazyItemScope = (ItemScope) obj;
                F0.r_2 composerState = (F0.r_2) collector;
                int changedState = ((Number) i).intValue();
                Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                // No changed bits are derived for the scope here. Only the caller's flags decide,
                // and the item is skipped when bit 16 is set, bit 1 is clear and the composer
                // allows skipping.
                if ((changedState & 17) != 16 || !composerState.getSkipping()) {
                    R0.q_2 paddedModifier = androidx.compose.foundation.layout.a.i(ModifierRoot.INSTANCE, Spacing.md, 8);
                    composerState.startReplaceGroup(-1295930916);
                    // The updater has no keys. It is built from the feed cache in first only when
                    // the slot holds EMPTY, and that instance is reused on every later composition
                    // of this slot.
                    Object state = composerState.rememberedValue();
                    if (state == ComposerValues.EMPTY) {
                        state = new PostListUpdater((PostFeedCache) this.first, 4);
                        composerState.updateRememberedValue(state);
                    }
                    a4.c_2 onChange = (a4.c_2) state;
                    composerState.end(false);
                    CommentsPanel.ComposePostScreen((ClientSession) this.second, (PlatformBridge) this.third, null, paddedModifier, onChange, composerState, 24960);
                } else {
                    composerState.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 2:
                ItemScope lazyItemScope2 = (ItemScope) obj;
                F0.r_2 composerState2 = (F0.r_2) collector;
                int changedState2 = ((Number) i).intValue();
                Checks.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((changedState2 & 17) != 16 || !composerState2.getSkipping()) {
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    // Built on a root clipped to a circle and given the primary colour from first.
                    UiModifier background = androidx.compose.foundation.a.b(Clipping.clip(root, Shapes.CIRCLE), ((KlichColors) this.first).primary, GraphicsShapes.RECTANGLE);
                    float padding = 6;
                    UiModifier headerModifier = androidx.compose.foundation.layout.a.k(background, padding, padding, 14, padding);
                    VerticalAlignment handleNameRow = Alignments.centerVertically;
                    ClientSession repo = (ClientSession) this.second;
                    String comment = (String) this.third;
                    KlichColors appTheme = (KlichColors) this.first;
                    RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, handleNameRow, composerState2, 48);
                    int groupCount = composerState2.compoundKeyHash;
                    LocalsMap composition = composerState2.currentCompositionLocalMap();
                    UiModifier mergedModifiers = ModifierMaterializer.materialize(composerState2, headerModifier);
                    NodeFactory exp = NodeOps.Constructor;
                    // The row node needs a NodeApplier. Otherwise composition stops here, before
                    // any node is started.
                    if (!(composerState2.applier instanceof NodeApplier)) {
                        ComposeNodes.invalidApplier();
                        throw null;
                    }
                    // A new layout node is created only while inserting, and otherwise the
                    // existing node is reused. The measure policy, locals, key hash and modifier
                    // are then set in that order.
                    composerState2.startReusableNode();
                    if (composerState2.inserting) {
                        composerState2.createNode(exp);
                    } else {
                        composerState2.useNode();
                    }
                    ComposeNodes.set(composerState2, NodeOps.SetMeasurePolicy, measurePolicy);
                    ComposeNodes.set(composerState2, NodeOps.SetCompositionLocals, composition);
                    NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs from the current hash.
                    if (composerState2.inserting || !Checks.areEqual(composerState2.rememberedValue(), groupCount)) {
                        ComposeLayoutHelper.materializeAndUpdate(groupCount, composerState2, groupCount, setCompositeKeyHash);
                    }
                    ComposeNodes.set(composerState2, NodeOps.SetModifier, mergedModifiers);
                    // The avatar is drawn for the session's own peer id at size 28, with the
                    // comment string as its third argument.
                    Avatars.UserAvatar(repo, repo.getOwnPeerId(), comment, 28, null, false, composerState2, 3072, 48);
                    String userName = StringUtils.prefix("@", repo.getOwnNick());
                    TextAppearance typography = ((TypographySet) composerState2.consume(ThemeKt.localTypography)).bodyLarge;
                    long colorScheme = appTheme.secondary;
                    TextComposable.text(userName, androidx.compose.foundation.layout.a.l(root, 8, 0.0F, 0.0F, 0.0F, 14), colorScheme, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composerState2, 48, 0, 65528);
                    // end(true) closes the row node opened by startReusableNode.
                    composerState2.end(true);
                } else {
                    composerState2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            default:
                ItemScope lazyItemScope3 = (ItemScope) obj;
                UiComposer composerState3 = (UiComposer) collector;
                int changedState3 = ((Number) i).intValue();
                Checks.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((changedState3 & 17) != 16 || !composerState3.getSkipping()) {
                    KlichColors colorScheme2 = (KlichColors) this.first;
                    // The divider is 0.7 thick and uses the outline colour from first.
                    MaterialDefaults.divider(null, (float) 0.7, colorScheme2.outline, composerState3, 48, 1);
                    PostFeedCache noState = (PostFeedCache) this.second;
                    // With posts present, the label is the formatted count, so 3 posts give
                    // Комментарии · 3. With none, the Boolean state picks between the two empty
                    // messages, true giving the shorter one, and only that branch goes through
                    // Messages.localize.
                    String comment2 = noState.posts.isEmpty() ? Messages.localize(((Boolean) ((StateHolder) this.third).getValue()).booleanValue() ? "Комментариев нет" : "Комментариев пока нет — напишите первым") : TextFormat.format("Комментарии · {0}", Integer.valueOf(noState.posts.size()));
                    TextAppearance typography2 = ((TypographySet) composerState3.consume(ThemeKt.localTypography)).titleSmall;
                    TextComposable.text(comment2, androidx.compose.foundation.layout.a.i(ModifierRoot.INSTANCE, Spacing.lg, 12), colorScheme2.caption, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography2, composerState3, 0, 0, 65528);
                } else {
                    composerState3.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
        }
    }
}
