/*
 * Renders one row of a lazy list of chat entries. The row is a clipped, rounded box whose
 * background marks the selected index, made clickable with a remembered callback bound to the row
 * index, and filled by the supplied content lambda. call receives the item scope, the index, the
 * composer and a change bitmask, in that order. It emits a single box node that wraps whatever
 * content emits. Both the click callback and content get the row index, so the caller's onClick
 * and content decide what an index means.
 */
package app.chat.ui2;

import anim.KeyHashes;
import base.Unit;
import checks.Checks;
import app.ui.IndexCallback;
import app.ui.KlichColors;
import fn.Lambda0;
import fn.Lambda3;
import fn.Lambda4;
import graphics.Colors;
import graphics.Shapes;
import lambdas.ComposableLambda;
import layouts.Boxes;
import lazylist.ItemScope;
import measure.MeasurePolicy;
import nodes.NodeFactory;
import nodes.NodeOps;
import nodes.NodeUpdater;
import nodes.UiNode;
import runtime.Applier;
import runtime.Composer;
import runtime.Composers;
import runtime.LocalsMap;
import runtime.RuntimeOps;
import shapes.RoundShapes;
import shared.Clipping;
import ui.Alignments;
import ui.BaseModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;

public final class ChatItemRenderer implements Lambda4 {

    /**
     * Compared with each row's index; only the equal row gets the accent-tinted background.
     */
    public final int selectedIndex;
    public final KlichColors theme;
    public final app.functional.Transform onClick;
    public final Lambda3 content;

    public ChatItemRenderer(int selectedIndex, KlichColors theme, app.functional.Transform onClick, ComposableLambda content) {
        this.selectedIndex = selectedIndex;
        this.theme = theme;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object call(Object o, Object o2, Object o3, Object o4) {
        ItemScope scope = (ItemScope) o;
        int index = ((Number) o2).intValue();
        Composer composer = (Composer) o3;
        int changed = ((Number) o4).intValue();

        Checks.notNullParam(scope, "$this$items");
        // When the caller has not already settled the index bits (0x30), the composer compares the
        // index with its last value and records 32 for changed or 16 for unchanged.
        if ((changed & 0x30) == 0) {
            changed |= composer.changedInt(index) ? 32 : 16;
        }

        // The row is skipped only when the index is known unchanged (16), bit 0x80 is set, bit 1
        // is clear and the composer allows skipping; otherwise the whole row is emitted again.
        if ((changed & 0x91) == 0x90 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Selected entry gets a faint accent background
            UiModifier background = androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.c_2.n(BaseModifier.INSTANCE, 46), RoundShapes.rounded(14)), index == this.selectedIndex ? Colors.withAlpha(0.1F, this.theme.accent) : Colors.TRANSPARENT, Shapes.RECTANGLE);

            composer.startReplaceGroup(87980275);
            app.functional.Transform onClick = this.onClick;
            // Rebuilds the callback when the masked index bits (0x70) equal 32 or onClick is a new
            // object; the non-short-circuit | makes composer.changed(onClick) run on every pass.
            boolean needsUpdate = (changed & 112) == 32 | composer.changed(onClick);
            Object handler = composer.rememberedValue();
            if (needsUpdate || handler == Composers.EMPTY) {
                // The new callback captures this row's index, so a handler kept from an earlier
                // index would report the old row.
                Object lambda = new IndexCallback(index, 2, onClick::apply);
                handler = lambda;
                composer.updateRememberedValue(handler);
            }
            Lambda0 onItemClick = (Lambda0) handler;
            composer.end(false);
            UiModifier clickable = androidx.compose.foundation.a.f(background, false, null, onItemClick, 7);
            MeasurePolicy row = Boxes.policy(Alignments.boxAlignment, false);
            int identity = composer.compoundKeyHash;
            LocalsMap insetConfig = composer.currentLocals();
            UiModifier rowUi = ModifierMaterializer.materialize(composer, clickable);
            UiNode.COMPANION.getClass();
            NodeFactory rowUiFactory = NodeOps.CREATE;
            // Emitting a box node needs the composer's applier to be an Applier; any other applier
            // ends in invalidApplier and the throw.
            if (!(composer.applier instanceof Applier)) {
                RuntimeOps.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only on first insertion; on later passes the existing node is
            // reused and just updated below.
            if (composer.inserting) {
                composer.createNode(rowUiFactory);
            } else {
                composer.useNode();
            }
            RuntimeOps.set(composer, NodeOps.SET_MEASURE_POLICY, row);
            RuntimeOps.set(composer, NodeOps.SET_LOCALS, insetConfig);
            NodeUpdater cta = NodeOps.SET_KEY_HASH;
            // The key hash is written only on insertion or when the stored hash differs, so
            // unchanged rows skip this node update.
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), Integer.valueOf(identity))) {
                KeyHashes.setKeyHash(identity, composer, identity, cta);
            }
            RuntimeOps.set(composer, NodeOps.SET_MODIFIER, rowUi);
            Integer item = index;
            // Shifts the index bits (0x70) down into the slot content expects for its first
            // argument: changed 32 gives 4, changed 16 gives 2.
            Integer itemChanged = (changed >> 3) & 14;
            Lambda3 forItem = this.content;
            forItem.invoke(item, composer, itemChanged);
            // end(true) closes the box node opened by startReusableNode, after content has emitted
            // its children into it.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
