/*
 * Draws four kinds of lazy-list item, all bound to one MutableState that holds a Page or null.
 * Kinds 0 and 2 draw an "@nick" chip whose colors show whether a page is set. Kind 1 and the
 * default draw a row with the session's own avatar, a translated prompt and a photo icon. Every
 * kind attaches a click callback built from that same state and remembered in the composition, so
 * it is created once per item slot. The two constructors differ only in parameter order, and both
 * take kind explicitly.
 */
package app.chat.ui2;

import com.velrotix.klich.common.model.Page;

import java.util.Map;

import app.functional.Producer;
import app.functional.TriFunction;
import app.ui.KlichColors;
import app.ui.TypographySet;
import app.ui.ThemeKt;
import app.ui.Spacing;
import app.sync.ClientSession;
import app.chat.ui.UiHelpersKt;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import lazylist.LazyItemScope;
import text.TextStyle;
import strings.TextHelper;
import widgets.TextComposable;
import avatar.Avatars;
import app.i18n.Messages;
import vectors.LazyKt;
import layout.SpacerLayout;
import layout.BoxLayout;
import layout.RowMeasurePolicy;
import layout.Arrangement;
import layout.RowScopeHelper;
import uicore.Alignments;
import uicore.ComposedModifier;
import uicore.Modifier;
import uicore.ModifierCompanion;
import jvminternal.Intrinsics;
import langcore.Unit;
import node.ComposeNodes;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.NodeSetter;
import shapes.Shapes;
import ui.graphics.Brush;
import animation.ComposeLayoutHelper;

public final class PageItemContent implements TriFunction {
    public final int kind;
    public final ClientSession viewModel;
    public final KlichColors theme;
    /**
     * Holds a Page or null. Kinds 0 and 2 treat null as the selected state of the handle chip, and
     * every kind passes it to its remembered click callback.
     */
    public final MutableState pageState;

    public PageItemContent(ClientSession chatRepository, KlichColors klichColors, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = chatRepository;
        this.theme = klichColors;
        this.pageState = mutableState;
    }

    public PageItemContent(KlichColors klichColors, MutableState mutableState, ClientSession chatRepository, int kind) {
        this.kind = kind;
        this.theme = klichColors;
        this.pageState = mutableState;
        this.viewModel = chatRepository;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // selected starts true, and only kinds 0 and 2 clear it, when the state holds a page. Kind
        // 1 and the default never read it.
        boolean selected = true;
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int numChanged = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // When the change mask ANDed with 0x11 equals exactly 16 and the composer reports
                // skipping, the whole body is skipped and the earlier output stays. A mask of 17
                // or 0 fails the test and forces a redraw.
                if ((numChanged & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Map entries = ChatUtils.EmptyMap;
                    if ((Page) this.pageState.getValue() != null) {
                        selected = false;
                    }
                    // The label is the session nick with "@" in front, so nick "nova" gives
                    // "@nova".
                    String handle = TextHelper.concat("@", this.viewModel.identity.nick);
                    TextStyle textStyle = ((TypographySet) composer.consume(ThemeKt.localTypography)).label;
                    KlichColors klichColors = this.theme;
                    // Colors swap with selection. With no page set, the text uses onPrimary over a
                    // primary background. Once a page is set, the text uses primary over surface.
                    long textColor = selected ? klichColors.onPrimary : klichColors.primary;
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    Modifier modifier2 = UiHelpersKt.applyBackground(modifier, Shapes.roundedFull);
                    Modifier backgroundModifier = androidx.compose.foundation.a.b(modifier2, selected ? this.theme.primary : this.theme.surface, Brush.DEFAULT);
                    // The replace group wraps the remember step. The callback is built only while
                    // the slot is empty, so later recompositions reuse the first instance and the
                    // MutableState it captured then.
                    composer.startReplaceGroup(971147085);
                    MutableState mutableState = this.pageState;
                    Object value = composer.rememberedValue();
                    if (value == ComposerCompanion.empty) {
                        value = new StateSetter(23, mutableState);
                        composer.updateRememberedValue(value);
                    }
                    Producer onClick = (Producer) value;
                    // end(false) closes the replace group opened above. Without it the composer's
                    // group nesting would be unbalanced for everything emitted afterwards.
                    composer.end(false);
                    Modifier clickable = androidx.compose.foundation.a.f(backgroundModifier, false, null, onClick, 7);
                    Modifier padding = androidx.compose.foundation.layout.a.i(clickable, 14, 8);
                    TextComposable.text(handle, padding, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                }
                return Unit.INSTANCE;
            // Kind 1 is a full-width clickable row: avatar, weighted prompt text and photo icon,
            // followed by a call given theme.divider.
            case 1:
                LazyItemScope item2 = (LazyItemScope) p0;
                Composer composer2 = (Composer) p1;
                int numChanged2 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((numChanged2 & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifier3 = ModifierCompanion.INSTANCE;
                    Modifier modifier4 = androidx.compose.foundation.layout.c_2.f(modifier3, 1.0f);
                    composer2.startReplaceGroup(-1295924013);
                    MutableState mutableState2 = this.pageState;
                    Object value2 = composer2.rememberedValue();
                    if (value2 == ComposerCompanion.empty) {
                        // Same remember-once pattern as kind 0, but with StateSetter variant 25
                        // instead of 23, so this row's click goes through a different setter
                        // variant.
                        value2 = new StateSetter(25, mutableState2);
                        composer2.updateRememberedValue(value2);
                    }
                    Producer onClick2 = (Producer) value2;
                    composer2.end(false);
                    Modifier clickable2 = androidx.compose.foundation.a.f(modifier4, false, null, onClick2, 7);
                    Modifier padding2 = androidx.compose.foundation.layout.a.i(clickable2, Spacing.md, 10);
                    // The row policy places children from the start and centers them vertically.
                    RowMeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.start, Alignments.centerVertically, composer2, 48);
                    // The key hash, local map and materialized modifier are read before the node
                    // opens, because they are written into the node right after it is created or
                    // reused.
                    int keyHash = composer2.compoundKeyHash;
                    CompositionLocalMap compositionContext = composer2.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer2, padding2);
                    ComposeNodeCompanion.Companion.getClass();
                    ComposeNodeFactory constructor = ComposeNodes.constructor;
                    // A node can only be emitted through an Applier. Any other applier ends here
                    // with an exception before anything is inserted.
                    if (!(composer2.applier instanceof Applier)) {
                        ComposerDefaults.invalidApplier();
                        throw null;
                    }
                    // Node order: start a reusable node, create it on first insertion or reuse the
                    // existing one, set measure policy, locals, key hash and modifier, emit
                    // children, then end(true). The composer expects this exact sequence, and each
                    // start must be matched by the end below.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerDefaults.set(composer2, ComposeNodes.measurePolicySetter, rowPolicy);
                    ComposerDefaults.set(composer2, ComposeNodes.localMapSetter, compositionContext);
                    NodeSetter setter = ComposeNodes.keyHashSetter;
                    // The key hash is written only on first insertion or when the remembered value
                    // no longer equals it. This saves a write on every recomposition.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeLayoutHelper.setCompositeKeyHash(keyHash, composer2, keyHash, setter);
                    }
                    ComposerDefaults.set(composer2, ComposeNodes.modifierSetter, materialized);
                    // Shows the avatar for the session's own peer id and nick at size 40. The
                    // composer is cast to the androidx Composer type, so the object passed in as
                    // p1 must also be of that type.
                    Avatars.UserAvatar(this.viewModel, this.viewModel.getOwnPeerId(), this.viewModel.identity.nick, 40, null, false, (androidx.compose.runtime.Composer) composer2, 3072, 48);
                    long textColor2 = this.theme.textSecondary;
                    String whatsNew = Messages.translate("Что нового?");
                    Modifier modifier5 = androidx.compose.foundation.layout.a.l(modifier3, 12, 0.0f, 0.0f, 0.0f, 14);
                    TextStyle textStyle2 = ((TypographySet) composer2.consume(ThemeKt.localTypography)).body;
                    // Only the text gets RowScopeHelper.weight, so it is the child that takes the
                    // row's leftover width between avatar and icon.
                    TextComposable.text(whatsNew, RowScopeHelper.weight(modifier5), textColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 65528);
                    Modifier modifier6 = null;
                    C0.I_2.a(LazyKt.photoIcon(), null, modifier6, this.theme.textSecondary, composer2, 48, 4);
                    // end(true) closes the row node here, so the following call with the divider
                    // color is emitted after the row rather than inside it.
                    composer2.end(true);
                    C0.h0_2.b(modifier6, 0.7f, this.theme.divider, composer2, 48, 1);
                }
                return Unit.INSTANCE;
            // Kind 2 repeats kind 0 at a smaller size. It uses labelSmall, a surfaceVariant
            // background when a page is set, padding 12 and 6 instead of 14 and 8, and StateSetter
            // variant 26.
            case 2:
                LazyItemScope item3 = (LazyItemScope) p0;
                Composer composer3 = (Composer) p1;
                int numChanged3 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((numChanged3 & 0x11) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if ((Page) this.pageState.getValue() != null) {
                        selected = false;
                    }
                    String handle2 = TextHelper.concat("@", this.viewModel.identity.nick);
                    TextStyle textStyle3 = ((TypographySet) composer3.consume(ThemeKt.localTypography)).labelSmall;
                    KlichColors klichColors2 = this.theme;
                    // With pageState null the chip shows onPrimary on primary. With a page set it
                    // shows primary on surfaceVariant.
                    long textColor3 = selected ? klichColors2.onPrimary : klichColors2.primary;
                    Modifier modifier7 = ModifierCompanion.INSTANCE;
                    Modifier modifier8 = UiHelpersKt.applyBackground(modifier7, Shapes.roundedFull);
                    Modifier backgroundModifier2 = androidx.compose.foundation.a.b(modifier8, selected ? this.theme.primary : this.theme.surfaceVariant, Brush.DEFAULT);
                    composer3.startReplaceGroup(1471296223);
                    MutableState mutableState3 = this.pageState;
                    Object value3 = composer3.rememberedValue();
                    if (value3 == ComposerCompanion.empty) {
                        value3 = new StateSetter(26, mutableState3);
                        composer3.updateRememberedValue(value3);
                    }
                    Producer onClick3 = (Producer) value3;
                    composer3.end(false);
                    Modifier clickable3 = androidx.compose.foundation.a.f(backgroundModifier2, false, null, onClick3, 7);
                    Modifier padding3 = androidx.compose.foundation.layout.a.i(clickable3, 12, 6);
                    TextComposable.text(handle2, padding3, textColor3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer3, 0, 0, 65528);
                }
                return Unit.INSTANCE;
            // The default kind is a card form of kind 1. It adds horizontal padding, a rounded-18
            // surface background, a StateAction click callback and a 36 avatar. Its icon gets a
            // translated description and its own modifier, and a spacer follows the row.
            default:
                LazyItemScope item4 = (LazyItemScope) p0;
                Composer composer4 = (Composer) p1;
                int numChanged4 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((numChanged4 & 0x11) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier modifier9 = ModifierCompanion.INSTANCE;
                    Modifier modifier10 = androidx.compose.foundation.layout.a.j(modifier9, Spacing.md, 0.0f, 2);
                    Modifier modifier11 = androidx.compose.foundation.layout.c_2.f(modifier10, 1.0f);
                    Modifier modifier12 = UiHelpersKt.applyBackground(modifier11, Shapes.rounded(18));
                    Modifier backgroundModifier3 = androidx.compose.foundation.a.b(modifier12, this.theme.surface, Brush.DEFAULT);
                    composer4.startReplaceGroup(-341886332);
                    MutableState mutableState4 = this.pageState;
                    Object value4 = composer4.rememberedValue();
                    if (value4 == ComposerCompanion.empty) {
                        // Builds a StateAction rather than a StateSetter, but it is remembered the
                        // same way, so it is built once while the slot is empty.
                        value4 = new StateAction(3, mutableState4);
                        composer4.updateRememberedValue(value4);
                    }
                    Producer onClick4 = (Producer) value4;
                    composer4.end(false);
                    Modifier clickable4 = androidx.compose.foundation.a.f(backgroundModifier3, false, null, onClick4, 7);
                    Modifier padding4 = androidx.compose.foundation.layout.a.i(clickable4, 12, 10);
                    RowMeasurePolicy rowPolicy2 = BoxLayout.rowMeasurePolicy(Arrangement.start, Alignments.centerVertically, composer4, 48);
                    int keyHash2 = composer4.compoundKeyHash;
                    CompositionLocalMap compositionContext2 = composer4.currentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifier.materialize(composer4, padding4);
                    ComposeNodeCompanion.Companion.getClass();
                    ComposeNodeFactory constructor2 = ComposeNodes.constructor;
                    if (!(composer4.applier instanceof Applier)) {
                        ComposerDefaults.invalidApplier();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor2);
                    } else {
                        composer4.useNode();
                    }
                    ComposerDefaults.set(composer4, ComposeNodes.measurePolicySetter, rowPolicy2);
                    ComposerDefaults.set(composer4, ComposeNodes.localMapSetter, compositionContext2);
                    NodeSetter setter2 = ComposeNodes.keyHashSetter;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash2))) {
                        ComposeLayoutHelper.setCompositeKeyHash(keyHash2, composer4, keyHash2, setter2);
                    }
                    ComposerDefaults.set(composer4, ComposeNodes.modifierSetter, materialized2);
                    // Same avatar call as kind 1 but at size 36. The composer must again also be
                    // an androidx Composer for the cast.
                    Avatars.UserAvatar(this.viewModel, this.viewModel.getOwnPeerId(), this.viewModel.identity.nick, 36, null, false, (androidx.compose.runtime.Composer) composer4, 3072, 48);
                    long textColor4 = this.theme.textSecondary;
                    String whatsNew2 = Messages.translate("Что нового?");
                    Modifier modifier13 = androidx.compose.foundation.layout.a.l(modifier9, 12, 0.0f, 0.0f, 0.0f, 14);
                    TextStyle textStyle4 = ((TypographySet) composer4.consume(ThemeKt.localTypography)).body;
                    TextComposable.text(whatsNew2, RowScopeHelper.weight(modifier13), textColor4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer4, 0, 0, 65528);
                    // Unlike kind 1, the photo icon here gets a translated content description and
                    // a sized modifier instead of null.
                    C0.I_2.a(LazyKt.photoIcon(), Messages.translate("Фото"), androidx.compose.foundation.layout.c_2.n(modifier9, 22), this.theme.textSecondary, composer4, 384, 0);
                    composer4.end(true);
                    // The spacer comes after end(true), so it follows the card within the list
                    // item rather than sitting inside the row.
                    SpacerLayout.spacer(composer4, androidx.compose.foundation.layout.c_2.h(modifier9, 8));
                }
                return Unit.INSTANCE;
        }
    }
}
