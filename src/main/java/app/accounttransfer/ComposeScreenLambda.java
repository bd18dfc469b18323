/*
 * Packs several composable bodies into one Combiner, chosen by caseId. The bodies are a blurred
 * surface holding the main content, a camera button, a nickname search form, a balance and amount
 * form, a member avatar, a transfer-code panel and a sticker-pack remove button. The three Object
 * fields hold whatever the chosen case casts them to, so the constructor, its argument order and
 * caseId must match the case that reads them. combine gets a composer and a change mask. Each case
 * either skips or emits its UI, then returns VoidResult.INSTANCE unless it throws.
 */
package app.accounttransfer;

import app.account.ContactAddModel;
import app.account.ViewState;
import app.call.PlatformBridge;
import app.call.StateUpdater;
import app.call.VoiceTask;
import app.chat.ui2.DraftSubmitAction;
import app.chat.ui2.PackAction;
import app.functional.Combiner;
import app.functional.Producer;
import app.functional.Transform;
import app.layout.BoxLayout;
import app.layout.SpacerLayout;
import app.discovery.DiscoverySession;
import app.discovery.DiscoveryState;
import app.i18n.Messages;
import social.ChatStack;
import app.sync.AppSession;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ModalOverlays;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import app.util.MiscUtilsKt;
import animation.core.AnimateKt;
import com.velrotix.klich.common.model.GroupMember;
import com.velrotix.klich.stickers.StickerPack;
import components.IconComposable;
import components.SurfaceComposable;
import components.TextComposable;
import compose.KeyHashUpdates;
import graphics.BlurParams;
import avatar.Avatars;
import lang.UnmatchedBranchException;
import lang.VoidResult;
import nodes.ComposeNodeCompanion;
import nodes.ComposeNodeFactory;
import nodes.NodeSetter;
import runtime.ComposeNodes;
import runtime.ComposerDefaults;
import runtime.LocalKey;
import runtime.LocalValues;
import runtime.MutableState2;
import runtime.NodeApplier;
import runtime.SlotComposer;
import runtime.SlotEmptyMarker;
import runtime.State2;
import runtime.internal.ComposableLambdas;
import shapes.ShapeTokens;
import strings.StringUtils;
import support.CloseIconKt;
import support.CollectionUtils;
import support.StringResources;
import text.TextAppearance;
import textstyle.TextAlignment;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.ModifierChain;
import ui.ModifierCompanion;
import ui.layout.LayoutPolicy;
import unit.BlurRadius;
import chain.Chain;

import java.util.Objects;

/**
 * Instances are never changed after construction, so one instance always renders the same case
 * with the same captured objects.
 */
public final class ComposeScreenLambda implements Combiner {
    /**
     * Values 0 to 5 have their own branch in combine; any other value runs the sticker-pack branch
     * under default.
     */
    public final int caseId;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Builds case 1 directly. Bridge, model and state go into primary, secondary and tertiary,
     * which is the layout case 1 casts them back from.
     */
    public ComposeScreenLambda(PlatformBridge bridge, ContactAddModel model, MutableState2 state) {
        this.caseId = 1;
        this.primary = bridge;
        this.secondary = model;
        this.tertiary = state;
    }

    /**
     * Note the swap: first goes to secondary and second to primary. Case 0, for example, is built
     * as (session, bridge, stack, 0), so secondary is the AppSession and primary the
     * PlatformBridge.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.secondary = first;
        this.primary = second;
        this.tertiary = third;
    }

    @Override
    public final Object combine(Object composerArg, Object changedArg) {
        switch (this.caseId) {
            case 0: {
                SlotComposer composer = (SlotComposer) composerArg;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Skipping keeps the nodes emitted on an earlier pass; the else branch runs
                    // when the low two bits are not 2 or the composer declines to skip.
                    composer.skipToGroupEnd();
                } else {
                    AppSession session = (AppSession) this.secondary;
                    // Collecting the slot reference as state makes this body recompose when the
                    // session slot changes; the state object is passed on to the content lambda
                    // rather than read here.
                    MutableState2 slotState = ComposeNodes.collectAsState(session.getSessionSlotRef(), composer);
                    // The target is 14 while the overlay counter is above zero and 0 otherwise;
                    // animating toward it lets the blur fade in and out instead of jumping.
                    State2 blurState = AnimateKt.animateDpAsState(ModalOverlays.state.getIntValue() > 0 ? (float) 14 : 0,
                            null, "modalBlur", composer, 384, 10);
                    ModifierChain content = ModifierCompanion.instance;
                    ModifierChain fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    float radius = ((BlurRadius) blurState.getValue()).value;
                    float zero = 0;
                    // Blur the screen content while a modal overlay is shown
                    if (Float.compare(radius, zero) > 0) {
                        float blur = ((BlurRadius) blurState.getValue()).value;
                        if (Float.compare(blur, zero) > 0) {
                            Float.compare(blur, zero);
                        }
                        content = androidx.compose.ui.graphics.a.a(content, new BlurParams(blur, blur, 0, true));
                    }
                    // The surface gets the fillMaxSize modifier with any blur chained after it and
                    // the theme background color. Its content lambda receives the bridge, the
                    // collected slot state, the chat stack and the session.
                    SurfaceComposable.surface(fillMaxSize.then(content), null,
                            ((KlichColors) composer.consume(ThemeKt.LocalColors)).bg, 0.0F, 0.0F,
                            ComposableLambdas.composableLambda(-684247161, new TransferUiContent((PlatformBridge) this.primary,
                                    slotState, (ChatStack) this.tertiary, session, 0), composer),
                            composer, 12582912, 122);
                }

                return VoidResult.INSTANCE;
            }
            case 1: {
                SlotComposer composer = (SlotComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label goes through Messages, so it follows whatever language
                    // LocaleThemeContent stored in Messages.current.
                    String label = Messages.get("Открыть камеру");
                    composer.startGroup(1373351877);
                    PlatformBridge bridge = (PlatformBridge) this.primary;
                    boolean bridgeChanged = composer.changed(bridge);
                    ContactAddModel model = (ContactAddModel) this.secondary;
                    // The non-short-circuit | makes both changed checks run on every pass, so the
                    // composer sees the same sequence of calls whether or not the bridge changed.
                    boolean changed = bridgeChanged | composer.changed(model);
                    Object remembered = composer.rememberedValue();
                    // The handler is rebuilt when the bridge or model changes, or on first
                    // composition while the slot still holds the empty marker. Otherwise the
                    // stored VoiceTask is reused and the button keeps a stable callback.
                    if (changed || remembered == ComposerDefaults.empty) {
                        remembered = new VoiceTask(2, (MutableState2) this.tertiary, bridge, model);
                        composer.updateRememberedValue(remembered);
                    }

                    Producer onClick = (Producer) remembered;
                    composer.endGroup(false);
                    // The button shows the QR-scanner icon and calls the remembered task on click.
                    EmojiPickerKt.PrimaryButton(label, onClick,
                            androidx.compose.foundation.layout.c_2.f(ModifierCompanion.instance, 1.0F), false, false,
                            MiscUtilsKt.getQrCodeScanner(), (F0.r_2) composer, 384, 24);
                }

                return VoidResult.INSTANCE;
            }
            case 2: {
                SlotComposer composer = (SlotComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState2 query = (MutableState2) this.primary;
                    // The field text is read from query on each pass, so a change made through the
                    // remembered updater shows up on the next recomposition.
                    String value = (String) query.getValue();
                    composer.startGroup(1373378297);
                    Object remembered = composer.rememberedValue();
                    SlotEmptyMarker empty = ComposerDefaults.empty;
                    // Only the empty marker triggers creation. The updater has no keys, so the
                    // first StateUpdater stays bound to the query object it captured.
                    if (remembered == empty) {
                        remembered = new StateUpdater(2, query);
                        composer.updateRememberedValue(remembered);
                    }

                    Transform onValueChange = (Transform) remembered;
                    composer.endGroup(false);
                    EmojiPickerKt.InputField(value, onValueChange, Messages.get("ник"), null, false, false,
                            MiscUtilsKt.getAlternateEmail(), false, 0.0F, (F0.r_2) composer, 48, 440);
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.h(modifier, 10));
                    State2 lookup = (State2) this.tertiary;
                    ViewState state = (ViewState) lookup.getValue();
                    ViewState loading = ViewState.LOADING;
                    // While the lookup is LOADING the button shows the in-progress label; any
                    // other state shows the idle label.
                    String buttonLabel = Messages.get(state == loading ? "Ищем…" : "Найти");
                    composer.startGroup(1373388193);
                    ContactAddModel model = (ContactAddModel) this.secondary;
                    boolean changed = composer.changed(model);
                    Object rememberedAction = composer.rememberedValue();
                    // The submit action is keyed on the model only, although it also captures
                    // query.
                    if (changed || rememberedAction == empty) {
                        rememberedAction = new DraftSubmitAction(model, (app.compose.MutableState) query, 1);
                        composer.updateRememberedValue(rememberedAction);
                    }

                    Producer onSearch = (Producer) rememberedAction;
                    composer.endGroup(false);
                    // Searching needs at least 3 characters and no lookup in progress
                    EmojiPickerKt.SecondaryButton(buttonLabel, onSearch,
                            androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), null,
                            ((String) query.getValue()).length() >= 3 && (ViewState) lookup.getValue() != loading,
                            (F0.r_2) composer, 384, 8);
                }

                return VoidResult.INSTANCE;
            }
            case 3: {
                SlotComposer composer = (SlotComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ClientSession session = (ClientSession) this.secondary;
                    // The balance is looked up by the peer id of the session's own account
                    // identity.
                    String accountName = session.identity.getAccountInfo().peerId;
                    Chain store = (Chain) session.ledger.chain;
                    long balance;
                    // Reading under the chain's monitor keeps this read from overlapping other
                    // code that synchronizes on the same chain object.
                    synchronized (store) {
                        balance = store.state.balanceOf(accountName);
                    }
                    // The balance replaces {0}, so a balance of 250 puts 250 into the message.
                    String balanceText = StringResources.format("Баланс: {0} токенов", balance);
                    TextAppearance callout = ((TypographySet) composer.consume(ThemeKt.LocalTypography)).callout;
                    // In this case primary holds the KlichColors palette; the text uses its muted
                    // color with the callout style.
                    TextComposable.Text(balanceText, null, ((KlichColors) this.primary).muted, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, callout, composer, 0, 0, 65530);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.h(ModifierCompanion.instance, 12));
                    MutableState2 amount = (MutableState2) this.tertiary;
                    String value = (String) amount.getValue();
                    composer.startGroup(189880887);
                    Object remembered = composer.rememberedValue();
                    // The amount updater is created once, when the slot is empty, and kept across
                    // passes; the field always shows the current amount value.
                    if (remembered == ComposerDefaults.empty) {
                        remembered = new StateUpdater(12, amount);
                        composer.updateRememberedValue(remembered);
                    }

                    Transform onValueChange = (Transform) remembered;
                    composer.endGroup(false);
                    EmojiPickerKt.InputField(value, onValueChange, Messages.get("Сумма"), null, false, false, null, false,
                            0.0F, (F0.r_2) composer, 48, 504);
                }

                return VoidResult.INSTANCE;
            }
            case 4: {
                SlotComposer composer = (SlotComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Here primary is the GroupMember and secondary the ClientSession. The avatar
                    // is drawn at size 36 and the tertiary string is passed through unchanged.
                    String peerId = ((GroupMember) this.primary).peerId;
                    Avatars.UserAvatar((ClientSession) this.secondary, peerId, (String) this.tertiary, 36, null, false,
                            (F0.r_2) composer, 3072, 48);
                }

                return VoidResult.INSTANCE;
            }
            case 5: {
                SlotComposer composer = (SlotComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This branches on the enum's declaration order: 0 shows the code, 1 shows the
                    // done text and 2 the closed text. Reordering DiscoveryState constants
                    // changes which text appears.
                    int ordinal = ((DiscoveryState) ((State2) this.tertiary).getValue()).ordinal();
                    KlichColors colors = (KlichColors) this.secondary;
                    // Each branch opens its own group key, so switching between states replaces
                    // the old text nodes instead of reusing their slots.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // An ordinal above 2 opens and closes an empty group to keep group
                                // nesting balanced, then throws UnmatchedBranchException.
                                composer.startGroup(983296264);
                                composer.endGroup(false);
                                throw new UnmatchedBranchException();
                            }
                            composer.startGroup(418454528);
                            String closedText = Messages.get("Перенос закрыт (время вышло или код ввели неверно). Откройте его заново.");
                            TextAppearance callout = ((TypographySet) composer.consume(ThemeKt.LocalTypography)).callout;
                            TextComposable.Text(closedText, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, callout, composer, 0, 0, 65530);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(418256469);
                            String doneText = Messages.get("Готово: на новом устройстве осталось ввести пароль.");
                            TextAppearance callout = ((TypographySet) composer.consume(ThemeKt.LocalTypography)).callout;
                            TextComposable.Text(doneText, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, callout, composer, 0, 0, 65530);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startGroup(417487328);
                        String instructions = Messages.get("На новом устройстве в этой же сети Wi-Fi: «Перенести» → «Найти по Wi-Fi» и введите код:");
                        LocalKey typographyKey = ThemeKt.LocalTypography;
                        TextAppearance callout = ((TypographySet) composer.consume(typographyKey)).callout;
                        TextComposable.Text(instructions, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, callout, composer, 0, 0, 65530);
                        // Show the transfer code in groups of three characters
                        String code = CollectionUtils.joinToString(StringUtils.chunked(((DiscoverySession) this.primary).code, 3),
                                " ", null, null, null, 62);
                        // The code uses a copy of the display style and, below, the accent color,
                        // so it stands apart from the callout text above it.
                        TextAppearance codeStyle = TextAppearance.copyWith(((TypographySet) composer.consume(typographyKey)).display,
                                0L, 0L, null, null, null, MiscUtilsKt.packFloatIntoLong(4.0F, 4294967296L), null, 0, 0L, null, null,
                                16777087);
                        ModifierChain codeModifier = androidx.compose.foundation.layout.a.j(
                                androidx.compose.foundation.layout.c_2.f(ModifierCompanion.instance, 1.0F), 0.0F, 16, 1);
                        TextAlignment alignment = new TextAlignment(3);
                        TextComposable.Text(code, codeModifier, colors.accent, 0L, null, null, null, 0L, null, alignment, 0L,
                                0, false, 0, 0, null, codeStyle, composer, 48, 0, 65016);
                        // The limits in this hint are fixed in the message text, not read from the
                        // discovery session.
                        String hint = Messages.get("Код действует 5 минут. После 5 неверных попыток перенос закроется.");
                        TextAppearance caption = ((TypographySet) composer.consume(typographyKey)).caption;
                        TextComposable.Text(hint, null, colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, caption, composer, 0, 0, 65530);
                        composer.endGroup(false);
                    }
                }

                return VoidResult.INSTANCE;
            }
            default: {
                SlotComposer composer = (SlotComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    // The tap target is sized with 36 and given a background in the card shape.
                    ModifierChain shaped = app.chat.ui.UiHelpersKt.applyBackground(
                            androidx.compose.foundation.layout.c_2.n(modifier, 36), ShapeTokens.card);
                    composer.startGroup(242796591);
                    ClientSession session = (ClientSession) this.secondary;
                    boolean sessionChanged = composer.changed(session);
                    StickerPack pack = (StickerPack) this.primary;
                    boolean changed = sessionChanged | composer.changed(pack);
                    Object remembered = composer.rememberedValue();
                    // The remove action is rebuilt when the session or the pack changes, so a
                    // click acts on the pack currently shown.
                    if (changed || remembered == ComposerDefaults.empty) {
                        remembered = new PackAction(session, pack, 0);
                        composer.updateRememberedValue(remembered);
                    }

                    Producer onRemove = (Producer) remembered;
                    composer.endGroup(false);
                    // The remembered PackAction becomes the click handler of the shaped modifier,
                    // which is then materialized and set on the box node.
                    ModifierChain clickable = androidx.compose.foundation.a.f(shaped, false, null, onRemove, 7);
                    LayoutPolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
                    // The key hash and local values are read before the node starts, so the node
                    // receives those of the enclosing composition.
                    int keyHash = composer.compositeKeyHash;
                    LocalValues localValues = composer.currentLocalValues();
                    ModifierChain materialized = ComposedModifiers.materialize(composer, clickable);
                    ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                    // A node can only be emitted through a NodeApplier; otherwise
                    // invalidCompositionError is called and this branch goes no further.
                    if (!(composer.applier instanceof NodeApplier)) {
                        ComposeNodes.invalidCompositionError();
                        throw null;
                    }
                    // Emit the box node that holds the remove icon
                    composer.startNode();
                    // On first insertion a fresh node is built from the factory; on later passes
                    // the existing node is reused and only its properties are set below.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(composer, ComposeNodeCompanion.setMeasurePolicy, measurePolicy);
                    ComposeNodes.set(composer, ComposeNodeCompanion.setLocalValues, localValues);
                    NodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
                    // The key hash is written only when the node is new or the stored value
                    // differs, so unchanged passes skip that write.
                    if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                        KeyHashUpdates.update(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeNodes.set(composer, ComposeNodeCompanion.setModifier, materialized);
                    // The icon's description names the pack, so a pack titled Cats yields the
                    // message with Cats in place of {0}. The size comes from 18 and the muted
                    // color from tertiary, which holds the palette here.
                    IconComposable.icon(CloseIconKt.getCloseIcon(), StringResources.format("Убрать «{0}»", pack.title),
                            androidx.compose.foundation.layout.c_2.n(modifier, 18), ((KlichColors) this.tertiary).muted,
                            composer, 384, 0);
                    // endGroup(true) closes the node opened by startNode above, finishing the box
                    // around the icon.
                    composer.endGroup(true);
                }

                return VoidResult.INSTANCE;
            }
        }
    }
}
