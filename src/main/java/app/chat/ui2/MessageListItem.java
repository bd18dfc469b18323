/*
 * Renders one row of a message list. invoke looks up the item by index in items, emits two nested
 * box layout nodes, draws the message with ChatUi.messageRow and attaches a PopupMenu. The outer
 * node is tinted when the row's peer identity equals nick. The row is flagged to messageRow when
 * it matches the last entry of an exclusive ChatStack. The two producers given to messageRow are
 * kept in composer slots and rebuilt only when item or selection changes. pending decides which
 * row's popup is open.
 */
package app.chat.ui2;

import app.ui.EmojiPickerKt;
import app.chat.MessageItem;
import app.chat.ChatUi;
import app.compose.ComposableLambda;
import app.compose.ComposeNodes;
import app.compose.Composer;
import app.compose.CompositionContext;
import app.compose.CompositionLocal;
import app.compose.SlotEmptyMarker;
import app.functional.Producer;
import app.ui.BoxLayout2;
import app.ui.LayoutKt;
import app.ui.MeasurePolicy;
import app.ui.Modifier;
import app.ui.NodeFactory;
import app.ui.NodeSetter;
import app.ui.UiNodes;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Four-argument lambda taking scope, row index, Composer and changed flags, in that order.
 */
public final class MessageListItem extends kotlin.jvm.internal.Lambda<Object> implements app.functional.QuadFunction {
    public final String nick;
    public final app.sync.ClientSession client;
    public final social.ChatStack selection;
    public final app.compose.MutableState pending;
    public final kotlinx.coroutines.CoroutineScope scopeState;
    public final app.compose.MutableState draftState;
    public final java.util.List items;
    public MessageListItem(List list, String str, app.sync.ClientSession chatRepository, social.ChatStack chatStack, app.compose.MutableState mutableState, kotlinx.coroutines.CoroutineScope coroutineScope, app.compose.MutableState mutableState2) {
        super(4);
        this.items = list;
        this.nick = str;
        this.client = chatRepository;
        this.selection = chatStack;
        this.pending = mutableState;
        this.scopeState = coroutineScope;
        this.draftState = mutableState2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        m0.b_2 boxScope = (m0.b_2) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i2 = ((Number) obj4).intValue();
        int i3 = i2;
        // Bits 1–2 describe the scope: when the caller left them 0, 4 is set if the scope changed
        // and 2 if not; bits 4–5 do the same for the index with 32 and 16.
        if ((i2 & 6) == 0) {
            i3 |= composer.changed((Object) boxScope) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // 147 keeps bits 0, 1, 4 and 7, and skipping needs 2, 16 and 128 with bit 0 clear.
        // Example: i2 = 128 with scope and index unchanged gives 128|2|16 = 146, so the row can
        // skip; i2 = 0 gives 18 and always recomposes.
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // i must be a valid index into items; an out-of-range index throws from get.
            MessageItem item = (MessageItem) this.items.get(i);
            composer.startGroup(651560792);
            composer.startGroup(1129395474);
            // Rows whose peer identity equals nick get a modifier built from a rounded(18) shape
            // and the theme accent at 0.07 alpha; other rows keep the plain companion modifier.
            boolean isNick = Intrinsics.areEqual(item.peer.identity, this.nick);
            Modifier clip = app.ui.ModifierCompanion.INSTANCE;
            if (isNick) {
                clip = androidx.compose.foundation.a.b(
                        app.chat.ui.UiHelpersKt.clip(
                                androidx.compose.foundation.layout.a.j(clip, 6, 0.0F, 2),
                                app.ui.Shapes.rounded(18)),
                        ui.graphics.Color.withAlpha(
                                0.07f,
                                ((app.ui.KlichColors) composer.consume(app.ui.ThemeKt.LocalColors)).accent),
                        ui.graphics.Brush.rectangle);
            }
            composer.endGroup(false);
            app.ui.BoxAlignment alignment =
                    app.ui.Alignments.topStart;
            MeasurePolicy boxMeasure = BoxLayout2.boxMeasurePolicy(alignment, false);
            int compositeKey = composer.compoundKeyHash;
            CompositionContext compositionLocals =
                    composer.currentCompositionLocalScope();
            Modifier clipped = LayoutKt.materialize(composer, clip);
            NodeFactory factory =
                    UiNodes.ConstructorNode;

            // Each box node is emitted the same way. Fail unless the applier is an
            // app.compose.Applier, start a reusable node, then create it while inserting or reuse
            // the existing one. After that, set measure policy, composition locals, key hash and
            // modifier, in that order.
            if (!(composer.applier instanceof app.compose.Applier)) {
                ComposeNodes.composeError();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodes.SetMeasurePolicy;
            ComposeNodes.setNodeValue(composer, setPolicy, boxMeasure);
            NodeSetter setCompositionLocals =
                    UiNodes.SetCompositionLocalMap;
            ComposeNodes.setNodeValue(composer, setCompositionLocals, compositionLocals);
            NodeSetter setCompositeKey = UiNodes.SetCompositeKeyHash;
            // The key hash is written only while inserting or when the slot's stored hash differs,
            // so an unchanged row skips that update.
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compositeKey)) {
                app.compose.KeyHashUpdater.update(compositeKey, composer, compositeKey, setCompositeKey);
            }
            NodeSetter setModifier = UiNodes.SetModifier;
            ComposeNodes.setNodeValue(composer, setModifier, clipped);
            // The inner box uses the same top-start policy with an empty modifier, so the
            // highlight modifier stays on the outer node.
            MeasurePolicy outerMeasure = BoxLayout2.boxMeasurePolicy(alignment, false);
            int outerKey = composer.compoundKeyHash;
            CompositionContext outerLocals = composer.currentCompositionLocalScope();
            Modifier outerModifier = LayoutKt.materialize(composer, app.ui.ModifierCompanion.INSTANCE);
            if (!(composer.applier instanceof app.compose.Applier)) {
                ComposeNodes.composeError();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.setNodeValue(composer, setPolicy, outerMeasure);
            ComposeNodes.setNodeValue(composer, setCompositionLocals, outerLocals);

            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), outerKey)) {
                app.compose.KeyHashUpdater.update(outerKey, composer, outerKey, setCompositeKey);
            }
            ComposeNodes.setNodeValue(composer, setModifier, outerModifier);
            social.ChatStack safeStack = this.selection;
            boolean isStack;
            // isStack is true only in the two-pane layout (the stack is exclusive) and its last entry is a Chat whose id
            // equals this row's peer identity.
            if (safeStack.exclusive) {
                social.ChatSource source = (social.ChatSource) app.compose.CollectionUtils.last((app.compose.StateList) safeStack.stack);
                String identity = null;
                social.Chat target = source instanceof social.Chat ? (social.Chat) source : null;
                if (target != null) {
                    identity = target.peerId;
                }
                isStack = Intrinsics.areEqual(identity, item.peer.identity);
            } else {
                isStack = false;
            }

            composer.startGroup(976787933);
            // The first producer is rebuilt only when item is a different instance or the slot is
            // still empty on first composition; otherwise the stored one is reused.
            boolean isItem = composer.changedInstance(item);
            Object lead = composer.nextSlot();
            if (isItem || lead == SlotEmptyMarker.EMPTY) {
                ThemeLocals pendingaction = new ThemeLocals(item, 2, this.pending);
                composer.updateRememberedValue(pendingaction);
                lead = pendingaction;
            }
            Producer producer = (Producer) lead;
            composer.endGroup(false);
            composer.startGroup(976788504);
            // A plain | makes both changedInstance calls run every time; the second producer is
            // rebuilt when either the selection stack or the item instance changes.
            boolean leadChanged = composer.changedInstance(this.selection) | composer.changedInstance(item);
            Object trailing = composer.nextSlot();
            if (leadChanged || trailing == SlotEmptyMarker.EMPTY) {
                ThemeLocals toggle = new ThemeLocals(
                        this.selection,
                        3,
                        item);
                composer.updateRememberedValue(toggle);
                trailing = toggle;
            }
            Producer toggle = (Producer) trailing;
            composer.endGroup(false);

            ChatUi.messageRow(item, this.client, isStack, producer, toggle, composer, 0);
            // The popup for this row is open only while pending holds an item equal to this row's
            // item.
            boolean isPending = Intrinsics.areEqual(this.pending.getValue(), item);
            composer.startGroup(976792288);
            Object resetAction = composer.nextSlot();
            // The reset action depends only on pending, so it is created once, when the slot is
            // empty, and then kept.
            if (resetAction == SlotEmptyMarker.EMPTY) {
                resetAction = new ResetStateAction(1, this.pending);
                composer.updateRememberedValue(resetAction);
            }
            a4.a reset = (a4.a) resetAction;
            composer.endGroup(false);
            app.accounttransfer.ChatLambda isItem2 = new app.accounttransfer.ChatLambda(item,
                    this.selection,
                    this.scopeState,
                    this.client, this.pending, this.draftState);
            // The menu content is built anew on each pass and handed to rememberLambda under a
            // fixed key.
            ComposableLambda repeat = CompositionLocal.rememberLambda(-613523211, isItem2, composer);
            EmojiPickerKt.PopupMenu(isPending, reset, repeat, (F0.r_2) composer, 432);
            app.compose.NodeGroups.endNested(composer, true, true, false);
        }
        return Unit.INSTANCE;
    }
}
