/*
 * Builds one of two composable bodies, chosen by kind. Kind 0 draws a card with a heading row and
 * close button, a description, a chip showing the nickname registration status, and an inner card
 * filled by NicknamePickerContent. Kind 1 draws the page editor: a clickable avatar with pick and
 * remove photo buttons, nick, title and about fields, an optional follow toggle and an error
 * caption. The caller owns every piece of state as a MutableState, so edits made here or in child
 * composables show up on the next recomposition. Callbacks handed to children are kept with
 * composer.rememberedValue so they are rebuilt only when their inputs change.
 */
package app.chat.ui2;

import avatar.Avatars;
import app.chat.ChatUi;
import com.velrotix.klich.common.model.Page;
import app.chat.ui.UiHelpersKt;
import compose.GroupEnds;
import coroutines.CoroutineScope;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.SafetyCodeKt;
import app.ui.Spacing;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import app.functional.Combiner;
import app.functional.Producer;
import app.functional.Transform;
import graphics.DefaultShapes;
import graphics.ImageBitmap;
import animation.ComposeLayoutHelper;
import app.i18n.Messages;
import icons.IconSet;
import jvm.Intrinsics;
import lambdas.ComposableLambdas;
import lang.NoMatchingBranchException;
import lang.Unit;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnPolicy;
import layout.RowKt;
import layout.RowPolicy;
import layout.RowScopeHelper;
import layout.SpacerKt;
import material.ModifiersKt;
import material.TextComposable;
import measure.MeasurePolicy;
import app.call.DelegatingAction;
import app.call.PlatformBridge;
import app.util.MiscUtilsKt;
import nicks.NickStatus;
import state.ConnectionInfo;
import node.ComposeNodeCompanion;
import node.ComposeNodes;
import node.NodeFactory;
import node.NodeSetter;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerKt;
import runtime.CompositionContext;
import runtime.CompositionLocal;
import runtime.EmptyValue;
import runtime.MutableState;
import runtime.State;
import scopes.ContextScope;
import shape.Shapes;
import strings.StringUtils;
import app.sync.ClientSession;
import text.TextStyle;
import ui.Alignments;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import util.IconVectors;
import util.StringResources;
import vector.ImageVector;

import java.util.List;

/**
 * Combiner lets the composition call combine with the Composer and an integer change mask; the
 * fields only hold the captures passed to whichever constructor built the instance.
 */
public final class ProfileSetupContent implements Combiner {
    // Kind 0 draws the nickname card, kind 1 the page editor; the Object fields hold different captures per kind.
    public final int kind;
    /**
     * Palette read by both bodies: bg for the card fill, ink for headings and errors, divider for
     * captions and icons.
     */
    public final KlichColors $this_with;
    public final ClientSession $nicknameStore;
    /**
     * Kind 0 stores onClose, nickStatus, nodeState, nicks and suggestedNicks in these five fields;
     * kind 1 stores the PlatformBridge, the follow-change callback, the Page, and the editing and
     * following flags.
     */
    public final Object $media;
    public final Object $onFollowChange;
    public final Object $page;
    public final Object $isEditing$delegate;
    public final Object $isFollowing$delegate;
    public final MutableState $error$delegate;
    public final MutableState $photoBytes$delegate;
    public final MutableState $wantPage$delegate;
    public final CoroutineScope $scope;
    public final MutableState $title$delegate;
    public final MutableState $nick$delegate;
    public final MutableState $about$delegate;

    /**
     * Kind 0 constructor: the nickname card; the parameter order differs from the field order, so
     * check the assignments below before reordering.
     */
    public ProfileSetupContent(KlichColors $this_with, ClientSession nicknameStore, Producer onClose,
                               MutableState nickStatus, MutableState nodeState, List nicks, List suggestedNicks,
                               MutableState error$delegate, MutableState photoBytes$delegate,
                               MutableState wantPage$delegate, ContextScope scope, MutableState title$delegate,
                               MutableState nick$delegate, MutableState about$delegate) {
        this.kind = 0;
        this.$this_with = $this_with;
        this.$nicknameStore = nicknameStore;
        this.$media = onClose;
        this.$onFollowChange = nickStatus;
        this.$page = nodeState;
        this.$isEditing$delegate = nicks;
        this.$isFollowing$delegate = suggestedNicks;
        this.$error$delegate = error$delegate;
        this.$photoBytes$delegate = photoBytes$delegate;
        this.$wantPage$delegate = wantPage$delegate;
        this.$scope = scope;
        this.$title$delegate = title$delegate;
        this.$nick$delegate = nick$delegate;
        this.$about$delegate = about$delegate;
    }

    /**
     * Kind 1 constructor: the page form; page may be null, which the form treats as a page not yet
     * created.
     */
    public ProfileSetupContent(KlichColors $this_with,
                               PlatformBridge media,
                               ContextScope scope,
                               Transform onFollowChange,
                               MutableState error$delegate,
                               MutableState photoBytes$delegate,
                               Page page,
                               ClientSession nicknameStore,
                               MutableState wantPage$delegate,
                               MutableState title$delegate,
                               MutableState nick$delegate,
                               MutableState about$delegate,
                               MutableState isEditing$delegate,
                               MutableState isFollowing$delegate
    ) {
        this.kind = 1;
        this.$this_with = $this_with;
        this.$media = media;
        this.$scope = scope;
        this.$onFollowChange = onFollowChange;
        this.$error$delegate = error$delegate;
        this.$photoBytes$delegate = photoBytes$delegate;
        this.$page = page;
        this.$nicknameStore = nicknameStore;
        this.$wantPage$delegate = wantPage$delegate;
        this.$title$delegate = title$delegate;
        this.$nick$delegate = nick$delegate;
        this.$about$delegate = about$delegate;
        this.$isEditing$delegate = isEditing$delegate;
        this.$isFollowing$delegate = isFollowing$delegate;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Every kind other than 0 falls through to the page form, so a new kind would need its own
        // case.
        switch (this.kind) {
            case 0:
                return invoke((Composer) obj, ((Number) obj2).intValue());
            default:
                return invokePageForm((Composer) obj, ((Number) obj2).intValue());
        }
    }

    public final Unit invoke(Composer composer, int i) {
        // When the low two bits of the mask equal 2 and the composer may skip, the previous output
        // is kept and nothing is drawn again; for example i = 6 gives 6 & 3 = 2 and skips.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // The chain ends by clipping to a rounded 24-unit shape and passing colors.bg with a
            // rectangle shape; the inner content then gets padding from f.
            Modifier card = androidx.compose.foundation.a.b(UiHelpersKt.clip(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a.h(modifierCompanion,
                    16).then(androidx.compose.foundation.layout.c_2.t(modifierCompanion, 0.0F, 480, 1)), 1.0F), Shapes.rounded(24)),
                    this.$this_with.bg, DefaultShapes.rectangle);
            // f = 18 is reused as the content padding, the heading row padding and the description
            // padding, so the three stay aligned.
            float f = 18;
            Modifier content = ChatUi.withFocusSelectedModifier(androidx.compose.foundation.layout.a.j(card, 0.0F, f, 1), ChatUi.rememberTextStyle(composer));
            KlichColors colors = this.$this_with;
            ClientSession repository = this.$nicknameStore;
            Producer onClose = (Producer) this.$media;
            State nickStatus = (State) this.$onFollowChange;
            State nodeState = (State) this.$page;
            List nicks = (List) this.$isEditing$delegate;
            List suggestedNicks = (List) this.$isFollowing$delegate;
            MutableState error = this.$error$delegate;
            MutableState photoBytes = this.$photoBytes$delegate;
            MutableState wantPage = this.$wantPage$delegate;
            CoroutineScope scope = this.$scope;
            MutableState title = this.$title$delegate;
            MutableState nick = this.$nick$delegate;
            MutableState about = this.$about$delegate;
            // Outer column, top arranged and start aligned; it stays open until the final
            // composer.end(true) of this body.
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.currentContext();
            Modifier materialized = ComposedModifierKt.materialize(composer, content);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodes.factory;
            // Each layout node follows the same order: check the applier, start a reusable node,
            // create it on insert or reuse it otherwise, then set the measure policy, the context,
            // the key hash and the modifier, emit the children, and end. Changing this order or
            // leaving out the matching end breaks the group structure.
            if (!(composer.applier instanceof Applier)) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter density = ComposeNodes.setMeasurePolicy;
            ComposerKt.update(composer, density, columnPolicy);
            NodeSetter layoutDirection = ComposeNodes.setLocalMap;
            ComposerKt.update(composer, layoutDirection, compositionContext);
            NodeSetter viewConfiguration = ComposeNodes.setKeyHash;
            // The key hash is written only on insert or when the remembered value differs, so
            // stable recompositions do not repeat the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeLayoutHelper.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, viewConfiguration);
            }
            NodeSetter updateModifier = ComposeNodes.setModifier;
            ComposerKt.update(composer, updateModifier, materialized);
            Modifier modifier = androidx.compose.foundation.layout.a.j(modifierCompanion, f, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The heading row centers its children vertically; the heading fills the remaining
            // width, which pushes the close button to the end.
            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int compoundKeyHash2 = composer.compoundKeyHash;
            CompositionContext compositionContext2 = composer.currentContext();
            Modifier materialized2 = ComposedModifierKt.materialize(composer, modifier);
            if (!(composer.applier instanceof Applier)) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, density, rowPolicy);
            ComposerKt.update(composer, layoutDirection, compositionContext2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                ComposeLayoutHelper.applyKeyHash(compoundKeyHash2, composer, compoundKeyHash2, viewConfiguration);
            }
            ComposerKt.update(composer, updateModifier, materialized2);
            String heading = Messages.tr("Ники");
            CompositionLocal typographyLocal = ThemeKt.localTypography;
            TextStyle textStyle = ((TypographySet) composer.consume(typographyLocal)).title;
            long color = colors.ink;
            TextComposable.Text(heading, RowScopeHelper.fillRemaining(modifierCompanion), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65528);
            // The close button is a 36-unit circle whose click runs onClose, with the icon
            // centered in a box.
            Modifier closeButton = androidx.compose.foundation.a.f(UiHelpersKt.clip(androidx.compose.foundation.layout.c_2.n(modifierCompanion,
                    36), Shapes.circle), false, null, onClose, 7);
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignments.center, false);
            int compoundKeyHash3 = composer.compoundKeyHash;
            CompositionContext compositionContext3 = composer.currentContext();
            Modifier materialized3 = ComposedModifierKt.materialize(composer, closeButton);
            if (!(composer.applier instanceof Applier)) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, density, measurePolicy);
            ComposerKt.update(composer, layoutDirection, compositionContext3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                ComposeLayoutHelper.applyKeyHash(compoundKeyHash3, composer, compoundKeyHash3, viewConfiguration);
            }
            ComposerKt.update(composer, updateModifier, materialized3);
            // The close icon uses the divider color, not ink, so it reads as secondary.
            ModifiersKt.InlineIcon(IconVectors.close(), Messages.tr("Закрыть"), null, colors.divider, composer, 0, 4);
            // The first end closes the close-button box and the second closes the heading row; the
            // outer column is still open.
            composer.end(true);
            composer.end(true);
            // The literal 2 fills the {0} placeholder, the number of nicknames the text says can
            // be pinned.
            String description = StringResources.format("По нику вас находят и добавляют в друзья. Можно закрепить до {0}: основной видят все, дополнительный тоже ведёт к вам.", 2);
            TextStyle textStyle2 = ((TypographySet) composer.consume(typographyLocal)).caption;
            long color2 = colors.divider;
            float f4 = 8;
            TextComposable.Text(description, androidx.compose.foundation.layout.a.i(modifierCompanion, f, f4), color2, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 65528);
            String nickStatusText;
            // The ordinal chooses the status line: 0 shows the pinned nick, 1 shows registration
            // in progress, 2 says the nick is taken. Any other ordinal throws
            // NoMatchingBranchException.
            switch (((NickStatus) nickStatus.getValue()).ordinal()) {
                case 0: {
                    Object[] args = new Object[1];
                    args[0] = repository.identity.nick;
                    nickStatusText = StringResources.format("@{0} закреплён в реестре", args);
                    break;
                }
                case 1:
                    // With peerCount 3 the text names the nick being registered; with 0 it says it
                    // is waiting for a node, because registration needs at least one peer.
                    nickStatusText = ((ConnectionInfo) nodeState.getValue()).peerCount > 0
                            ? StringResources.format("регистрируем @{0}\u2026", repository.identity.nick)
                            : Messages.tr("ждём узел для регистрации ника");
                    break;
                case 2: {
                    Object[] args = new Object[1];
                    args[0] = repository.identity.nick;
                    nickStatusText = StringResources.format("@{0} занят — выберите другой ниже", args);
                    break;
                }
                default:
                    throw new NoMatchingBranchException();
            }
            // The chip's final flag is true only when the status equals NickStatus.REGISTERED.
            EmojiPickerKt.Chip(0, 0, (F0.r_2) composer, androidx.compose.foundation.layout.a.l(modifierCompanion, Spacing.statusTop, 0.0F, 0.0F, f4, 6), nickStatusText,
                    (NickStatus) nickStatus.getValue() == NickStatus.REGISTERED);
            // The inner card's content is remembered under a fixed key and gets the same state
            // objects as this body, so picker edits to nick, title, about, photo or error are seen
            // here on recomposition.
            EmojiPickerKt.Card(null,
                    ComposableLambdas.remember(-1843110832,
                            new NicknamePickerContent(nicks, suggestedNicks, repository, error, photoBytes, colors, wantPage, (MutableState) nickStatus, (ContextScope) scope, title, nick, about, (MutableState) nodeState), composer),
                    (F0.r_2) composer, 48, 1);
            // Closes the outer column opened at the start of this body.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    public final Unit invokePageForm(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Explanatory caption in the divider color, followed by a 10-unit spacer.
            String subtitle = Messages.tr("Страница — отдельный профиль со своим @ником. Записи публикуются от её имени, подписчики видят их в ленте.");
            CompositionLocal typographyLocal = ThemeKt.localTypography;
            TextStyle textStyle = ((TypographySet) composer.consume(typographyLocal)).caption;
            KlichColors colors = this.$this_with;
            TextComposable.Text(subtitle, null, colors.divider, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    0, 0, 65530);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            float f = 10;
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, f));
            // The pick callback is rebuilt only when the media bridge or the scope instance
            // changes, or on first composition when the slot holds the empty sentinel.
            composer.startReplaceGroup(759712516);
            PlatformBridge media = (PlatformBridge) this.$media;
            boolean changed = composer.changedInstance(media);
            CoroutineScope scope = this.$scope;
            boolean changed2 = changed | composer.changedInstance(scope);
            Object onPickValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.empty;
            MutableState photoBytes = this.$photoBytes$delegate;
            MutableState error = this.$error$delegate;
            if (changed2 || onPickValue == empty) {
                MediaPickLambda pickLambda = new MediaPickLambda(2, error, photoBytes, media, (ContextScope) scope);
                composer.updateRememberedValue(pickLambda);
                onPickValue = pickLambda;
            }
            Producer onPick = (Producer) onPickValue;
            // end(false) closes the replace group just opened; every startReplaceGroup here has a
            // matching end(false).
            composer.end(false);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.currentContext();
            Modifier materialized = ComposedModifierKt.materialize(composer, modifierCompanion);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodes.factory;
            // The applier check is done once and the result reused for the later nodes, because
            // the applier does not change within this call.
            boolean hasApplier = composer.applier instanceof Applier;
            if (!hasApplier) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter initializeBlock = ComposeNodes.setMeasurePolicy;
            ComposerKt.update(composer, initializeBlock, rowPolicy);
            NodeSetter updateBlock = ComposeNodes.setLocalMap;
            ComposerKt.update(composer, updateBlock, compositionContext);
            NodeSetter onStartRunnable = ComposeNodes.setKeyHash;
            State errorState = error;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeLayoutHelper.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, onStartRunnable);
            }
            NodeSetter updateModifier = ComposeNodes.setModifier;
            ComposerKt.update(composer, updateModifier, materialized);
            // The decoded bitmap is cached per photo byte array and decoded again only when
            // composer.changed reports a different array.
            byte[] currentBytes = (byte[]) photoBytes.getValue();
            composer.startReplaceGroup(-112401010);
            boolean changed3 = composer.changed(currentBytes);
            Object bitmapValue = composer.rememberedValue();
            // Null bytes and a zero-length array both give a null bitmap; only a non-empty array
            // is decoded, with 256 passed to decodeSampledBitmap. For example, a 0-byte array
            // skips decoding entirely.
            if (changed3 || bitmapValue == empty) {
                byte[] bytes = (byte[]) photoBytes.getValue();
                if (bytes != null) {
                    if (bytes.length == 0) {
                        bytes = null;
                    }
                    if (bytes != null) {
                        bitmapValue = media.decodeSampledBitmap(256, bytes);
                    } else {
                        bitmapValue = null;
                    }
                } else {
                    bitmapValue = null;
                }
                composer.updateRememberedValue(bitmapValue);
            }
            ImageBitmap coil = (ImageBitmap) bitmapValue;
            composer.end(false);
            Modifier modifier = UiHelpersKt.clip(modifierCompanion, Shapes.circle);
            composer.startReplaceGroup(-112396287);
            // The avatar click wraps onPick and is rebuilt only when onPick changes; the pick
            // button below wraps the same onPick with a different tag.
            boolean changed4 = composer.changed(onPick);
            Object onClickValue = composer.rememberedValue();
            if (changed4 || onClickValue == empty) {
                onClickValue = new DelegatingAction(onPick, 2);
                composer.updateRememberedValue(onClickValue);
            }
            Producer onClick = (Producer) onClickValue;
            composer.end(false);
            // The avatar is clipped to a circle and made clickable, so tapping the picture also
            // starts a photo pick.
            Modifier modifierBuilt = androidx.compose.foundation.a.f(modifier, false, null, onClick, 7);
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
            int compoundKeyHash2 = composer.compoundKeyHash;
            CompositionContext compositionContext2 = composer.currentContext();
            Modifier materialized2 = ComposedModifierKt.materialize(composer, modifierBuilt);
            if (!hasApplier) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, initializeBlock, measurePolicy);
            ComposerKt.update(composer, updateBlock, compositionContext2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                ComposeLayoutHelper.applyKeyHash(compoundKeyHash2, composer, compoundKeyHash2, onStartRunnable);
            }
            ComposerKt.update(composer, updateModifier, materialized2);
            MutableState wantPage = this.$wantPage$delegate;
            Page page = (Page) this.$page;
            Page selectedPage;
            // The stored page counts only when it exists and wantPage reads true; otherwise the
            // avatar falls back to the placeholder.
            if (page != null && CommentsPanel.readBoolean(wantPage)) {
                selectedPage = page;
            } else {
                selectedPage = null;
            }
            MutableState titleState = this.$title$delegate;
            avatar:
            {
                // PageAvatar at 64 is shown only when nothing has been decoded, the bytes are not
                // an empty array, and a page is selected. Otherwise peerCard shows the title or
                // "?" when the title is blank, the page id or "new", and the decoded bitmap if
                // there is one. An empty array therefore forces the placeholder even for a stored
                // page.
                if (coil == null) {
                    byte[] bytes = (byte[]) photoBytes.getValue();
                    if ((bytes == null || bytes.length != 0) && selectedPage != null) {
                        composer.startReplaceGroup(-877777102);
                        Avatars.PageAvatar(this.$nicknameStore, selectedPage, 64, null, false, (androidx.compose.runtime.Composer) composer, 384);
                        composer.end(false);
                        break avatar;
                    }
                }
                composer.startReplaceGroup(-877780075);
                String title = (String) titleState.getValue();
                if (StringUtils.isBlank(title)) {
                    title = "?";
                }
                String str;
                if (page == null || (str = page.id) == null) {
                    str = "new";
                }
                SafetyCodeKt.peerCard(title, str, 64, null, false, coil == null ? null : coil.real(), composer, 384, 24);
                composer.end(false);
            }
            // Closes the avatar box; the row stays open for the column of buttons.
            composer.end(true);
            // Column beside the avatar with 14 units of start padding and 6-unit spacing between
            // the photo buttons.
            Modifier modifierStartApply = androidx.compose.foundation.layout.a.l(modifierCompanion, 14, 0.0F, 0.0F, 0.0F, 14);
            float f2 = 6;
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(f2), Alignments.start, composer, 6);
            int compoundKeyHash3 = composer.compoundKeyHash;
            CompositionContext compositionContext3 = composer.currentContext();
            Modifier materialized3 = ComposedModifierKt.materialize(composer, modifierStartApply);
            if (!hasApplier) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, initializeBlock, columnPolicy);
            ComposerKt.update(composer, updateBlock, compositionContext3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                ComposeLayoutHelper.applyKeyHash(compoundKeyHash3, composer, compoundKeyHash3, onStartRunnable);
            }
            ComposerKt.update(composer, updateModifier, materialized3);
            String pickLabel = Messages.tr("Выбрать фото");
            // The pick button uses the same onPick, so the button and the avatar open the same
            // picker.
            composer.startReplaceGroup(-877770208);
            boolean changed5 = composer.changed(onPick);
            Object onClickItemValue = composer.rememberedValue();
            if (changed5 || onClickItemValue == empty) {
                onClickItemValue = new DelegatingAction(onPick, 3);
                composer.updateRememberedValue(onClickItemValue);
            }
            a4.a onClickItem = (a4.a) onClickItemValue;
            composer.end(false);
            EmojiPickerKt.SecondaryButton(pickLabel, onClickItem, null, IconSet.pickPhotoIcon(), false, (F0.r_2) composer, 0, 20);
            composer.startReplaceGroup(-877767920);
            removePhoto:
            {
                // Offered for a stored page photo not yet replaced, or for freshly picked bytes.
                if (!CommentsPanel.readBoolean(wantPage) || (page != null ? page.photo : null) == null || (byte[]) photoBytes.getValue() != null) {
                    // Reached when the stored photo case fails; a null or empty array then hides
                    // the button. For example, with wantPage true, a stored photo and a 0-byte
                    // array, the first test passes because the bytes are not null, and the button
                    // stays hidden.
                    byte[] bytes = (byte[]) photoBytes.getValue();
                    if (bytes == null || bytes.length == 0) {
                        break removePhoto;
                    }
                }
                String pickLabel2 = Messages.tr("Убрать фото");
                composer.startReplaceGroup(-877763383);
                // This callback has no key, so it is built once on first composition; StateSetter
                // 28 receives photoBytes.
                Object onRemoveValue = composer.rememberedValue();
                if (onRemoveValue == empty) {
                    onRemoveValue = new StateSetter(28, photoBytes);
                    composer.updateRememberedValue(onRemoveValue);
                }
                a4.a onActionRemove = (a4.a) onRemoveValue;
                composer.end(false);
                EmojiPickerKt.SecondaryButton(pickLabel2, onActionRemove, null, IconVectors.close(), false, (F0.r_2) composer, 48, 20);
            }
            // Ends the groups still open for the photo buttons before the text fields are laid out
            // below the row.
            GroupEnds.endGroups(composer, false, true, true);
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, f));
            MutableState nickState = this.$nick$delegate;
            String label = (String) nickState.getValue();
            composer.startReplaceGroup(759760645);
            // Each field's change handler is built once and bound to its own state: tag 9 for
            // nick, 10 for title and 11 for about.
            Object onNickChangeValue = composer.rememberedValue();
            if (onNickChangeValue == empty) {
                onNickChangeValue = new TextFilter(9, nickState);
                composer.updateRememberedValue(onNickChangeValue);
            }
            a4.c_2 onValueChange = (a4.c_2) onNickChangeValue;
            composer.end(false);
            String placeholder = Messages.tr("ник страницы");
            d1.e_2 leading = MiscUtilsKt.getAlternateEmail();
            State wantPageState = wantPage;
            // The nick field alone gets a leading icon, from MiscUtilsKt.getAlternateEmail.
            EmojiPickerKt.InputField(label, onValueChange, placeholder, null, false, false, leading, false, 0.0F, (F0.r_2) composer, 48, 440);
            float f3 = 8;
            // 8-unit spacers separate the three fields, and a 10-unit spacer sits above the first.
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, f3));
            String label2 = (String) titleState.getValue();
            composer.startReplaceGroup(759768358);
            Object onTitleChangeValue = composer.rememberedValue();
            if (onTitleChangeValue == empty) {
                onTitleChangeValue = new TextFilter(10, titleState);
                composer.updateRememberedValue(onTitleChangeValue);
            }
            a4.c_2 onValueChange2 = (a4.c_2) onTitleChangeValue;
            composer.end(false);
            EmojiPickerKt.InputField(label2, onValueChange2, Messages.tr("Название"), null, false,
                    false, null, false, 0.0F, (F0.r_2) composer, 48, 504);
            SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, f3));
            MutableState aboutState = this.$about$delegate;
            String label3 = (String) aboutState.getValue();
            composer.startReplaceGroup(759771719);
            Object onAboutChangeValue = composer.rememberedValue();
            if (onAboutChangeValue == empty) {
                onAboutChangeValue = new TextFilter(11, aboutState);
                composer.updateRememberedValue(onAboutChangeValue);
            }
            a4.c_2 onValueChange3 = (a4.c_2) onAboutChangeValue;
            composer.end(false);
            EmojiPickerKt.InputField(label3, onValueChange3,
                    Messages.tr("О чём страница"),
                    null, false, false, null, false, 0.0F, (F0.r_2) composer, 196656, 472);
            composer.startReplaceGroup(759774276);
            // The follow toggle appears only when a page is wanted and editing is off; its changes
            // go to the stored follow callback, not to local state.
            if ((Boolean) wantPageState.getValue() && !(Boolean) ((MutableState) this.$isEditing$delegate).getValue()) {
                SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 12));
                CommentsPanel.ToggleSwitch((Boolean) ((MutableState) this.$isFollowing$delegate).getValue(), (a4.c_2) this.$onFollowChange, (F0.r_2) composer, 0);
            }
            composer.end(false);
            String errorText = (String) errorState.getValue();
            // The error caption shows only when the error state is not null, in ink with 6 units
            // of top padding, and goes away once the state is cleared.
            if (errorText != null) {
                TextStyle textStyle2 = ((TypographySet) composer.consume(typographyLocal)).caption;
                TextComposable.Text(errorText, androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, f2, 0.0F, 0.0F, 13),
                        colors.ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0,
                        65528);
            }
        }
        return Unit.INSTANCE;
    }
}
