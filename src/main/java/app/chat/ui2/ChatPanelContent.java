/*
 * Supplies three composable blocks for the chat list screen, chosen by kind. Kind 0 is an
 * empty-state message, kind 1 a round add button that reveals add-contact content above it, and
 * any other value the top bar. Every branch works with the same ChatStack and hands it to child
 * lambdas that are remembered, so they are rebuilt only when their inputs change. invoke gets a
 * scope, the composer and a change mask, and each branch casts them to the types its caller
 * passes.
 */
package app.chat.ui2;

import app.ui.EmojiPickerKt;
import app.accounttransfer.AddContactContent;
import app.accounttransfer.ClickHandler;
import anim.EnterTransition;
import anim.KeyHashes;
import anim.Transitions;
import anim.VisibilityScope;
import animstate.FloatAnimations;
import base.Unit;
import checks.Checks;
import components.PlaceholderContent;
import core.LayerBlock;
import fn.Lambda0;
import fn.Lambda1;
import fn.Lambda3;
import i18n.Translations;
import icons.Icons;
import lambdas.ComposableLambdas;
import layouts.Arrangements;
import layouts.ColumnPolicy;
import layouts.Columns;
import lazylist.ItemScope;
import nodes.NodeFactory;
import nodes.NodeOps;
import nodes.NodeUpdater;
import nodes.UiNode;
import runtime.Applier;
import runtime.Composer;
import runtime.Composers;
import runtime.LocalsMap;
import runtime.MutableValue;
import runtime.RuntimeOps;
import runtime.Sentinel;
import runtime.ValueState;
import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlignment;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;
import vector.VectorImage;
import social.ChatStack;

public final class ChatPanelContent implements Lambda3 {

    // Selects which composable block this lambda renders
    public final int kind;
    /**
     * Handed to the empty-state placeholder, the add-contact content and the top-bar click
     * handler; nothing else reads it.
     */
    public final ChatStack viewModel;

    public ChatPanelContent(ChatStack viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                ItemScope scope = (ItemScope) o;
                F0.r_2 composer = (F0.r_2) o2;
                int intValue = ((Number) o3).intValue();
                Checks.notNullParam(scope, "$this$item");
                // Bit 16 without bit 1 means nothing changed, so an allowed skip keeps the
                // previous output.
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Shows the translated title and hint, with the placeholder content built from
                    // the view model and supplied as a remembered composable lambda.
                    EmojiPickerKt.EmptyState(Translations.get("Здесь будут ваши чаты"), Translations.get("Добавьте человека по QR-коду, ссылке или нику. Или откройте «Рядом» — найдём тех, кто в этой сети."), androidx.compose.foundation.layout.a.l(BaseModifier.INSTANCE, 0.0F, 72, 0.0F, 0.0F, 13), ComposableLambdas.remember(856335942, new PlaceholderContent(3, this.viewModel), composer), composer, 3456, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                VisibilityScope visibilityScope = (VisibilityScope) o;
                Composer composer = (Composer) o2;
                ((Number) o3).intValue();
                Checks.notNullParam(visibilityScope, "$this$AnimatedVisibility");
                // The expanded flag is created once as false and kept in the composer's slot. It
                // survives recomposition and is shared by the transition, the label, the toggle
                // action and the add-contact content.
                composer.startReplaceGroup(1707639940);
                Object o4 = composer.rememberedValue();
                Sentinel empty = Composers.EMPTY;
                if (o4 == empty) {
                    o4 = RuntimeOps.mutableStateOf(Boolean.FALSE, Sentinel.STRUCTURAL);
                    composer.updateRememberedValue(o4);
                }
                MutableValue expanded = (MutableValue) o4;
                composer.end(false);

                // The animation target is 45 while expanded and 0 otherwise; each recomposition
                // passes the current target, and the layer block below reads the animated value.
                ValueState rotation = FloatAnimations.animate(((Boolean) expanded.getValue()).booleanValue() ? 45.0F : 0.0F, null, "fab", composer, 3072, 22);

                HorizontalAlignment alignment = Alignments.columnAlignment;
                BaseModifier modifier = BaseModifier.INSTANCE;
                // Children are stacked in a column: first the animated add-contact content, then
                // the round button under it.
                ColumnPolicy columnMeasurePolicy = Columns.policy(Arrangements.columnArrangement, alignment, composer, 48);
                int i = composer.compoundKeyHash;
                LocalsMap stateFlow = composer.currentLocals();
                UiModifier animatedModifier = ModifierMaterializer.materialize(composer, modifier);
                UiNode.COMPANION.getClass();
                NodeFactory monitor = NodeOps.CREATE;

                // Emitting the column node needs an Applier; any other applier ends in
                // invalidApplier and the throw.
                if (!(composer.applier instanceof Applier)) {
                    RuntimeOps.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(monitor);
                else composer.useNode();

                RuntimeOps.set(composer, NodeOps.SET_MEASURE_POLICY, columnMeasurePolicy);
                RuntimeOps.set(composer, NodeOps.SET_LOCALS, stateFlow);
                NodeUpdater flowLabel = NodeOps.SET_KEY_HASH;
                // The key hash is written only on insertion or when the stored value differs.
                if (composer.inserting || !Checks.equal(composer.rememberedValue(), Integer.valueOf(i))) {
                    KeyHashes.setKeyHash(i, composer, i, flowLabel);
                }
                RuntimeOps.set(composer, NodeOps.SET_MODIFIER, animatedModifier);

                boolean expandedValue = ((Boolean) expanded.getValue()).booleanValue();

                EnterTransition enterTransition = Transitions.enter(null, 3);
                VerticalAlignment stateObserver = Alignments.expandAlignment;

                // The content is shown only while the flag is true and receives the flag object
                // itself. It enters and leaves with matching transitions, each combined with an
                // aligned variant at expandAlignment.
                androidx.compose.animation.a.b(expandedValue, null, enterTransition.plus(Transitions.enterAligned(stateObserver, 13)), Transitions.exit(null, 3).plus(Transitions.exitAligned(stateObserver, 13)), null, ComposableLambdas.remember(521809825, new AddContactContent(this.viewModel, (F0.f0_2) expanded, 2), composer), composer, 200064, 18);

                d1.e_2 chatIcon = Icons.add();

                // The button label follows the same flag, switching between its two translated
                // texts.
                String chatLabel = Translations.get(((Boolean) expanded.getValue()).booleanValue() ? "Закрыть" : "Новый чат");
                composer.startReplaceGroup(-1028562639);
                Object expandAction = composer.rememberedValue();
                // Remembered without a key, because the expanded state object stays the same for
                // the life of this slot; the action built from it becomes the button's click.
                if (expandAction == empty) {
                    expandAction = new StateAction(20, expanded);
                    composer.updateRememberedValue(expandAction);
                }
                Lambda0 onExpand = (Lambda0) expandAction;
                composer.end(false);

                composer.startReplaceGroup(-1028561323);
                // The layer block reads the rotation state, so it is rebuilt whenever a different
                // rotation state object arrives.
                boolean needsClick = composer.changed(rotation);
                Object clickLambda = composer.rememberedValue();
                if (needsClick || clickLambda == empty) {
                    final ValueState rotationFinal = rotation;
                    Object lambda = new LayerBlock(rotationFinal, 6);
                    clickLambda = lambda;
                    composer.updateRememberedValue(clickLambda);
                }
                composer.end(false);

                // Attaches the layer block to the button's modifier through the graphics modifier
                // call.
                UiModifier iconModifier = androidx.compose.ui.graphics.a.a(modifier, (Lambda1) clickLambda);

                EmojiPickerKt.IconCircleButton(chatIcon, chatLabel, (a4.a) onExpand, (R0.q_2) iconModifier, true, 56, false, (F0.r_2) composer, 221568, 64);
                // Closes the column node opened above, after both children have been emitted.
                composer.end(true);
                break;
            }
            default: {
                ItemScope scope = (ItemScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Number) o3).intValue();
                Checks.notNullParam(scope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-342198051);
                    ChatStack model = this.viewModel;
                    // A new click handler is built only when the view model instance differs from
                    // the one seen on the last pass.
                    boolean isChanged = composer.changedInstance(model);
                    Object viewModel = composer.rememberedValue();
                    if (isChanged || viewModel == Composers.EMPTY) {
                        Lambda0 onClickLambda = new ClickHandler(model, 15);
                        viewModel = onClickLambda;
                        composer.updateRememberedValue(viewModel);
                    }
                    Lambda0 onClick = (Lambda0) viewModel;
                    composer.end(false);
                    // Only the click handler is passed to TopBar; the other arguments are null.
                    EmojiPickerKt.TopBar((a4.a) onClick, null, null, null, (F0.r_2) composer, 0, 14);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
