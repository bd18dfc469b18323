/*
 * Builds one of three composable layouts inside combine, picked by the mode that the chosen
 * constructor sets. All ten final fields are shared across the modes, so each slot holds a
 * different type per mode and combine casts it back on use. Mode 0 lays out a box with a
 * ScanState-driven view, an endlessly animated canvas, a header column, and a row with an optional
 * message and two TitledSection buttons. Mode 1 wraps NavigationHostContent in a Surface. Mode 2
 * shows ChatListScreen, a divider, and a pane holding either a placeholder or the chosen
 * ChatSource drawn by a TriFunction. Each branch first honours the skip flags; the inline layouts
 * then open and close nodes in matching order and cache callbacks in remembered slots keyed on
 * what they capture.
 */
package app.call;

import app.ui.SafetyCodeKt;
import shared.GroupUpdates;
import shared.PathBuilder;

import text.TextComposable;

import runtime.CompositionLocal;
import runtime.CompositionContext;

import app.sync.ClientSession;

import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;

import app.discovery.DialogContent;

import app.functional.Combiner;
import app.functional.Producer;
import app.functional.Transform;
import app.functional.TriFunction;

import app.accounttransfer.NavigationHostContent;

import app.call2.CallController;

import social.ChatStack;
import social.ChatSource;
import social.NoChatSource;

import app.chat.media.AppHelpers;

import ui.graphics.Color;
import ui.graphics.Brush;
import ui.graphics.SolidBrush;

import haptics.HapticFeedback;

import animation.ComposeLayoutHelper;

import checks.Intrinsics;

import scanner.ScanState;

import strings.Messages;

import android.content.Context;



import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements Combiner so the caller can invoke combine(composer, changedFlags) as a two-argument
 * composable body, with every captured value carried by the instance itself.
 */
public final class ScanScreenContent implements Combiner {
    /**
     * Selects the branch in combine: 0 runs the scan layout, 1 runs the Surface branch, and any
     * other value runs the chat list layout, though only 2 is ever set.
     */
    public final int mode;
    /**
     * Holds a ScanState in mode 0, a ChatStack in mode 1 and a KlichColors in mode 2; combine
     * casts it to the matching type in each branch.
     */
    public final Object primary;
    /**
     * The only field used as a Producer in every mode: the header icon action in mode 0, a
     * NavigationHostContent argument in mode 1 and the onClose argument of ChatListScreen in mode
     * 2.
     */
    public final Producer onAction;
    /**
     * A MutableState whose value is cast to String (null allowed) in mode 0, a MutableState in
     * mode 1 and a ClientSession in mode 2.
     */
    public final Object message;
    /**
     * A Transform in mode 0, a CallController in mode 1 and a PlatformBridge in mode 2.
     */
    public final Object onScanned;
    /**
     * An AtomicBoolean in mode 0, a PlatformBridge in mode 1 and the onOpen Producer in mode 2.
     */
    public final Object handled;
    /**
     * An Android Context in mode 0, a TriFunction in mode 1 and the ChatSource that decides the
     * mode 2 content pane.
     */
    public final Object context;
    /**
     * A HapticFeedback in mode 0, a Producer in mode 1 and, in mode 2, the TriFunction that
     * renders a non-empty ChatSource.
     */
    public final Object launcher;
    /**
     * A Transform in mode 0, a ClientSession in mode 1 and the chat renderer TriFunction in mode
     * 2.
     */
    public final Object onResult;
    /**
     * A MutableState read as Boolean in mode 0, a MutableState in mode 1 and a ChatStack in mode
     * 2.
     */
    public final Object flashEnabled;

    /**
     * Mode 0 constructor. messageState must hold a String or null, and flashEnabled must hold a
     * non-null Boolean, because combine unboxes its value with booleanValue.
     */
    public ScanScreenContent(ScanState scanState, Producer onAction, runtime.MutableState messageState, Transform onScanned, AtomicBoolean handled, Context context, HapticFeedback launcher, Transform onResult, runtime.MutableState flashEnabled) {
        this.mode = 0;
        this.primary = scanState;
        this.onAction = onAction;
        this.message = messageState;
        this.onScanned = onScanned;
        this.handled = handled;
        this.context = context;
        this.launcher = launcher;
        this.onResult = onResult;
        this.flashEnabled = flashEnabled;
    }

    /**
     * Mode 2 constructor. Values go into fields whose names fit mode 0, so repository lands in
     * message, stack in flashEnabled, permissionHost in onScanned, renderer in onResult, onOpen in
     * handled, source in context and host in launcher.
     */
    public ScanScreenContent(KlichColors colors, ClientSession repository, ChatStack stack, PlatformBridge permissionHost, Producer onClose, TriFunction renderer, Producer onOpen, ChatSource source, TriFunction host) {
        this.mode = 2;
        this.primary = colors;
        this.message = repository;
        this.flashEnabled = stack;
        this.onScanned = permissionHost;
        this.onAction = onClose;
        this.onResult = renderer;
        this.handled = onOpen;
        this.context = source;
        this.launcher = host;
    }

    /**
     * Mode 1 keeps its values in same-named fields. The mode 1 branch casts primary to ChatStack,
     * onScanned to CallController, onResult to ClientSession, handled to PlatformBridge, context
     * to TriFunction and launcher to Producer.
     */
    public ScanScreenContent(ChatStack primary, CallController onScanned, ClientSession onResult, PlatformBridge handled, Producer onAction, TriFunction context, Producer launcher, runtime.MutableState message, runtime.MutableState flashEnabled) {
        this.mode = 1;
        this.primary = primary;
        this.onScanned = onScanned;
        this.onResult = onResult;
        this.handled = handled;
        this.onAction = onAction;
        this.context = context;
        this.launcher = launcher;
        this.message = message;
        this.flashEnabled = flashEnabled;
    }

    /**
     * obj must be the runtime.Composer and flags a Number carrying the changed bits, and every
     * path returns Unit.INSTANCE. The fields are copied into locals first so each branch can cast
     * the same slots to its own types.
     */
    @Override
    public final Object combine(Object obj, Object flags) {
        core.Unit unit = core.Unit.INSTANCE;
        Object launcherRef = this.launcher;
        Object contextRef = this.context;
        Object primaryRef = this.primary;
        Object handledRef = this.handled;
        Object onResultRef = this.onResult;
        Object onScannedRef = this.onScanned;
        Object flashEnabledRef = this.flashEnabled;
        Object messageRef = this.message;
        switch (this.mode) {
            case 0:
                runtime.Composer composer = (runtime.Composer) obj;
                int changedFlags = ((Number) flags).intValue();
                // The body is skipped only when the low two bits of flags equal 2 and the composer
                // also reports it can skip. For example, flags 6 gives 6 & 3 = 2 and may skip,
                // while flags 7 gives 3 and always recomposes.
                if ((changedFlags & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
                    // The same fillElement modifier is reused for the ScanState view, the line
                    // layer and the canvas, so all three cover the same area as the outer box.
                    R0.q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
                    ui.Modifier backgroundModifier = androidx.compose.foundation.a.b(fillElement, Color.background, Brush.rectShape);
                    measure.MeasurePolicy measurePolicy = layout.Boxes.boxMeasurePolicy(ui.Alignments.boxCenter, false);
                    int i = composer.compoundKeyHash;
                    CompositionContext boxContext = composer.currentCompositionContext();
                    ui.Modifier materialized = ui.LayoutKt.materialize(composer, backgroundModifier);
                    node.ComposeUiNode.Companion.getClass();
                    node.ComposeNodeFactory composeNodeFactory = node.ComposeNodes.Constructor;
                    // Nodes are emitted only through a runtime.Applier. If throwInvalidApplier
                    // ever returns, the throw null raises a NullPointerException, so emission
                    // never goes on with another applier.
                    if (!(composer.applier instanceof runtime.Applier)) {
                        runtime.Updater.throwInvalidApplier();
                        throw null;
                    }
                    // On first composition (inserting) a new node comes from the factory; on
                    // recomposition the existing node is reused, and the setters below update it
                    // in place.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    node.NodeSetter setMeasurePolicy = node.ComposeNodes.setMeasurePolicy;
                    runtime.Updater.set(composer, setMeasurePolicy, measurePolicy);
                    node.NodeSetter setCompositionContext = node.ComposeNodes.setCompositionContext;
                    runtime.Updater.set(composer, setCompositionContext, boxContext);
                    node.NodeSetter setCompositeKeyHash = node.ComposeNodes.setCompositeKeyHash;
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs from compoundKeyHash. For example, if the stored value is 17
                    // and the hash is still 17, the write is skipped.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        ComposeLayoutHelper.updateCompositeKeyHash(i, composer, i, setCompositeKeyHash);
                    }
                    node.NodeSetter setModifier = node.ComposeNodes.setModifier;
                    runtime.Updater.set(composer, setModifier, materialized);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    // The ScanStateTransform is rebuilt only when changedInstance reports a
                    // different ScanState object or the slot is still empty. The same instance on
                    // recomposition hands the same cached transform to the view.
                    composer.startReplaceableGroup(1962642894);
                    ScanState scanState = (ScanState) primaryRef;
                    boolean scanStateChanged = composer.changedInstance(scanState);
                    Object scanRemembered = composer.rememberedValue();
                    runtime.SlotEmptyMarker slotEmptyMarker = runtime.ComposerDefaults.Empty;
                    if (scanStateChanged || scanRemembered == slotEmptyMarker) {
                        scanRemembered = new ScanStateTransform(scanState, 0);
                        composer.updateRememberedValue(scanRemembered);
                    }
                    Transform transform = (Transform) scanRemembered;
                    composer.endGroup(false);
                    androidx.compose.ui.viewinterop.a.a(transform, fillElement, null, composer, 48, 4);
                    // The infinite transition labelled "scan" animates a float from 0 to 1 with a
                    // linear tween(1800, 0, ...), repeated. That animated value is the key for the
                    // draw block below.
                    transition.AnimatedFloat lineProgress = transition.AnimationSpecsKt.animateFloat(transition.AnimationSpecsKt.rememberInfiniteTransition("scan", composer, 0), 0.0f, 1.0f, transition.AnimationSpecsKt.infiniteRepeatable(transition.AnimationSpecsKt.tween(1800, 0, transition.AnimationEasing.linear, 2), 2, 4), "line", composer, 29112, 0);
                    composer.startReplaceableGroup(1962654486);
                    // DialogContent(8) is remembered with no key, so one instance serves as the
                    // layer transform for every recomposition.
                    Object lineRemembered = composer.rememberedValue();
                    if (lineRemembered == slotEmptyMarker) {
                        lineRemembered = new DialogContent(8);
                        composer.updateRememberedValue(lineRemembered);
                    }
                    composer.endGroup(false);
                    ui.Modifier lineModifier = androidx.compose.ui.graphics.a.a(fillElement, (Transform) lineRemembered);
                    composer.startReplaceableGroup(1962657669);
                    // The AnimationBlock is recreated whenever composer.changed reports a
                    // different lineProgress. This keeps the Canvas drawing from the current
                    // animation object.
                    boolean lineChanged = composer.changed(lineProgress);
                    Object drawRemembered = composer.rememberedValue();
                    if (lineChanged || drawRemembered == slotEmptyMarker) {
                        drawRemembered = new AnimationBlock(lineProgress, 0);
                        composer.updateRememberedValue(drawRemembered);
                    }
                    composer.endGroup(false);
                    draw.FlowUtils.Canvas(lineModifier, (Transform) drawRemembered, composer, 6);
                    // f = 12 goes with the header's fill-width modifier. f2 = 44 is used both as
                    // the TitledSection size argument and as the first offset of the trailing Box,
                    // so both ends of the header share one value.
                    float f = 12;
                    ui.Modifier headerModifier = androidx.compose.foundation.layout.a.h(layout.SpacerLayout.fillWidth(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f)), f);
                    ui.HorizontalAlignment horizontalAlignment = ui.Alignments.horizontalCenter;
                    // The header is a top-arranged, horizontally centred column holding the icon
                    // section, the hint text and a trailing Box.
                    layout.MeasurePolicy headerPolicy = layout.BoxLayout.Column(layout.Arrangement.top, horizontalAlignment, composer, 48);
                    int i2 = composer.compoundKeyHash;
                    CompositionContext headerContext = composer.currentCompositionContext();
                    ui.Modifier materializedHeader = ui.LayoutKt.materialize(composer, headerModifier);
                    if (!(composer.applier instanceof runtime.Applier)) {
                        runtime.Updater.throwInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, setMeasurePolicy, headerPolicy);
                    runtime.Updater.set(composer, setCompositionContext, headerContext);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                        ComposeLayoutHelper.updateCompositeKeyHash(i2, composer, i2, setCompositeKeyHash);
                    }
                    runtime.Updater.set(composer, setModifier, materializedHeader);
                    vector.ImageVector closeIcon = glyphs.NavigationIcons.closeIcon();
                    // Labels are looked up through Messages.getString with a literal key. This
                    // section is never marked selected and calls onAction.
                    String closeLabel = Messages.getString("\u0417\u0430\u043a\u0440\u044b\u0442\u044c");
                    float f2 = 44;
                    AppHelpers.TitledSection(closeIcon, closeLabel, false, f2, this.onAction, composer, 3456);
                    String hintLabel = Messages.getString("\u041d\u0430\u0432\u0435\u0434\u0438\u0442\u0435 \u043d\u0430 QR-\u043a\u043e\u0434 O2");
                    CompositionLocal compositionLocal = ThemeKt.localTypography;
                    TypographySet typographySet = (TypographySet) composer.consume(compositionLocal);
                    typography.TextStyle headlineStyle = typographySet.headline;
                    long textColor = Color.primary;
                    // The hint text fills the width and takes the headline style from the
                    // localTypography composition local with the primary colour.
                    TextComposable.Text(hintLabel, layout.FillModifiers.fillWidth(modifierCompanion), textColor, 0L, null, null, null, 0L, null, new style.LazyItemProvider(3), 0L, 0, false, 0, 0, null, headlineStyle, composer, 384, 0, 65016);
                    layout.Boxes.Box(androidx.compose.foundation.layout.a.l(modifierCompanion, f2, 0.0f, 0.0f, 0.0f, 14), composer, 6);
                    // endGroup(true) closes the header column node, so the controls row that
                    // follows becomes another child of the still-open outer box.
                    composer.endGroup(true);
                    ui.Modifier controlsModifier = androidx.compose.foundation.layout.a.l(layout.SpacerLayout.fillHeight(androidx.compose.foundation.layout.c_2.f(boxScope.a(modifierCompanion, ui.Alignments.center), 1.0f)), 0.0f, 0.0f, 0.0f, 36, 7);
                    ui.VerticalAlignment verticalAlignment = ui.Alignments.verticalCenter;
                    // The controls row is start-arranged and vertically centred, and it holds the
                    // optional message and the buttons column.
                    layout.RowMeasurePolicy rowPolicy = layout.RowLayoutFactory.Row(layout.Arrangement.start, verticalAlignment, composer, 48);
                    int i3 = composer.compoundKeyHash;
                    CompositionContext rowContext = composer.currentCompositionContext();
                    ui.Modifier materializedRow = ui.LayoutKt.materialize(composer, controlsModifier);
                    if (!(composer.applier instanceof runtime.Applier)) {
                        runtime.Updater.throwInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, setMeasurePolicy, rowPolicy);
                    runtime.Updater.set(composer, setCompositionContext, rowContext);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                        ComposeLayoutHelper.updateCompositeKeyHash(i3, composer, i3, setCompositeKeyHash);
                    }
                    runtime.Updater.set(composer, setModifier, materializedRow);
                    runtime.MutableState messageState = (runtime.MutableState) messageRef;
                    // Reading the state's value during composition ties this body to later message
                    // changes. A null message shows no text.
                    String messageText = (String) messageState.getValue();
                    // The replaceable group wraps the conditional text so the slot layout stays
                    // the same whether the message is shown or not.
                    composer.startReplaceableGroup(-302874164);
                    if (messageText != null) {
                        typography.TextStyle calloutStyle = ((TypographySet) composer.consume(compositionLocal)).callout;
                        TextComposable.Text(messageText, androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0f, 0.0f, 0.0f, 16, 7), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, calloutStyle, composer, 432, 0, 65528);
                    }
                    composer.endGroup(false);
                    // The buttons column stacks the flashlight and gallery sections with
                    // spacedBy(28) and aligns them to the start.
                    layout.MeasurePolicy buttonsPolicy = layout.BoxLayout.Column(layout.Arrangement.spacedBy(28), ui.Alignments.horizontalStart, composer, 6);
                    int i4 = composer.compoundKeyHash;
                    CompositionContext buttonsContext = composer.currentCompositionContext();
                    ui.Modifier materializedButtons = ui.LayoutKt.materialize(composer, modifierCompanion);
                    if (!(composer.applier instanceof runtime.Applier)) {
                        runtime.Updater.throwInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, setMeasurePolicy, buttonsPolicy);
                    runtime.Updater.set(composer, setCompositionContext, buttonsContext);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                        ComposeLayoutHelper.updateCompositeKeyHash(i4, composer, i4, setCompositeKeyHash);
                    }
                    runtime.Updater.set(composer, setModifier, materializedButtons);
                    runtime.MutableState flashState = (runtime.MutableState) flashEnabledRef;
                    vector.ImageVector flashIcon;
                    // Flashlight icons are built once and cached
                    if (AppHelpers.readBooleanState(flashState)) {
                        flashIcon = icons.IconCache.flashlightOn;
                        if (flashIcon == null) {
                            // The icon lives in a static field, so after the first build every
                            // instance and every recomposition reuses the same ImageVector.
                            vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Rounded.FlashlightOn", false);
                            int fillType = vector.VectorDefaults.fillType;
                            int stroke = Color.defaultStroke;
                            SolidBrush fill = new SolidBrush(Color.background);
                            ArrayList list = new ArrayList<>(32);
                            // The first path traces a cap: from (6,4) down to (6,5), across to
                            // (18,5), up to (18,4), a curve to (16,2), left to (8,2) and a curve
                            // back to (6,4).
                            list.add(new vector.MoveTo(6.0F, 4.0F));
                            list.add(new vector.RelativeVerticalTo(1.0F));
                            list.add(new vector.RelativeHorizontalTo(12.0F));
                            list.add(new vector.VerticalTo(4.0F));
                            list.add(new vector.RelativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F));
                            list.add(new vector.HorizontalTo(8.0F));
                            list.add(new vector.CurveTo(6.9F, 2.0F, 6.0F, 2.9F, 6.0F, 4.0F));
                            list.add(vector.Close.INSTANCE);
                            vector.ImageVectorBuilder.addPath(builder, list, fill);
                            SolidBrush secondFill = new SolidBrush(Color.background);
                            // The body runs from (6,7) to (6,8), slants to (8,11), drops to
                            // (8,20), rounds to (10,22), crosses to (14,22), rounds to (16,20) and
                            // rises to (16,11). It then slants to (18,8), goes up to (18,7) and
                            // returns to (6,7).
                            PathBuilder path = new PathBuilder(2);
                            path.moveTo(6.0F, 7.0F);
                            path.verticalLineToRelative(1.0F);
                            path.lineToRelative(2.0F, 3.0F);
                            path.verticalLineToRelative(9.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineToRelative(-9.0F);
                            path.lineToRelative(2.0F, -3.0F);
                            path.verticalLineTo(7.0F);
                            path.horizontalLineTo(6.0F);
                            path.close();
                            // One curve and three reflective curves pass through (10.5,14),
                            // (12,12.5), (13.5,14) and back to (12,15.5), which traces a circle of
                            // radius 1.5 centred at (12,14).
                            path.moveTo(12.0F, 15.5F);
                            path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                            path.reflectiveCurveToRelative(0.67F, -1.5F, 1.5F, -1.5F);
                            path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
                            path.reflectiveCurveTo(12.83F, 15.5F, 12.0F, 15.5F);
                            path.close();
                            vector.ImageVectorBuilder.addPath(builder, path.nodes, secondFill);
                            flashIcon = builder.build();
                            icons.IconCache.flashlightOn = flashIcon;
                        }
                    } else {
                        flashIcon = glyphs.StringResources.flashlightOff;
                        if (flashIcon == null) {
                            // The off icon is cached the same way, but in a separate static field,
                            // so each state builds at most once.
                            vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Rounded.FlashlightOff", false);
                            int fillType = vector.VectorDefaults.fillType;
                            int stroke = Color.defaultStroke;
                            SolidBrush fill = new SolidBrush(Color.background);
                            ArrayList list = new ArrayList<>(32);
                            // The cap here runs from (18,5) up to (18,4), curves to (16,2), goes
                            // left to (8,2), curves to (6.13,3.3) and then runs diagonally to
                            // (7.83,5) before closing at (18,5).
                            list.add(new vector.MoveTo(18.0F, 5.0F));
                            list.add(new vector.VerticalTo(4.0F));
                            list.add(new vector.RelativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F));
                            list.add(new vector.HorizontalTo(8.0F));
                            list.add(new vector.CurveTo(7.14F, 2.0F, 6.42F, 2.54F, 6.13F, 3.3F));
                            list.add(new vector.LineTo(7.83F, 5.0F));
                            list.add(new vector.HorizontalTo(18.0F));
                            vector.Close close = vector.Close.INSTANCE;
                            list.add(close);
                            vector.ImageVectorBuilder.addPath(builder, list, fill);
                            SolidBrush secondFill = new SolidBrush(Color.background);
                            ArrayList secondList = new ArrayList<>(32);
                            // Using relative steps from (16,11), the points are (18,8), (18,7),
                            // (9.83,7) and (16,13.17) before the path closes.
                            secondList.add(new vector.MoveTo(16.0F, 11.0F));
                            secondList.add(new vector.RelativeLineTo(2.0F, -3.0F));
                            secondList.add(new vector.RelativeLineTo(0.0F, -1.0F));
                            secondList.add(new vector.RelativeLineTo(-8.17F, 0.0F));
                            secondList.add(new vector.RelativeLineTo(6.17F, 6.17F));
                            secondList.add(close);
                            vector.ImageVectorBuilder.addPath(builder, secondList, secondFill);
                            SolidBrush thirdFill = new SolidBrush(Color.background);
                            PathBuilder path = new PathBuilder(2);
                            // The third path starts at (2.1,3.51), curves to (2.1,4.92), runs to
                            // (8,10.82) and drops to (8,20). It rounds the bottom to (16,20),
                            // rises to (16,18.83), goes diagonally to (19.07,21.9), curves round
                            // to (20.48,20.49), runs back to (3.51,3.51) and curves home.
                            path.moveTo(2.1F, 3.51F);
                            path.lineTo(2.1F, 3.51F);
                            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.lineToRelative(5.9F, 5.9F);
                            path.lineTo(8.0F, 20.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineToRelative(-1.17F);
                            path.lineToRelative(3.07F, 3.07F);
                            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            path.lineToRelative(0.0F, 0.0F);
                            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.lineTo(3.51F, 3.51F);
                            path.curveTo(3.12F, 3.12F, 2.49F, 3.12F, 2.1F, 3.51F);
                            path.close();
                            vector.ImageVectorBuilder.addPath(builder, path.nodes, thirdFill);
                            flashIcon = builder.build();
                            glyphs.StringResources.flashlightOff = flashIcon;
                        }
                    }
                    String flashLabel = Messages.getString("\u0424\u043e\u043d\u0430\u0440\u0438\u043a");
                    boolean flashOn = ((Boolean) flashState.getValue()).booleanValue();
                    // f3 = 60 is the size argument shared by the flashlight and gallery sections.
                    float f3 = 60;
                    composer.startReplaceableGroup(2009075247);
                    // ToggleAction is remembered with no key, so the toggle stays bound to the
                    // flashState captured on first composition, even if a later call passes
                    // another state.
                    Object toggleRemembered = composer.rememberedValue();
                    if (toggleRemembered == slotEmptyMarker) {
                        toggleRemembered = new ToggleAction(0, flashState);
                        composer.updateRememberedValue(toggleRemembered);
                    }
                    Producer producer = (Producer) toggleRemembered;
                    composer.endGroup(false);
                    // flashOn drives the selected look of the flashlight section, and the
                    // remembered ToggleAction is its click action.
                    AppHelpers.TitledSection(flashIcon, flashLabel, flashOn, f3, producer, composer, 27648);
                    vector.ImageVector galleryIcon = icons.IconCache.galleryIcon();
                    String galleryLabel = Messages.getString("\u0418\u0437 \u0433\u0430\u043b\u0435\u0440\u0435\u0438");
                    composer.startReplaceableGroup(2009078818);
                    Transform onScannedAction = (Transform) onScannedRef;
                    // Five inputs are checked and combined with a non-short-circuit OR, so every
                    // changed call still runs and keeps its slot in step. A change to any one
                    // input, for example a new Context, rebuilds the StateAction.
                    boolean changedOnScanned = composer.changed(onScannedAction);
                    AtomicBoolean handledFlag = (AtomicBoolean) handledRef;
                    boolean changedHandled = changedOnScanned | composer.changedInstance(handledFlag);
                    Context appContext = (Context) contextRef;
                    boolean changedContext = changedHandled | composer.changedInstance(appContext);
                    HapticFeedback feedback = (HapticFeedback) launcherRef;
                    boolean changedLauncher = changedContext | composer.changedInstance(feedback);
                    Transform onResultAction = (Transform) onResultRef;
                    boolean changedOnResult = changedLauncher | composer.changed(onResultAction);
                    Object galleryRemembered = composer.rememberedValue();
                    if (changedOnResult || galleryRemembered == slotEmptyMarker) {
                        // messageState is captured but is not one of the keys. A different message
                        // state alone reuses the StateAction built earlier.
                        galleryRemembered = new StateAction((a4.c_2) onScannedAction, handledFlag, appContext, (e1.a) feedback, (a4.c_2) onResultAction, (F0.f0_2) messageState);
                        composer.updateRememberedValue(galleryRemembered);
                    }
                    Producer galleryProducer = (Producer) galleryRemembered;
                    composer.endGroup(false);
                    AppHelpers.TitledSection(galleryIcon, galleryLabel, false, f3, galleryProducer, composer, 3456);
                    // This runs while the outer box, the controls row and the buttons column are
                    // still open, since only the header column was ended with endGroup(true).
                    GroupUpdates.updateAll(composer, true, true, true);
                    break;
                }
            case 1:
                runtime.Composer composer2 = (runtime.Composer) obj;
                // Mode 1 uses the same skip rule as the scan branch before building anything.
                if ((((Number) flags).intValue() & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    R0.q_2 fillElement2 = androidx.compose.foundation.layout.c_2.c;
                    runtime.MutableState firstState = (runtime.MutableState) messageRef;
                    runtime.MutableState secondState = (runtime.MutableState) flashEnabledRef;
                    ChatStack chatStack = (ChatStack) primaryRef;
                    CallController callController = (CallController) onScannedRef;
                    ClientSession chatRepository = (ClientSession) onResultRef;
                    PlatformBridge platformBridge = (PlatformBridge) handledRef;
                    Producer actionProducer = this.onAction;
                    TriFunction renderer = (TriFunction) contextRef;
                    Producer launcherProducer = (Producer) launcherRef;
                    // rememberComposableLambda with a fixed key keeps one composable lambda across
                    // recompositions. Its content is a NavigationHostContent built from the seven
                    // mode 1 values plus the message and flashEnabled states.
                    layout.SpacerLayout.Surface(fillElement2, null, false, composition.ComposableLambda.rememberComposableLambda(-1693063284, new NavigationHostContent(chatStack, callController, chatRepository, platformBridge, actionProducer, renderer, launcherProducer, firstState, secondState), composer2), composer2, 3078);
                }
                // This returns directly, while mode 0 breaks out of the switch; both paths end
                // with the same Unit.
                return unit;
            // Reached for mode 2, the only other value a constructor sets.
            default:
                runtime.Composer composer3 = (runtime.Composer) obj;
                if ((((Number) flags).intValue() & 3) == 2 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ui.ModifierCompanion modifierCompanion2 = ui.ModifierCompanion.INSTANCE;
                    ui.Modifier listModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.c(modifierCompanion2, 1.0f), 360);
                    ui.BoxAlignment boxAlignment = ui.Alignments.boxCenter;
                    measure.MeasurePolicy listPolicy = layout.Boxes.boxMeasurePolicy(boxAlignment, false);
                    int i6 = composer3.compoundKeyHash;
                    CompositionContext listContext = composer3.currentCompositionContext();
                    ui.Modifier materializedList = ui.LayoutKt.materialize(composer3, listModifier);
                    node.ComposeUiNode.Companion.getClass();
                    node.ComposeNodeFactory composeNodeFactory2 = node.ComposeNodes.Constructor;
                    if (!(composer3.applier instanceof runtime.Applier)) {
                        runtime.Updater.throwInvalidApplier();
                        throw null;
                    }
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(composeNodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    node.NodeSetter setMeasurePolicy2 = node.ComposeNodes.setMeasurePolicy;
                    runtime.Updater.set(composer3, setMeasurePolicy2, listPolicy);
                    node.NodeSetter setCompositionContext2 = node.ComposeNodes.setCompositionContext;
                    runtime.Updater.set(composer3, setCompositionContext2, listContext);
                    node.NodeSetter setCompositeKeyHash2 = node.ComposeNodes.setCompositeKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i6))) {
                        ComposeLayoutHelper.updateCompositeKeyHash(i6, composer3, i6, setCompositeKeyHash2);
                    }
                    node.NodeSetter setModifier2 = node.ComposeNodes.setModifier;
                    runtime.Updater.set(composer3, setModifier2, materializedList);
                    // ChatListScreen receives the repository, permission host, onClose, the onOpen
                    // Producer kept in handled, the renderer and the ChatStack kept in
                    // flashEnabled, with 64 passed first.
                    Producer onClose = this.onAction;
                    ClientSession repository = (ClientSession) messageRef;
                    ChatStack stack = (ChatStack) flashEnabledRef;
                    PlatformBridge permissionHost = (PlatformBridge) onScannedRef;
                    TriFunction chatRenderer = (TriFunction) onResultRef;
                    drawcache.Screens.ChatListScreen(64, composer3, repository, permissionHost, onClose, (Producer) handledRef, chatRenderer, stack);
                    // Closing the list box here makes the divider and the content box its siblings
                    // rather than its children.
                    composer3.endGroup(true);
                    ui.Modifier dividerModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.c(modifierCompanion2, 1.0f), (float) 0.7);
                    // The colours are cast from primary because in mode 2 that slot holds the
                    // KlichColors.
                    KlichColors colors = (KlichColors) primaryRef;
                    // The divider colour comes from the KlichColors given to the mode 2
                    // constructor.
                    layout.Boxes.Box(androidx.compose.foundation.a.b(dividerModifier, colors.divider, Brush.rectShape), composer3, 0);
                    // The content box fills the width and centres whichever content the ChatSource
                    // selects.
                    ui.Modifier contentModifier = layout.FillModifiers.fillWidth(androidx.compose.foundation.layout.c_2.c(modifierCompanion2, 1.0f));
                    measure.MeasurePolicy contentPolicy = layout.Boxes.boxMeasurePolicy(boxAlignment, false);
                    int i7 = composer3.compoundKeyHash;
                    CompositionContext contentContext = composer3.currentCompositionContext();
                    ui.Modifier materializedContent = ui.LayoutKt.materialize(composer3, contentModifier);
                    if (!(composer3.applier instanceof runtime.Applier)) {
                        runtime.Updater.throwInvalidApplier();
                        throw null;
                    }
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(composeNodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    runtime.Updater.set(composer3, setMeasurePolicy2, contentPolicy);
                    runtime.Updater.set(composer3, setCompositionContext2, contentContext);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i7))) {
                        ComposeLayoutHelper.updateCompositeKeyHash(i7, composer3, i7, setCompositeKeyHash2);
                    }
                    runtime.Updater.set(composer3, setModifier2, materializedContent);
                    NoChatSource noChat = NoChatSource.INSTANCE;
                    ChatSource source = (ChatSource) contextRef;
                    // Intrinsics.areEqual compares with null handled, so a null source is not
                    // equal to NoChatSource.INSTANCE and takes the else branch, passing null to
                    // the host.
                    if (Intrinsics.areEqual(source, noChat)) {
                        // No chat selected: show the placeholder hint
                        composer3.startReplaceableGroup(-1233158806);
                        // The placeholder row is centred both ways inside the content box.
                        ui.Modifier emptyModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.c, 24);
                        layout.RowMeasurePolicy emptyPolicy = layout.RowLayoutFactory.Row(layout.Arrangement.center, ui.Alignments.verticalCenter, composer3, 54);
                        int i8 = composer3.compoundKeyHash;
                        CompositionContext emptyContext = composer3.currentCompositionContext();
                        ui.Modifier materializedEmpty = ui.LayoutKt.materialize(composer3, emptyModifier);
                        if (!(composer3.applier instanceof runtime.Applier)) {
                            runtime.Updater.throwInvalidApplier();
                            throw null;
                        }
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(composeNodeFactory2);
                        } else {
                            composer3.useNode();
                        }
                        runtime.Updater.set(composer3, setMeasurePolicy2, emptyPolicy);
                        runtime.Updater.set(composer3, setCompositionContext2, emptyContext);
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i8))) {
                            ComposeLayoutHelper.updateCompositeKeyHash(i8, composer3, i8, setCompositeKeyHash2);
                        }
                        runtime.Updater.set(composer3, setModifier2, materializedEmpty);
                        // The placeholder shows a spinner, a spacer and two texts in one centred
                        // row. The colours come from KlichColors rather than from the theme.
                        SafetyCodeKt.verifiedMark(64, null, false, 0L, composer3, 6, 14);
                        layout.SpacerLayout.Spacer(composer3, androidx.compose.foundation.layout.c_2.h(modifierCompanion2, 16));
                        String emptyTitle = Messages.getString("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0447\u0430\u0442 \u0441\u043b\u0435\u0432\u0430");
                        CompositionLocal typographyLocal = ThemeKt.localTypography;
                        typography.TextStyle bodyStyle = ((TypographySet) composer3.consume(typographyLocal)).body;
                        TextComposable.Text(emptyTitle, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer3, 0, 0, 65530);
                        String emptyHint = Messages.getString("\u0418\u043b\u0438 \u00ab\u041d\u043e\u0432\u044b\u0439 \u0447\u0430\u0442\u00bb \u0432 \u043c\u0435\u043d\u044e \u2014 \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0447\u0435\u043b\u043e\u0432\u0435\u043a\u0430 \u043f\u043e \u043d\u0438\u043a\u0443, \u0441\u0441\u044b\u043b\u043a\u0435 \u0438\u043b\u0438 QR.");
                        typography.TextStyle hintStyle = ((TypographySet) composer3.consume(typographyLocal)).callout;
                        TextComposable.Text(emptyHint, androidx.compose.foundation.layout.a.l(modifierCompanion2, 0.0f, 6, 0.0f, 0.0f, 13), colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer3, 48, 0, 65528);
                        // endGroup(true) closes the placeholder row node, then endGroup(false)
                        // closes its replaceable group, in the reverse of the order they were
                        // opened.
                        composer3.endGroup(true);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceableGroup(388088604);
                        // The movable group is keyed by the source, so content composed for one
                        // ChatSource is tied to that key, and switching sources composes under a
                        // new key.
                        composer3.startMovableGroup(-1233138811, source);
                        Integer integer = 0;
                        ((TriFunction) launcherRef).invoke(source, composer3, integer);
                        composer3.endGroup(false);
                        composer3.endGroup(false);
                    }
                    // Closes the content box node opened before the ChatSource check. The outer
                    // list box was already closed, so nothing else stays open here.
                    composer3.endGroup(true);
                }
                return unit;
        }
        // Mode 0 reaches this return through its break, both after a skip and after a full layout.
        return unit;
    }
}
