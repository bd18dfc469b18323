/*
 * Renders one of two composable pieces tied to a nickname and a ClientSession, chosen by kind.
 * Kind 0 draws a rounded card inside a lazy list item. The card names the requested nickname and
 * the session's current own nick, explains the change, and offers an acknowledge button whose
 * click runs a remembered BeaconTask. Any other kind draws a remove icon button inside a row, and
 * its click runs a remembered ClaimNicknameAction for the nickname. Both branches return Unit and
 * skip all work when the composer allows it.
 */
package app.chat.ui2;

import app.ui.EmojiPickerKt;
import app.chat.actions.ClaimNicknameAction;
import app.chat.media.AppHelpers;
import app.chat.ui.UiHelpersKt;
import app.common.Icons;
import app.common.StringResources;
import app.core.Unit;
import app.ui.Spacing;
import app.functional.Producer;
import app.functional.TriFunction;
import app.i18n.Messages;
import app.lang.Intrinsics;
import app.sync.BeaconTask;
import app.sync.ClientSession;
import app.ui.Alignments;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierMaterializer;
import app.ui.graphics.ImageVector;
import animation.ComposeLayoutHelper;
import app.ui.layout.Arrangement;
import app.ui.layout.MeasurePolicy2;
import app.ui.layout.RowLayoutFactory;
import app.ui.layout.RowScope;
import app.ui.lazy.LazyItemScope;
import app.ui.node.ComposeNodeCompanion;
import app.ui.node.ComposeNodeFactory;
import app.ui.node.ComposeNodes;
import app.ui.node.NodeSetter;
import ui.graphics.Brush;
import app.ui.runtime.Applier;
import app.ui.runtime.Composer;
import app.ui.runtime.ComposerDefaults;
import app.ui.runtime.CompositionContext;
import app.ui.runtime.RememberMarkers;
import app.ui.shape.Shapes;
import app.ui.text.TextComposable;

public final class NicknameItemContent implements TriFunction {
    /**
     * A value of 0 selects the notice card; every other value selects the remove button.
     */
    public final int kind;
    public final ClientSession repository;
    public final String nickname;

    /**
     * Argument order alone picks the kind: session first gives 1, and nickname first (next
     * constructor) gives 0.
     */
    public NicknameItemContent(ClientSession chatRepository, String str) {
        this.kind = 1;
        this.repository = chatRepository;
        this.nickname = str;
    }

    public NicknameItemContent(String str, ClientSession chatRepository) {
        this.kind = 0;
        this.repository = chatRepository;
        this.nickname = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument carries the changed flags from the caller.
        int iIntValue = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                // Notice that the requested nickname was taken and a free one was picked instead
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The body runs unless the flags masked with 17 equal 16 and the composer is
                // skipping. For example, flags 16 give 16 and may skip, while flags 17 give 17 and
                // always recompose.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    // The card modifier is clipped to roundedCorners(20), then given the theme's
                    // card background colour, with further layout helpers wrapped around it.
                    Modifier modifierH = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(UiHelpersKt.clip(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a.i(ModifierCompanion.INSTANCE, Spacing.md, 6), 1.0f), Shapes.roundedCorners(20)), AppHelpers.colors(composer).cardBackground, Brush.rectangle), 16);
                    String str = this.nickname;
                    ClientSession chatRepository = this.repository;
                    MeasurePolicy2 measurePolicy2A = RowLayoutFactory.measurePolicy(Arrangement.top, Alignments.start, composer, 0);
                    int compositeKeyHash = composer.compoundKeyHash;
                    CompositionContext compositionContextN = composer.currentContext();
                    ComposeNodeCompanion.Constructor.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodes.factory;
                    Modifier materializedModifier = ModifierMaterializer.materialize(composer, modifierH);
                    // Emitting a node requires an Applier; otherwise invalidApplier is called and
                    // the branch ends with a throw.
                    if (!(composer.applier instanceof Applier)) {
                        ComposerDefaults.invalidApplier();
                        throw null;
                    }
                    // The row node is started here and closed by end(true) after its children. A
                    // new node is created only while inserting; otherwise the existing one is
                    // reused. The setters below must follow this step.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerDefaults.set(composer, ComposeNodes.setMeasurePolicy, measurePolicy2A);
                    ComposerDefaults.set(composer, ComposeNodes.setLocalMap, compositionContextN);
                    NodeSetter nodeSetter = ComposeNodes.setCompositeKeyHash;
                    // The composite key hash is pushed to the node only when inserting or when it
                    // differs from the remembered value, which avoids a redundant set on every
                    // recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        ComposeLayoutHelper.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
                    }
                    ComposerDefaults.set(composer, ComposeNodes.setModifier, materializedModifier);
                    // Placeholder 0 receives the stored nickname and placeholder 1 the session's
                    // own nick, which is read fresh on each recomposition.
                    TextComposable.text(StringResources.format("@{0} оказался занят — теперь вы @{1}", str, chatRepository.getOwnNick()), null, AppHelpers.colors(composer).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppHelpers.typography(composer).title, composer, 0, 0, 65530);
                    TextComposable.text(Messages.localize("Пока не было связи, этот ник успел закрепить кто-то другой. Мы выбрали ближайший свободный, чтобы вас ни с кем не путали. Сменить его можно в Настройках → Ники."), androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 0.0f, 4, 0.0f, 10, 5), AppHelpers.colors(composer).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppHelpers.typography(composer).body, composer, 48, 0, 65528);
                    Modifier buttonModifier = androidx.compose.foundation.a.b(UiHelpersKt.clip(ModifierCompanion.INSTANCE, Shapes.defaultShape), AppHelpers.colors(composer).primary, Brush.rectangle);
                    composer.startReplaceGroup(-1659876242);
                    boolean zJ = composer.changedInstance(chatRepository);
                    Object objN = composer.rememberedValue();
                    // A new BeaconTask is built only when the session instance changed or nothing
                    // was remembered yet, so the click handler stays the same object across
                    // recompositions.
                    if (zJ || objN == RememberMarkers.EMPTY) {
                        objN = new BeaconTask(chatRepository, 1);
                        composer.updateRememberedValue(objN);
                    }
                    composer.end(false);
                    // The label is made clickable through the remembered task, so tapping it runs
                    // the BeaconTask built with the session and 1.
                    TextComposable.text(Messages.localize("Понятно"), androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(buttonModifier, false, null, (Producer) objN, 7), 16, 9), AppHelpers.colors(composer).onPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppHelpers.typography(composer).title, composer, 0, 0, 65528);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Remove button of the nickname row
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(rowScope, "$this$GroupRow");
                if ((iIntValue & 17) != 16 || !composer2.getSkipping()) {
                    d1.e_2 imageVectorM = Icons.removeIcon();
                    String strB = Messages.localize("Убрать");
                    composer2.startReplaceGroup(-1971640864);
                    ClientSession chatRepository2 = this.repository;
                    // The non-short-circuit | makes both changed checks run, so the session and
                    // the nickname are each compared and recorded on every pass.
                    boolean zI = composer2.changedInstance(chatRepository2) | composer2.changed(this.nickname);
                    Object objN2 = composer2.rememberedValue();
                    if (zI || objN2 == RememberMarkers.EMPTY) {
                        // The handler is rebuilt when either value changes, so a click always acts
                        // on the nickname currently shown.
                        objN2 = new ClaimNicknameAction(chatRepository2, 21, this.nickname);
                        composer2.updateRememberedValue(objN2);
                    }
                    composer2.end(false);
                    EmojiPickerKt.IconCircleButton(imageVectorM, strB, (a4.a) objN2, null, false, 34, false, (F0.r_2) composer2, 196608, 88);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
