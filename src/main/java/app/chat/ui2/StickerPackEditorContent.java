/*
 * Renders the sticker or GIF pack editor card: a title, a format description, a name field for new
 * packs, a grid of picks, a status line, and a row of buttons. Whether the pack is new or existing
 * (stickerPack null or not) and the media filter choose the texts, show or hide the name field,
 * and decide which buttons appear. Picks, processing flag, status message, previews and pack name
 * are MutableState objects from the caller. The grid content reads and writes these states, the
 * upload task writes them, and the buttons read them on the next recomposition. Grid content and
 * upload task are remembered and rebuilt only when their key dependencies change.
 */
package app.chat.ui2;

import androidx.compose.foundation.layout.c_2;
import com.velrotix.klich.stickers.StickerPack;
import coroutines.CoroutineScope;
import app.functional.Combiner;
import app.functional.Producer;
import app.functional.Transform;
import grid.AdaptiveCells;
import animation.ComposeLayoutHelper;
import app.i18n.Messages;
import intrinsics.Intrinsics;
import lang.Unit;
import layout.Arrangement;
import layout.BoxLayout;
import layout.LayoutMeasure;
import layout.RowLayoutFactory;
import layout.RowMeasure;
import layout.RowWeights;
import layout.SpacerLayout;
import lazy.Grids;
import app.media.MediaFilter;
import modifiers.Alignments;
import modifiers.LayoutKt;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodes;
import node.NodeSetter;
import ui.graphics.Brush;
import app.call.PlatformBridge;
import runtime.Applier;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionContext;
import runtime.CompositionLocal;
import runtime.MutableState;
import scopes.ContextScope;
import shapes.Shapes;
import style.TextStyle;
import app.chat.ui.UiHelpersKt;
import app.sync.ClientSession;
import text.TextComposable;
import textutil.StringUtils;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import util.StringResources;

import java.util.List;

/**
 * Two-argument composable lambda taking the composer and the changed flags; every dependency is
 * passed in through the constructor.
 */
public final class StickerPackEditorContent implements Combiner {
    public final KlichColors $theme;
    public final StickerPack $stickerPack;
    public final MediaFilter $packType;
    public final ClientSession $session;
    public final PlatformBridge $imagePicker;
    public final CoroutineScope $scope;
    public final Producer $onAddStickers;
    public final MutableState $packName$delegate;
    public final MutableState $picks$delegate;
    public final MutableState $isProcessing$delegate;
    public final MutableState $statusMessage$delegate;
    public final MutableState $previewStickers$delegate;
    /**
     * Also used as the secondary button's action, so cancel and done run the same callback.
     */
    public final Producer $onSave;

    public StickerPackEditorContent(KlichColors klichColors, StickerPack stickerPack, MediaFilter mediaFilter, ClientSession chatRepository, PlatformBridge platformBridge, ContextScope coroutineScope, Producer producer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Producer producer2) {
        this.$theme = klichColors;
        this.$stickerPack = stickerPack;
        this.$packType = mediaFilter;
        this.$session = chatRepository;
        this.$imagePicker = platformBridge;
        this.$scope = coroutineScope;
        this.$onAddStickers = producer;
        this.$packName$delegate = mutableState;
        this.$picks$delegate = mutableState2;
        this.$isProcessing$delegate = mutableState3;
        this.$statusMessage$delegate = mutableState4;
        this.$previewStickers$delegate = mutableState5;
        this.$onSave = producer2;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        // The body runs unless the low two flag bits equal 2 and the composer can skip; in that
        // case the else branch skips to the group end.
        if ((iIntValue & 3) != 2 || !composer.isSkipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierApplyBackground = UiHelpersKt.applyBackground(c_2.f(c_2.t(androidx.compose.foundation.layout.a.h(modifierCompanion, 16), 0.0f, 520, 1), 1.0f), Shapes.rounded(24));
            KlichColors klichColors = this.$theme;
            Modifier modifierH = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(modifierApplyBackground, klichColors.bg, Brush.rectangle), 18);
            LayoutMeasure layoutMeasureA = RowLayoutFactory.create(Arrangement.top, Alignments.start, composer, 0);
            int iHashCode = composer.compoundKeyHash;
            CompositionContext compositionContextN = composer.currentLocals();
            Modifier modifierD = LayoutKt.materialize(composer, modifierH);
            ComposeNodeCompanion.companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodes.factory;
            // Computed once and checked again before the second node; the first check throws when
            // it is false.
            boolean hasApplier = composer.applier instanceof Applier;
            if (!hasApplier) {
                ComposeUpdater.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            // The four setters are kept in locals so the button row node below applies them in the
            // same order.
            NodeSetter nodeSetter = ComposeNodes.setMeasurePolicy;
            ComposeUpdater.set(composer, nodeSetter, layoutMeasureA);
            NodeSetter nodeSetter2 = ComposeNodes.setLocals;
            ComposeUpdater.set(composer, nodeSetter2, compositionContextN);
            NodeSetter nodeSetter3 = ComposeNodes.setHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode))) {
                ComposeLayoutHelper.updateHash(iHashCode, composer, iHashCode, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeNodes.setModifier;
            ComposeUpdater.set(composer, nodeSetter4, modifierD);
            StickerPack stickerPack = this.$stickerPack;
            MediaFilter mediaFilter = this.$packType;
            // A new pack gets a default title that depends on whether the filter is GIFS; an
            // existing pack shows its own title.
            String title = stickerPack == null ? Messages.localized(mediaFilter == MediaFilter.GIFS ? "Новый набор GIF" : "Новый набор стикеров") : stickerPack.title;
            CompositionLocal compositionLocal = ThemeKt.LocalTypography;
            TextStyle textStyle = ((TypographySet) composer.consume(compositionLocal)).title;
            long j2 = klichColors.text;
            TextComposable.Text(title, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            // The GIF text formats a size limit of 4 into its template; any other filter gets a
            // fixed text about image formats.
            String strJa = mediaFilter == MediaFilter.GIFS ? StringResources.format("GIF или анимированный WebP до {0} МБ. Набор увидят все, кто его добавит.", 4L) : Messages.localized("Любые картинки: PNG, JPEG, WebP, GIF, HEIC и другие — приложение само подготовит их (до 512 px). Анимация GIF и WebP сохраняется. Набор увидят все, кто его добавит.");
            TextComposable.Text(strJa, androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0f, 4, 0.0f, 12, 5), klichColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) composer.consume(compositionLocal)).caption, composer, 48, 0, 65528);
            composer.startGroup(1292673725);
            // a new pack needs a name; an existing one keeps its title
            if (stickerPack == null) {
                String str = (String) this.$packName$delegate.getValue();
                composer.startGroup(1292674817);
                final MutableState mutableState = this.$packName$delegate;
                Object objN = composer.rememberedValue();
                // Remembered with no keys; the filter is created once over the pack-name state and
                // reused on every recomposition.
                if (objN == ComposerDefaults.EMPTY) {
                    objN = new TextFilter(12, mutableState);
                    composer.updateRememberedValue(objN);
                }
                composer.endGroup(false);
                String strB = Messages.localized("Название набора");
                EmojiPickerKt.InputField(str, (a4.c_2) objN, strB, null, false, false, null, false, 0.0f, composer, 48, 504);
            }
            composer.endGroup(false);
            SpacerLayout.spacer(composer, c_2.h(modifierCompanion, 10));
            // Grid cells are adaptive with 76 as the size argument, so the column count follows
            // the available width.
            AdaptiveCells cells = new AdaptiveCells(76);
            Modifier modifierJ = c_2.j(c_2.f(modifierCompanion, 1.0f), 0.0f, 320, 1);
            composer.startGroup(1292683070);
            ClientSession chatRepository = this.$session;
            PlatformBridge platformBridge = this.$imagePicker;
            final CoroutineScope coroutineScope = this.$scope;
            final Producer producer = this.$onAddStickers;
            // The grid content is rebuilt when the session, bridge, scope, theme colours or add
            // callback change; the MutableState arguments keep their identity and are not keys.
            boolean zI = composer.changedInstance(chatRepository) | composer.changedInstance(platformBridge) | composer.changedInstance(coroutineScope) | composer.changed(klichColors) | composer.changed(producer);
            Object objN2 = composer.rememberedValue();
            if (zI || objN2 == ComposerDefaults.EMPTY) {
                // The grid content gets the picks, processing, status and preview states, so
                // anything it writes to them reaches the status line and buttons below on the next
                // recomposition.
                objN2 = new StickerGridContent2((app.compose.MutableState) this.$picks$delegate, chatRepository, platformBridge, (ContextScope) coroutineScope, (app.compose.MutableState) this.$isProcessing$delegate, (app.compose.MutableState) this.$statusMessage$delegate, (app.compose.MutableState) this.$previewStickers$delegate, klichColors, producer);
                composer.updateRememberedValue(objN2);
            }
            composer.endGroup(false);
            Grids.LazyGrid(cells, modifierJ, null, null, false, null, null, null, false, (Transform) objN2, composer, 48, 508);
            String str2 = (String) this.$statusMessage$delegate.getValue();
            composer.startGroup(1292734433);
            // The status line takes space only when a message is set; null hides it.
            if (str2 != null) {
                TextComposable.Text(str2, androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), klichColors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) composer.consume(compositionLocal)).caption, composer, 48, 0, 65528);
            }
            composer.endGroup(false);
            SpacerLayout.spacer(composer, c_2.h(modifierCompanion, 14));
            // Second hand-built node: a row with 8 spacing between children that holds the two
            // buttons, built with the same setter sequence as the card node.
            RowMeasure rowMeasure = BoxLayout.create(Arrangement.spacedBy(8), Alignments.top, composer, 6);
            int iHashCode2 = composer.compoundKeyHash;
            CompositionContext compositionContextN2 = composer.currentLocals();
            Modifier modifierD2 = LayoutKt.materialize(composer, modifierCompanion);
            if (!hasApplier) {
                ComposeUpdater.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, nodeSetter, rowMeasure);
            ComposeUpdater.set(composer, nodeSetter2, compositionContextN2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode2))) {
                ComposeLayoutHelper.updateHash(iHashCode2, composer, iHashCode2, nodeSetter3);
            }
            ComposeUpdater.set(composer, nodeSetter4, modifierD2);
            // "Done" is shown only for an existing pack with no previews, where it is the only
            // button; in every other case it reads "Cancel".
            String strB2 = Messages.localized(((List) this.$previewStickers$delegate.getValue()).isEmpty() && stickerPack != null ? "Готово" : "Отмена");
            R0.q_2 modifierA = RowWeights.weight(modifierCompanion);
            Producer producer2 = this.$onSave;
            EmojiPickerKt.SecondaryButton(strB2, (a4.a) producer2, modifierA, null, false, composer, 0, 24);
            composer.startGroup(1204567781);
            // the primary button is hidden for an existing pack with nothing new picked
            if (stickerPack == null || !((List) this.$previewStickers$delegate.getValue()).isEmpty()) {
                // The label priority is uploading, then "Add N" for an existing pack, where N is
                // the preview count, for example 3 previews gives "Add 3", then "Create" for a new
                // pack.
                String strB3 = ((Boolean) this.$isProcessing$delegate.getValue()).booleanValue() ? Messages.localized("Загружаем…") : stickerPack != null ? StringResources.format("Добавить {0}", ((List) this.$previewStickers$delegate.getValue()).size()) : Messages.localized("Создать");
                composer.startGroup(1204573749);
                // The upload task is rebuilt when the scope, session, filter, pack or save
                // callback change; it captures all state objects so it can set processing and
                // status while it runs.
                boolean zI2 = composer.changedInstance(coroutineScope) | composer.changedInstance(chatRepository) | composer.changed(mediaFilter) | composer.changedInstance(stickerPack) | composer.changed(producer2);
                Object objN3 = composer.rememberedValue();
                if (zI2 || objN3 == ComposerDefaults.EMPTY) {
                    objN3 = new BirthdayFormTask((r4.c_2) coroutineScope, (androidx.compose.runtime.MutableState) this.$isProcessing$delegate, (androidx.compose.runtime.MutableState) this.$statusMessage$delegate, chatRepository, mediaFilter, (androidx.compose.runtime.MutableState) this.$picks$delegate, (androidx.compose.runtime.MutableState) this.$packName$delegate, (androidx.compose.runtime.MutableState) this.$previewStickers$delegate, stickerPack, producer2);
                    composer.updateRememberedValue(objN3);
                }
                composer.endGroup(false);
                // Enabled only when not processing, at least one preview exists, and either the
                // pack exists or the name is not blank. Example: a new pack named "  " with 3
                // previews stays disabled.
                EmojiPickerKt.PrimaryButton(strB3, (a4.a) objN3, RowWeights.weight(modifierCompanion), !((Boolean) this.$isProcessing$delegate.getValue()).booleanValue() && !((List) this.$previewStickers$delegate.getValue()).isEmpty() && (stickerPack != null || !StringUtils.isBlank((String) this.$packName$delegate.getValue())), false, null, composer, 0, 48);
            }
            B.h_2.o(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
