/*
 * Renders small fixed pieces of screen content, with the piece chosen by kind. Each kind draws
 * localized text from Messages inside a lazy-list item, a top bar or an animated-visibility block.
 * Text colors come from the KlichColors passed in, and text styles come from the typography the
 * composer provides. Kind 0 is the only one that builds layout nodes by hand. It opens an outer
 * column node and an inner row node, and the two must be closed in reverse order. Every kind
 * except 1 first checks whether the composer may skip its body.
 */
package app.chat.ui2;

import app.animation.VisibilityReceiver;
import app.core.Unit;
import app.functional.TriFunction;
import app.geometry.OutlineShape;
import app.graphics.BasicShapes;
import app.i18n.Messages;
import app.icons.PlaceholderIcons;
import app.lang.Checks;
import app.layout.Arrangements;
import app.layout.BarScope;
import app.layout.LayoutPolicies;
import app.layout.LayoutPolicy;
import app.layout.Spacer;
import app.lazy.ItemScope;
import app.material.AvatarImage;
import app.material.TextComposable;
import app.runtime.ComposerSupport;
import app.runtime.LocalValues;
import app.runtime.NodeApplier;
import app.runtime.UiComposer;
import app.textlayout.TextAlignment;
import app.typography.TextStyle;
import app.ui.KlichColors;
import app.ui.Spacing;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import app.ui.core.Alignments;
import app.ui.core.AxisAlignment;
import app.ui.core.ComposedModifiers;
import app.ui.core.Modifier;
import app.ui.core.ModifierCompanion;
import app.chat.ui.UiHelpersKt;
import app.ui.node.NodeFactory;
import app.ui.node.NodeSetter;
import app.ui.node.NodeUpdaters;
import app.ui.node.UiNode;
import app.ui.shapes.Shapes;

public final class GroupScreenSection implements TriFunction {
    public final int kind;
    public final KlichColors theme;

    public GroupScreenSection(KlichColors klichColors, int kind) {
        this.kind = kind;
        this.theme = klichColors;
    }

    @Override // app.functional.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 is the encryption notice bubble and kind 1 a caption for an animated block. Kinds
        // 2, 4 and the default are top-bar headlines, and kinds 3, 5 and 6 are list-item texts.
        switch (this.kind) {
            case 0: {
                ItemScope item = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item, "$this$item");
                // The same skip rule applies here: the flags masked with 17 must equal 16 and the
                // composer must be skipping for the body to be bypassed.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Outer full-width node holding the centered info bubble.
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The outer box fills the full width (fraction 1.0) and adds padding of 20, so
                    // the bubble gets space above and below within the list.
                    Modifier outerModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 0.0f, 20, 1);
                    // A top-arranged policy centered horizontally keeps the bubble in the middle
                    // of the row whatever its own width.
                    LayoutPolicy outerPolicy = LayoutPolicies.measurePolicy(Arrangements.Top, Alignments.CenterHorizontally, composer, 6);
                    // The key hash, locals and materialized modifier are captured before startNode
                    // because they are written into the node right after it is created or reused.
                    int outerKeyHash = composer.compoundKeyHash;
                    LocalValues outerLocals = composer.getCurrentLocals();
                    Modifier outerMaterialized = ComposedModifiers.materialize(composer, outerModifier);
                    UiNode.Companion.getClass();
                    NodeFactory constructor = NodeUpdaters.constructor;
                    // The applier check runs once and its result is reused for the inner node. A
                    // composer whose applier is not a NodeApplier fails at once through
                    // invalidApplier.
                    boolean validApplier = composer.applier instanceof NodeApplier;
                    if (!validApplier) {
                        ComposerSupport.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // While inserting, the first composition creates a fresh node from the
                    // constructor. Later compositions reuse the node already in the slot.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
                    ComposerSupport.setNodeValue(composer, setMeasurePolicy, outerPolicy);
                    NodeSetter setLocals = NodeUpdaters.setLocals;
                    ComposerSupport.setNodeValue(composer, setLocals, outerLocals);
                    NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
                    // The key hash is written only on insert or when the stored value differs, so
                    // unchanged recompositions skip that update.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), outerKeyHash)) {
                        e0.a.t(outerKeyHash, composer, outerKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeUpdaters.setModifier;
                    ComposerSupport.setNodeValue(composer, setModifier, outerMaterialized);

                    // Inner rounded bubble with the lock icon and the caption.
                    float cornerRadius = 14;
                    // The clip uses rounded corners of radius 14, and the background drawn next is
                    // confined to that shape.
                    Modifier clipped = UiHelpersKt.applyBackground(modifierCompanion, Shapes.roundedCorner(cornerRadius));
                    KlichColors klichColors = this.theme;
                    // The order is: surface-colored background, then padding with 14 and 10, then
                    // a width bound of 320. The radius value also serves as the first padding
                    // argument, so changing the radius shifts the padding too.
                    Modifier bubbleModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(clipped,
                            klichColors.surface, BasicShapes.rectangle), cornerRadius, 10), 0.0f, 320, 1);
                    AxisAlignment centerVertically = Alignments.CenterVertically;
                    // The row policy starts items at the leading edge and centers them vertically,
                    // so the icon and the caption line up.
                    LayoutPolicy innerPolicy = LayoutPolicies.measurePolicy(Arrangements.Start, centerVertically, composer, 48);
                    int innerKeyHash = composer.compoundKeyHash;
                    LocalValues innerLocals = composer.getCurrentLocals();
                    Modifier innerMaterialized = ComposedModifiers.materialize(composer, bubbleModifier);
                    // This reuses the applier check from the outer node; nothing between the two
                    // nodes changes it.
                    if (!validApplier) {
                        ComposerSupport.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSupport.setNodeValue(composer, setMeasurePolicy, innerPolicy);
                    ComposerSupport.setNodeValue(composer, setLocals, innerLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        e0.a.t(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    ComposerSupport.setNodeValue(composer, setModifier, innerMaterialized);
                    // The placeholder icon is drawn at size 15 and tinted with the muted theme
                    // color.
                    AvatarImage.Avatar(PlaceholderIcons.getPlaceholder(), null, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 15), klichColors.muted, composer, 432, 0);
                    // A spacer of width 8 separates the icon from the caption.
                    Spacer.Spacer(composer, androidx.compose.foundation.layout.c_2.r(modifierCompanion, 8));
                    String string = Messages.get("Сообщения зашифрованы на устройствах. Замок вверху покажет, как переписку видят узлы.");
                    TextStyle textStyle = ((TypographySet) composer.consume(ThemeKt.localTypography)).caption;
                    TextComposable.Text(string, null, klichColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    // The first end(true) closes the inner bubble node and the second closes the
                    // outer node, matching the two startNode calls. Dropping either would leave
                    // the node tree unbalanced.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // This kind never calls skipToGroupEnd and ignores its flags, so the caption is
                // emitted every time the block composes.
                VisibilityReceiver AnimatedVisibility = (VisibilityReceiver) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Number) obj3).intValue();
                Checks.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                String string = Messages.get("Так переписку видят узлы и соседи, через которых она идёт.");
                TextStyle textStyle = ((TypographySet) composer.consume(ThemeKt.localTypography)).caption;
                KlichColors klichColors = this.theme;
                long j = klichColors.ink2;
                // Padding of Spacing.sm and 4 comes first, then full width, then a clip with
                // corner radius 12. The spacing therefore sits outside the rounded area.
                Modifier clipped = UiHelpersKt.applyBackground(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a.i(ModifierCompanion.INSTANCE,
                        Spacing.sm, 4), 1.0f), Shapes.roundedCorner(12));
                OutlineShape shape = BasicShapes.rectangle;
                // Inside the clip the text gets a surfaceAlt background and inner padding of 14
                // and 10, and is drawn in ink2.
                TextComposable.Text(string,
                        androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(clipped, klichColors.surfaceAlt, shape), 14,
                        10), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                return Unit.INSTANCE;
            }
            case 2: {
                BarScope TopBar = (BarScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(TopBar, "$this$TopBar");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Headline title drawn in the ink color with no modifier.
                    String string = Messages.get("Новая группа");
                    TextStyle textStyle = ((TypographySet) composer.consume(ThemeKt.localTypography)).headline;
                    TextComposable.Text(string, null, this.theme.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ItemScope item = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The hint uses the label style in the muted color, padded by Spacing.lg on
                    // all sides.
                    String string = Messages.get("Сначала добавьте друзей — в группу приглашают из списка контактов.");
                    TextStyle textStyle = ((TypographySet) composer.consume(ThemeKt.localTypography)).label;
                    long j = this.theme.muted;
                    TextComposable.Text(string, androidx.compose.foundation.layout.a.h(ModifierCompanion.INSTANCE, Spacing.lg), j, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BarScope TopBar = (BarScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(TopBar, "$this$TopBar");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    String string = Messages.get("Вложение");
                    TextStyle textStyle = ((TypographySet) composer.consume(ThemeKt.localTypography)).headline;
                    long j = this.theme.ink;
                    // Unlike the other headlines, this title gets a padding modifier with the
                    // value 6 and passes 48 as its changed flags.
                    TextComposable.Text(string, androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 6, 0.0f, 0.0f, 0.0f, 14), j, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ItemScope item = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Two message lookups are joined. The first ends with a space so the two
                    // sentences stay apart after concatenation.
                    String string = Messages.get("Каждое устройство с O2 — часть сети. Через соседей проходят чужие зашифрованные письма, ")
                            .concat(Messages.get("когда интернета нет. Прочитать их может только адресат."));
                    TextStyle textStyle = ((TypographySet) composer.consume(ThemeKt.localTypography)).caption;
                    long j = this.theme.muted;
                    // The text spans the full width with padding of 40 and Spacing.md and passes
                    // an explicit TextAlignment. That extra argument is why its final flags value
                    // differs from the other calls.
                    TextComposable.Text(string,
                            androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE,
                            1.0f), 40, Spacing.md), j, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false,
                            0, 0, null, textStyle, composer, 0, 0, 65016);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ItemScope item = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(item, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Small muted caption in the caption style, emitted without a modifier.
                    String string = Messages.get("От имени:");
                    TextStyle textStyle = ((TypographySet) composer.consume(ThemeKt.localTypography)).caption;
                    TextComposable.Text(string, null, this.theme.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                BarScope TopBar = (BarScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(TopBar, "$this$TopBar");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The default kind is a plain ink headline, like kind 2 but with different
                    // text.
                    String string = Messages.get("Запись");
                    TextStyle textStyle = ((TypographySet) composer.consume(ThemeKt.localTypography)).headline;
                    TextComposable.Text(string, null, this.theme.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
