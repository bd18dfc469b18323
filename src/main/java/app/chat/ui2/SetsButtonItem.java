/*
 * Draws one clickable box with a centered icon tinted in the theme accent, either as a lazy-list
 * item (kind 0) or a lazy-grid item (kind 1). Constructor argument order alone picks the kind.
 * Kind 0 hands onClick straight to the modifier chain. Kind 1 wraps it in a remembered
 * DelegatingAction that is rebuilt when onClick changes. Both emit the box as a layout node by
 * hand and place the icon inside it before closing the node.
 */
package app.chat.ui2;

import app.call.DelegatingAction;
import app.functional.Producer;
import app.functional.TriFunction;
import app.ui.KlichColors;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import lazylist.LazyItemScope;
import lazygrid.LazyGridItemScope;
import jvminternal.Intrinsics;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.Alignments;
import uicore.ComposedModifier;
import app.chat.ui.UiHelpersKt;
import shapes.Shapes;
import icons.DialogDefaultsKt;
import app.i18n.Messages;
import langcore.Unit;
import node.ComposeNodes;
import node.ComposeNodeFactory;
import node.NodeSetter;
import node.ComposeNodeCompanion;
import animation.ComposeLayoutHelper;
import layout.BoxLayout2;
import measure.MeasurePolicy;
import ui.graphics.Brush;

public final class SetsButtonItem implements TriFunction {
    public final int kind;
    public final Producer onClick;
    public final KlichColors theme;

    /**
     * Producer-first order selects kind 0, the list-item form.
     */
    public SetsButtonItem(Producer producer, KlichColors klichColors) {
        this.kind = 0;
        this.onClick = producer;
        this.theme = klichColors;
    }

    /**
     * KlichColors-first order selects kind 1, the grid-item form. invoke then casts its first
     * argument to LazyGridItemScope, so this form must only be invoked from a grid item.
     */
    public SetsButtonItem(KlichColors klichColors, Producer producer) {
        this.kind = 1;
        this.theme = klichColors;
        this.onClick = producer;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int numChanged = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Same skip rule as the other item lambdas: a mask ANDed with 0x11 equal to 16,
                // while the composer is skipping, reuses the earlier output.
                if ((numChanged & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    Producer producer = this.onClick;
                    // The box gets a rounded-14 shape. Unlike kind 1, no surface color is applied,
                    // so only the shape is set here.
                    Modifier modifier2 = UiHelpersKt.applyBackground(androidx.compose.foundation.layout.c_2.n(modifier, 46), Shapes.rounded(14));
                    // onClick goes into the chain directly without a remember, so each
                    // recomposition uses whatever Producer this instance holds.
                    Modifier clickable = androidx.compose.foundation.a.f(modifier2, false, null, producer, 7);
                    // A center-aligned box policy places the single icon child in the middle of
                    // the box.
                    MeasurePolicy measurePolicy = BoxLayout2.boxMeasurePolicy(Alignments.center, false);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, clickable);
                    ComposeNodeCompanion.Companion.getClass();
                    ComposeNodeFactory constructor = ComposeNodes.constructor;
                    // Emission needs an Applier. Any other applier throws here before a node is
                    // started.
                    if (!(composer.applier instanceof Applier)) {
                        ComposerDefaults.invalidApplier();
                        throw null;
                    }
                    // Same order as every hand-emitted node: start a reusable node, create or
                    // reuse it, set policy, locals, key hash and modifier, emit the icon, then
                    // end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerDefaults.set(composer, ComposeNodes.measurePolicySetter, measurePolicy);
                    ComposerDefaults.set(composer, ComposeNodes.localMapSetter, compositionContext);
                    NodeSetter setter = ComposeNodes.keyHashSetter;
                    // The key hash is written on first insertion, or only when the remembered
                    // value differs from the current hash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeLayoutHelper.setCompositeKeyHash(keyHash, composer, keyHash, setter);
                    }
                    ComposerDefaults.set(composer, ComposeNodes.modifierSetter, materialized);
                    // The icon is the box's only child. It carries a translated content
                    // description and the accent tint, and end(true) closes the box right after
                    // it.
                    C0.I_2.a(DialogDefaultsKt.buttonIcon(), Messages.translate("Наборы"), null, this.theme.accent, composer, 0, 4);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            default:
                // The grid form requires p0 to be a LazyGridItemScope. A list scope here would
                // fail the cast.
                LazyGridItemScope item2 = (LazyGridItemScope) p0;
                Composer composer2 = (Composer) p1;
                int numChanged2 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((numChanged2 & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifier3 = ModifierCompanion.INSTANCE;
                    Modifier modifier4 = androidx.compose.foundation.layout.a.b(modifier3, 1.0f);
                    Modifier modifier5 = androidx.compose.foundation.layout.a.h(modifier4, 4);
                    KlichColors klichColors = this.theme;
                    // The background is a rounded-16 shape filled with theme.surface. klichColors
                    // is kept as a local because the icon tint reads it too.
                    Modifier backgroundModifier = androidx.compose.foundation.a.b(UiHelpersKt.applyBackground(modifier5, Shapes.rounded(16)), klichColors.surface, Brush.DEFAULT);
                    composer2.startReplaceGroup(1616403716);
                    // changed records the current onClick and reports whether it differs from the
                    // previous composition. When it does, or the slot is empty, a new
                    // DelegatingAction wraps the current Producer, so a replaced handler takes
                    // effect instead of a stale one being called.
                    boolean changed = composer2.changed(this.onClick);
                    Producer producer2 = this.onClick;
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.empty) {
                        rememberedValue = new DelegatingAction(producer2, 4);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Producer producer3 = (Producer) rememberedValue;
                    // Closes the replace group around the remember step, keeping group nesting
                    // balanced before the node is emitted.
                    composer2.end(false);
                    Modifier clickable2 = androidx.compose.foundation.a.f(backgroundModifier, false, null, producer3, 7);
                    MeasurePolicy measurePolicy2 = BoxLayout2.boxMeasurePolicy(Alignments.center, false);
                    int keyHash2 = composer2.compoundKeyHash;
                    CompositionLocalMap compositionContext2 = composer2.currentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifier.materialize(composer2, clickable2);
                    ComposeNodeCompanion.Companion.getClass();
                    ComposeNodeFactory constructor2 = ComposeNodes.constructor;
                    if (!(composer2.applier instanceof Applier)) {
                        ComposerDefaults.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerDefaults.set(composer2, ComposeNodes.measurePolicySetter, measurePolicy2);
                    ComposerDefaults.set(composer2, ComposeNodes.localMapSetter, compositionContext2);
                    NodeSetter setter2 = ComposeNodes.keyHashSetter;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                        ComposeLayoutHelper.setCompositeKeyHash(keyHash2, composer2, keyHash2, setter2);
                    }
                    ComposerDefaults.set(composer2, ComposeNodes.modifierSetter, materialized2);
                    // Same icon call as kind 0, but with a different translated description and
                    // the tint read from the local klichColors.
                    C0.I_2.a(DialogDefaultsKt.buttonIcon(), Messages.translate("Добавить картинки"), null, klichColors.accent, composer2, 0, 4);
                    composer2.end(true);
                }
                return Unit.INSTANCE;
        }
    }
}
