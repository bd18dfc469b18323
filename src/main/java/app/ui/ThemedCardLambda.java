/*
 * invoke receives the inner content, a composer and change flags. It emits a row node that holds
 * an optional icon and spacer, followed by a weighted box with the placeholder and the inner
 * content. The nodes are emitted by hand, so each start call is paired with an end in reverse
 * order. The inner content is composed last, inside the box.
 */
package app.ui;

import app.chat.ui.UiHelpersKt;
import app.functional.Combiner;
import app.functional.TriFunction;
import base.Unit;
import intrinsics.Intrinsics;
import layout.Arrangements;
import layout.Boxes;
import layout.RowPolicy;
import layout.RowScopes;
import layout.Rows;
import layout.Spacers;
import animation.ComposeLayoutHelper;
import material.IconComposable;
import material.TextComposable;
import measure.LayoutPolicy;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;
import runtime.Applier;
import runtime.ComposeNodes;
import runtime.Composer;
import runtime.LocalMap;
import shape.Shapes;
import text.TextStyle;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import ui.graphics.Graphics;
import app.icons.IconImage;

/* Decoration around an inner field: optional icon, then the placeholder while the value is empty, under the inner field. */
public final class ThemedCardLambda implements TriFunction {
    /**
     * Used only in the row's modifier chain.
     */
    public final float width;
    public final KlichColors colors;
    public final boolean singleLine;
    public final IconImage icon;
    public final String value;
    public final String placeholder;
    public final TextStyle textStyle;

    public ThemedCardLambda(float width, KlichColors colors, boolean singleLine, IconImage icon, String value, String placeholder, TextStyle textStyle) {
        this.width = width;
        this.colors = colors;
        this.singleLine = singleLine;
        this.icon = icon;
        this.value = value;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object p, Object p2, Object arg) {
        Combiner inner = (Combiner) p;
        Composer p3 = (Composer) p2;
        int mod = ((Number) arg).intValue();
        Intrinsics.checkNotNull(inner, "inner");
        int code = mod;
        // inner's slot is mask 6. A zero slot is filled with 4 if the composer sees a new inner
        // instance, and with 2 otherwise.
        if ((mod & 6) == 0) {
            code = (mod | (p3.changedInstance(inner) ? 4 : 2));
        }
        // Skipping needs bit 16 set, inner unchanged and bit 1 clear. For example, mod = 16 with
        // the same inner gives code = 18, which can skip, while mod = 0 gives 2, which always
        // composes.
        if ((code & 19) == 18 && p3.getSkipping()) {
            p3.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            modifiers.Modifier clipped = UiHelpersKt.clip(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), this.width, 0.0F, 2), Shapes.rounded(Corners.card));
            KlichColors colors = this.colors;
            Modifier border = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(clipped, colors.surfaceVariant, Graphics.rectangleShape), 16, 14);
            boolean singleLine = this.singleLine;
            // Single-line fields centre their children vertically, while multi-line fields align
            // them to the top.
            VerticalAlignment align = singleLine ? Alignments.centerVertically : Alignments.top;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, align, p3, 0);
            // The compound key hash and local map are captured before the node starts, then
            // written into it below.
            int pop = p3.compoundKeyHash;
            LocalMap localMap = p3.getCurrentLocalMap();
            Modifier n = ComposedModifiers.materialize(p3, border);
            UiNode.companion.getClass();
            NodeFactory factory = NodeOps.factory;
            boolean validApplier = p3.applier instanceof Applier;
            if (!validApplier) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            p3.startReusableNode();
            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (p3.inserting) {
                p3.createNode(factory);
            } else {
                p3.useNode();
            }
            NodeSetter factory1 = NodeOps.setMeasurePolicy;
            ComposeNodes.set(p3, factory1, rowPolicy);
            NodeSetter factory2 = NodeOps.setLocalMap;
            ComposeNodes.set(p3, factory2, localMap);
            NodeSetter factory3 = NodeOps.setKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash.
            if (p3.inserting || !Intrinsics.areEqual(p3.rememberedValue(), pop)) {
                ComposeLayoutHelper.updateKeyHash(pop, p3, pop, factory3);
            }
            NodeSetter factory4 = NodeOps.setModifier;
            ComposeNodes.set(p3, factory4, n);
            // The icon branch is wrapped in a replace group that end(false) closes below, whether
            // or not an icon is drawn.
            p3.startReplaceGroup(-1023791183);
            IconImage icon = this.icon;
            if (icon != null) {
                // The icon is tinted with contentMuted, the same color as the placeholder. The
                // spacer after it is added only when an icon exists.
                IconComposable.icon(icon, null, androidx.compose.foundation.layout.c_2.n(modifier, 20), colors.contentMuted, p3, 432, 0);
                Spacers.spacer(p3, androidx.compose.foundation.layout.c_2.r(modifier, 10));
            }
            p3.end(false);
            Modifier weight = RowScopes.weight(modifier);
            // The box's policy aligns children to topStart, and weight gives it its share of the
            // row.
            LayoutPolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
            int pop2 = p3.compoundKeyHash;
            LocalMap localMap2 = p3.getCurrentLocalMap();
            Modifier n2 = ComposedModifiers.materialize(p3, weight);
            if (!validApplier) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            p3.startReusableNode();
            if (p3.inserting) {
                p3.createNode(factory);
            } else {
                p3.useNode();
            }
            ComposeNodes.set(p3, factory1, boxPolicy);
            ComposeNodes.set(p3, factory2, localMap2);
            if (p3.inserting || !Intrinsics.areEqual(p3.rememberedValue(), pop2)) {
                ComposeLayoutHelper.updateKeyHash(pop2, p3, pop2, factory3);
            }
            ComposeNodes.set(p3, factory4, n2);
            p3.startReplaceGroup(550492403);
            // The placeholder shows only for an empty value, limited to 1 line for single-line
            // fields and 3 otherwise. For example, value "" with singleLine false shows up to 3
            // lines.
            if (this.value.length() == 0) {
                int maxLines = singleLine ? 1 : 3;
                TextComposable.text(this.placeholder, null, colors.contentMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, maxLines, 0, null, this.textStyle, p3, 0, 0, 57338);
            }
            p3.end(false);
            // Only inner's slot bits reach it: code & 0xe keeps bits 1 to 3, so code 18 becomes 2.
            inner.combine(p3, code & 0xe);
            // The first end(true) closes the box node and the second closes the row node; dropping
            // or reordering them would unbalance the composer's node nesting.
            p3.end(true);
            p3.end(true);
        }
        return Unit.INSTANCE;
    }
}
