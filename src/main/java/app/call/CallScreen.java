/*
 * Builds the camera recording screen as one composable body: an outer column holding a square
 * camera preview card, a hint line and a row of cancel, record and switch-camera buttons. combine
 * receives the Composer and the changed mask, and each layout node is opened with
 * startReusableNode, configured through the shared NodeSetters and closed with end(true), so the
 * opens and closes must stay strictly nested. Callbacks, the preview factory and the overlay
 * drawer sit in remembered slots inside replace groups, so each is rebuilt only when its inputs
 * change. videoEnabled acts as the recording flag for the timer pill, the hint text and the
 * animated record button, while the remembered RecordGesture receives the shared started flag,
 * launcher, camera source, send callback and canSend state.
 */
package app.call;

import android.content.Context;



import animation.DpAnimations;

import base.Unit;

import androidx.camera.view.PreviewView;

import canvas.Canvases;

import clip.Clips;

import draw.Shape;

import flow.Groups;

import app.functional.Combiner;
import app.functional.Producer;
import app.functional.Transform;

import ui.graphics.Color;
import graphics.Colors;

import app.compose.ComposeHelpers;

import icons.CameraIcons;

import input.PointerInputs;

import internal.Intrinsics;

import layout.Arrangement;
import layout.Boxes;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.RowMeasurePolicy;
import layout.Rows;
import layout.Spacers;

import material.IconComposable;
import material.TextComposable;

import measure.MeasurePolicy;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import androidx.camera.video.VideoCapture;

import runtime.Applier;
import runtime.ClockState;
import runtime.ComposeNodes;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.SlotEmptyMarker;
import runtime.State;

import shadow.Shadows;

import shape.RoundedCornerShape;
import shape.Shapes;

import animation.ComposeLayoutHelper;

import text.StringResolver;

import app.ui.ThemeKt;
import app.ui.TypographySet;

import ui.Alignments;
import ui.BoxAlignment;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import unit.Dp;

import utils.Shared;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All fields are set once in the constructor; anything that changes over time lives inside the
 * MutableState, AtomicBoolean and ClockState objects passed in, not in the fields themselves.
 */
public final class CallScreen implements Combiner {
    /**
     * Read as the recording flag: true shows the timer pill, shrinks the record button's inner
     * shape and selects one of the two recording hint strings.
     */
    public final boolean videoEnabled;
    /**
     * Handed to ScaleDrawer, which is recreated only when composer.changed reports a value
     * different from the previous composition.
     */
    public final float scale;
    public final PreviewView state;
    /**
     * Shown in the timer pill, zero-padded to two digits after a literal 0:, so 7 renders as 0:07.
     */
    public final long seconds;
    /**
     * Read only while recording; true selects the first of the three hint strings. The same state
     * object is also handed to RecordGesture.
     */
    public final MutableState canSend;
    public final Producer onCancel;
    public final Transform onSend;
    /**
     * Shared with RecordGesture; passing a different AtomicBoolean instance forces the remembered
     * gesture to be rebuilt.
     */
    public final java.util.concurrent.atomic.AtomicBoolean started;
    public final VideoCapture launcher;
    public final android.content.Context context;
    public final MutableState videoState;
    public final ClockState cameraSource;
    /**
     * Captured by the remembered ToggleAction the first time its slot is filled; that slot has no
     * change check, so a later instance is not picked up.
     */
    public final MutableState cameraState;

    public CallScreen(final boolean videoEnabled, final float scale, final PreviewView state, final long seconds, final MutableState canSend, final Producer onCancel, final java.util.concurrent.atomic.AtomicBoolean started, final android.content.Context context, final VideoCapture launcher, final Transform onSend, final MutableState videoState, final ClockState cameraSource, final MutableState cameraState) {
        this.videoEnabled = videoEnabled;
        this.scale = scale;
        this.state = state;
        this.seconds = seconds;
        this.canSend = canSend;
        this.onCancel = onCancel;
        this.started = started;
        this.context = context;
        this.launcher = launcher;
        this.onSend = onSend;
        this.videoState = videoState;
        this.cameraSource = cameraSource;
        this.cameraState = cameraState;
    }

    /**
     * changedObject carries the Compose changed mask. Unit is returned on both the skipped path
     * and the full path.
     */
    @Override
    public final Object combine(final Object composerObject, final Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Only the low two bits are tested. A result of 2 together with a skipping composer lets
        // the whole body be skipped; for example a mask of 6 gives 6 & 3 = 2.
        int changed = ((Number) changedObject).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changed == 2 && composer.getSkipping()) {
            // The nodes from the previous composition stay as they are and none of the code below
            // runs.
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;

            // Outer column
            Modifier columnModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 28,
                    0.0F, 2);
            // Children are stacked from the top and centered horizontally.
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.TOP, centerHorizontally, composer, 48);
            // The key hash, the current composition locals and the materialized modifier are all
            // captured before the node is started; every node block below follows the same order.
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, columnModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            Applier applier = composer.applier;
            // Computed once and reused for the next two nodes; later nodes repeat the instanceof
            // test inline. A composer whose applier is not an Applier stops composition here.
            boolean validApplier = applier instanceof Applier;
            if (!validApplier) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            // A new node is created with CONSTRUCTOR only while the composer is inserting;
            // otherwise the existing node is reused and only updated by the setters below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // The measure policy, locals and modifier are passed to ComposeNodes.set on every
            // pass, together with the setter to apply.
            ComposeNodes.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodes.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs from
            // columnHash, so an unchanged hash causes no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeLayoutHelper.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodes.set(composer, setModifier, columnMaterialized);

            // Square preview area
            Modifier previewModifier = androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.f(modifier,
                    1.0F), 0.0F, 380, 1), 1.0F);
            // Both the card and the canvas overlay further down are children of this centered box.
            BoxAlignment center = Alignments.CENTER;
            MeasurePolicy previewPolicy = Boxes.boxMeasurePolicy(center, false);
            int previewHash = composer.compoundKeyHash;
            CompositionLocalMap previewLocals = composer.currentCompositionLocalMap();
            Modifier previewMaterialized = ComposedModifiers.materialize(composer, previewModifier);
            // Reuses the column's validApplier result, since the local applier is not reassigned
            // within this call.
            if (!validApplier) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, setMeasurePolicy, previewPolicy);
            ComposeNodes.set(composer, setLocals, previewLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), previewHash)) {
                ComposeLayoutHelper.setCompositeKeyHash(previewHash, composer, previewHash, setKeyHash);
            }
            ComposeNodes.set(composer, setModifier, previewMaterialized);

            // Rounded camera card with shadow
            RoundedCornerShape cardShape = Shapes.rounded(44);
            // This one modifier value is reused for the card padding, the preview view and the
            // canvas overlay.
            R0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Modifier cardPadded = androidx.compose.foundation.layout.a.h(fillMaxSize, 5);
            long black = Color.BLACK;
            // The same cardShape is used for the shadow and the clip, and the background color is
            // chained after the clip, so the rectangle fill is cut to the 44 rounded corners.
            Modifier cardClipped = Clips.clip(Shadows.shadow(cardPadded, 24, cardShape, black, black, 4), cardShape);
            long cardColor = Colors.fromArgb(4279308563L);
            Shape rectangleShape = Colors.RECTANGLE_SHAPE;
            Modifier cardModifier = androidx.compose.foundation.a.b(cardClipped, cardColor, rectangleShape);
            // Card children default to TOP_START; the scrim and the timer pass BOTTOM_CENTER and
            // TOP_CENTER with their own modifiers.
            MeasurePolicy cardPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
            int cardHash = composer.compoundKeyHash;
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifiers.materialize(composer, cardModifier);
            if (!validApplier) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, setMeasurePolicy, cardPolicy);
            ComposeNodes.set(composer, setLocals, cardLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                ComposeLayoutHelper.setCompositeKeyHash(cardHash, composer, cardHash, setKeyHash);
            }
            ComposeNodes.set(composer, setModifier, cardMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The replace group holds only the remembered preview factory; end(false) closes it
            // before the view is emitted, so the view's own slots fall outside this group.
            composer.startReplaceGroup(-441566968);
            PreviewView scanState = state;
            // The factory is rebuilt only when a different PreviewView instance is passed or the
            // slot is still empty. Otherwise the remembered one is handed to the view again.
            boolean stateChanged = composer.changedInstance(scanState);
            Object previewFactory = composer.rememberedValue();
            SlotEmptyMarker empty = ComposerDefaults.EMPTY;
            if (stateChanged || previewFactory == empty) {
                previewFactory = new ScanStateTransform(scanState, 1);
                composer.updateRememberedValue(previewFactory);
            }
            Transform factory = (Transform) previewFactory;
            composer.end(false);
            // The remembered factory and the full-size modifier are the only inputs given to the
            // view-interop call here.
            androidx.compose.ui.viewinterop.a.a(factory, fillMaxSize, null, composer, 48, 4);

            // Dark gradient at the bottom of the card
            Modifier scrimModifier = boxScope.a(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifier,
                    1.0F), 90), Alignments.BOTTOM_CENTER);
            // The two gradient stops come in list order: fully transparent first, then black at
            // 45% alpha.
            Color[] gradientColors = new Color[2];
            long transparent = Color.TRANSPARENT;
            gradientColors[0] = new Color(transparent);
            long scrimColor = Color.withAlpha(0.45F, black);
            gradientColors[1] = new Color(scrimColor);
            // The scrim is a leaf box that carries the gradient modifier and has no children.
            Boxes.box(androidx.compose.foundation.a.a(scrimModifier, Shape.verticalGradient(Shared.listOf(gradientColors))), composer, 0);
            // Wraps the optional timer so that emitting it or not does not shift the slots that
            // follow; the end(false) after the if closes this group.
            composer.startReplaceGroup(-441554733);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Copied once into a local and reused for the hint text and the record button's
            // animation targets.
            boolean recording = this.videoEnabled;
            if (recording) {
                // Timer pill with a red dot
                Modifier timerModifier = androidx.compose.foundation.layout.a.l(boxScope.a(modifier, Alignments.TOP_CENTER), 0.0F, 14, 0.0F, 0.0F, 13);
                RoundedCornerShape circle = Shapes.CIRCLE;
                // The pill gets the same 45% black fill as the scrim, applied behind a circular
                // clip.
                Modifier timerBackground = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(Clips.clip(timerModifier, circle),
                        Color.withAlpha(0.45F, black), rectangleShape), 12, 6);
                // The dot, the spacer and the text are laid out left to right and centered
                // vertically.
                RowMeasurePolicy timerPolicy = Rows.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
                int timerHash = composer.compoundKeyHash;
                CompositionLocalMap timerLocals = composer.currentCompositionLocalMap();
                Modifier timerMaterialized = ComposedModifiers.materialize(composer, timerBackground);
                if (!(applier instanceof Applier)) {
                    ComposeNodes.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(composer, setMeasurePolicy, timerPolicy);
                ComposeNodes.set(composer, setLocals, timerLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), timerHash)) {
                    ComposeLayoutHelper.setCompositeKeyHash(timerHash, composer, timerHash, setKeyHash);
                }
                ComposeNodes.set(composer, setModifier, timerMaterialized);
                // The value 8 is used both for the dot and for the spacer that follows it.
                float dotSize = 8;
                Boxes.box(androidx.compose.foundation.a.b(Clips.clip(androidx.compose.foundation.layout.c_2.n(modifier, dotSize), circle),
                        Colors.fromArgb(4294916912L), rectangleShape), composer, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.r(modifier, dotSize));
                TextComposable.text(String.format("0:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds)}, 1)), null, Color.WHITE, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) composer.consume(ThemeKt.LOCAL_TYPOGRAPHY)).primaryStyle, composer, 384,
                        0, 65530);
                // Closes the timer row node. The end(false) after it closes the replace group, and
                // the end(true) after that closes the card node.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            // The drawer gets its own replace group. It is rebuilt only when the scale differs or
            // the slot is empty, so an unchanged scale hands the same ScaleDrawer instance to the
            // canvas.
            composer.startReplaceGroup(1703255772);
            float progress = scale;
            boolean scaleChanged = composer.changed(progress);
            Object drawer = composer.rememberedValue();
            if (scaleChanged || drawer == empty) {
                drawer = new ScaleDrawer(progress, 0);
                composer.updateRememberedValue(drawer);
            }
            Transform onDraw = (Transform) drawer;
            composer.end(false);
            // Emitted in the preview box after the card and sized with the full-size modifier; the
            // end(true) that follows closes the preview box.
            Canvases.canvas(fillMaxSize, onDraw, composer, 6);
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.h(modifier, 20));
            MutableState canSendState = canSend;
            // There are three cases: recording with canSend true, recording with it false, and not
            // recording. Because of &&, canSend is read only while recording.
            String hint = recording && ((Boolean) canSendState.getValue()).booleanValue()
                    ? StringResolver.resolve("\u041d\u0430\u0436\u043c\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c")
                    : recording
                    ? StringResolver.resolve("\u041e\u0442\u043f\u0443\u0441\u0442\u0438\u0442\u0435 \u2014 \u0432\u0438\u0434\u0435\u043e \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u0441\u044f")
                    : StringResolver.resolve("\u0423\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0439\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u0437\u0430\u043f\u0438\u0441\u0430\u0442\u044c \u00b7 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u2014 \u0431\u0435\u0437 \u0440\u0443\u043a");
            long white = Color.WHITE;
            // The hint is drawn in white at 85% alpha using the secondary style from
            // LOCAL_TYPOGRAPHY.
            TextComposable.text(hint, null, Color.withAlpha(0.85F, white), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TypographySet) composer.consume(ThemeKt.LOCAL_TYPOGRAPHY)).secondaryStyle, composer, 384, 0, 65530);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.h(modifier, 22));

            // Controls row: cancel, record, switch camera
            RowMeasurePolicy controlsPolicy = Rows.rowMeasurePolicy(Arrangement.spacedBy(36), centerVertically, composer, 54);
            int controlsHash = composer.compoundKeyHash;
            CompositionLocalMap controlsLocals = composer.currentCompositionLocalMap();
            // The row takes the bare companion modifier, with nothing chained onto it.
            Modifier controlsMaterialized = ComposedModifiers.materialize(composer, modifier);
            if (!(applier instanceof Applier)) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, setMeasurePolicy, controlsPolicy);
            ComposeNodes.set(composer, setLocals, controlsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), controlsHash)) {
                ComposeLayoutHelper.setCompositeKeyHash(controlsHash, composer, controlsHash, setKeyHash);
            }
            ComposeNodes.set(composer, setModifier, controlsMaterialized);
            // Size 52 is shared by the cancel and switch buttons; the record button uses an 80
            // ring instead.
            float buttonSize = 52;
            Modifier cancelSized = androidx.compose.foundation.layout.c_2.n(modifier, buttonSize);
            RoundedCornerShape circleShape = Shapes.CIRCLE;
            // A 16% white fill sits behind a circular clip; the switch button repeats the same
            // styling.
            Modifier cancelBackground = androidx.compose.foundation.a.b(Clips.clip(cancelSized, circleShape), Color.withAlpha(0.16F, white), rectangleShape);
            composer.startReplaceGroup(1703331942);
            Producer cancel = this.onCancel;
            // onCancel is compared with changed rather than changedInstance, and a new
            // DelegatingAction is stored only when that check fails or the slot is empty.
            boolean cancelChanged = composer.changed(cancel);
            Object cancelClick = composer.rememberedValue();
            if (cancelChanged || cancelClick == empty) {
                cancelClick = new DelegatingAction(cancel, 0);
                composer.updateRememberedValue(cancelClick);
            }
            Producer onCancelClick = (Producer) cancelClick;
            composer.end(false);
            // The remembered wrapper goes into the modifier chain, not onCancel itself, so its
            // identity stays the same while onCancel is unchanged.
            Modifier cancelModifier = androidx.compose.foundation.a.f(cancelBackground, false, null, onCancelClick, 7);
            MeasurePolicy cancelPolicy = Boxes.boxMeasurePolicy(center, false);
            int cancelHash = composer.compoundKeyHash;
            CompositionLocalMap cancelLocals = composer.currentCompositionLocalMap();
            Modifier cancelMaterialized = ComposedModifiers.materialize(composer, cancelModifier);
            if (!(applier instanceof Applier)) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, setMeasurePolicy, cancelPolicy);
            ComposeNodes.set(composer, setLocals, cancelLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cancelHash)) {
                ComposeLayoutHelper.setCompositeKeyHash(cancelHash, composer, cancelHash, setKeyHash);
            }
            ComposeNodes.set(composer, setModifier, cancelMaterialized);
            IconComposable.icon(Shared.closeIcon(), StringResolver.resolve("\u041e\u0442\u043c\u0435\u043d\u0430"), null, white, composer, 3072, 4);
            // Closes the cancel box.
            composer.end(true);

            // Record button: its inner square animates while recording
            State recordSize = DpAnimations.animateDpAsState(recording ? 30 : 62, null, "rec", composer, 384, 10);
            // The targets pair up. Idle gives size 62 with radius 31, which is a full circle
            // because the radius is half the size. Recording gives 30 with radius 8, a rounded
            // square. Both states animate between these values.
            State recordRadius = DpAnimations.animateDpAsState(recording ? 8 : 31, null, "recr", composer, 384, 10);
            // An 80 circle with a 4-wide white border, clipped to the circle; the animated inner
            // box is centered inside it.
            Modifier recordRing = Clips.clip(ComposeHelpers.border(4, white, androidx.compose.foundation.layout.c_2.n(modifier, 80), circleShape), circleShape);
            composer.startReplaceGroup(1703356677);
            AtomicBoolean startedFlag = started;
            // The instance checks on started, context and launcher and the changed check on onSend
            // are joined with |, which evaluates every operand, so all four comparisons run on
            // each pass.
            boolean startedChanged = composer.changedInstance(startedFlag);
            Context ctx = context;
            boolean contextChanged = startedChanged | composer.changedInstance(ctx);
            VideoCapture resultLauncher = launcher;
            boolean launcherChanged = contextChanged | composer.changedInstance(resultLauncher);
            Transform send = onSend;
            boolean anyChanged = launcherChanged | composer.changed(send);
            Object gesture = composer.rememberedValue();
            if (anyChanged || gesture == empty) {
                // cameraSource and videoState are read only inside this branch, so replacing just
                // those objects keeps the old gesture.
                ClockState source = this.cameraSource;
                MutableState video = this.videoState;
                gesture = new RecordGesture(video, startedFlag, ctx, resultLauncher, source, send, canSendState, null);
                composer.updateRememberedValue(gesture);
            }
            Combiner gestureBlock = (Combiner) gesture;
            composer.end(false);
            // The gesture block is attached to the ring with the constant Unit.INSTANCE as its
            // key.
            Modifier recordModifier = PointerInputs.pointerInput(recordRing, unit, gestureBlock);
            MeasurePolicy recordPolicy = Boxes.boxMeasurePolicy(center, false);
            int recordHash = composer.compoundKeyHash;
            CompositionLocalMap recordLocals = composer.currentCompositionLocalMap();
            Modifier recordMaterialized = ComposedModifiers.materialize(composer, recordModifier);
            if (!(applier instanceof Applier)) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, setMeasurePolicy, recordPolicy);
            ComposeNodes.set(composer, setLocals, recordLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), recordHash)) {
                ComposeLayoutHelper.setCompositeKeyHash(recordHash, composer, recordHash, setKeyHash);
            }
            ComposeNodes.set(composer, setModifier, recordMaterialized);
            // The inner shape reads the animated size and radius on each composition and uses the
            // same fromArgb value as the timer dot.
            Boxes.box(androidx.compose.foundation.a.b(Clips.clip(androidx.compose.foundation.layout.c_2.n(modifier,
                    ((Dp) recordSize.getValue()).value), Shapes.rounded(((Dp) recordRadius.getValue()).value)), Colors.fromArgb(4294916912L), rectangleShape),
                    composer, 0);
            // Closes the record box.
            composer.end(true);

            // Switch camera button
            Modifier switchBackground = androidx.compose.foundation.a.b(Clips.clip(androidx.compose.foundation.layout.c_2.n(modifier, buttonSize), circleShape),
                    Color.withAlpha(0.16F, white), rectangleShape);
            composer.startReplaceGroup(1703382796);
            // There is no change check here. The ToggleAction is built once from the cameraState
            // of that moment and kept afterwards.
            Object toggle = composer.rememberedValue();
            if (toggle == empty) {
                MutableState camera = cameraState;
                toggle = new ToggleAction(1, camera);
                composer.updateRememberedValue(toggle);
            }
            Producer onSwitch = (Producer) toggle;
            composer.end(false);
            Modifier switchModifier = androidx.compose.foundation.a.f(switchBackground, false, null, onSwitch, 7);
            MeasurePolicy switchPolicy = Boxes.boxMeasurePolicy(center, false);
            int switchHash = composer.compoundKeyHash;
            CompositionLocalMap switchLocals = composer.currentCompositionLocalMap();
            Modifier switchMaterialized = ComposedModifiers.materialize(composer, switchModifier);
            if (!(applier instanceof Applier)) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, setMeasurePolicy, switchPolicy);
            ComposeNodes.set(composer, setLocals, switchLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), switchHash)) {
                ComposeLayoutHelper.setCompositeKeyHash(switchHash, composer, switchHash, setKeyHash);
            }
            ComposeNodes.set(composer, setModifier, switchMaterialized);
            IconComposable.icon(CameraIcons.switchCamera(),
                    StringResolver.resolve("\u0421\u043c\u0435\u043d\u0438\u0442\u044c \u043a\u0430\u043c\u0435\u0440\u0443"), null,
                    white, composer, 3072, 4);
            // The three true flags match the three nodes still open at this point: the switch box,
            // the controls row and the outer column.
            Groups.endNodes(composer, true, true, true);
        }
        // Unit.INSTANCE is the result for both the skipped and the composed path.
        return unit;
    }
}
