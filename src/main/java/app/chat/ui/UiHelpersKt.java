/*
 * Static helpers for the chat app's UI layer: Compose-style screens and layout hosts, a few
 * drawing and geometry routines, coroutine start-up plumbing, polymorphic serializer lookup,
 * camera quirk detection, unsigned number parsing and log gating. The composables share one
 * protocol. Each opens a restart group under a fixed key and merges the caller's changed flags
 * with its own comparisons into a dirty mask of three bits per argument. It skips when the mask
 * reads unchanged and the composer allows it; otherwise it reads remembered slots in a fixed order
 * and emits layout nodes, then hands the scope a restarter carrying the same arguments. Static
 * state touched here includes the two icon caches, logLevel, the offscreen buffers
 * drawCachedPainter keeps on ChatUi, and the session–controller pair MainScreen keeps in
 * SessionCache.
 */
package app.chat.ui;

import app.ui.EmojiPickerKt;
import app.sync.ClientSession;

import base.GroupHelpers;
import base.PathBuilder;

import app.chat.ChatUi;

import collections.CollectionsKt;
import collections.StringResources;

import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.common.model.Profile;
import com.velrotix.klich.data.model.Settings;

import coroutine.context.EmptyCoroutineContext;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;
import android.view.View;


import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.media.AppHelpers;

import app.functional.Combiner;
import app.functional.Producer;
import app.functional.Transform;

import ui.graphics.Brush;
import graphics.Canvas;
import ui.graphics.Color;
import ui.graphics.ColorScheme;
import ui.graphics.Shadow;

import app.i18n.Messages;

import imagelayout.EmptyMeasurePolicy;
import imagelayout.PainterRestarter;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import jvm.Intrinsics;
import jvm.Reflection;
import jvm.TypeIntrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

import lambda.ComposableLambda;
import lambda.ComposableLambdas;

import layout.BoxLayout;
import layout.InsetsElement;
import layout.MeasurePolicy;

import animation.ComposeLayoutHelper;
import layouthelper.Transitions;

import lazylayout.ItemProvider;
import lazylayout.SemanticState;

import modifiers.Alignments;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import modifiers.ModifierKit;

import material.TextComposable;

import social.KeyExchange;

import app.call.ActionFunction;
import app.call.PlatformBridge;
import app.call.ToggleAction;
import app.call.VoiceTask;

import platformlocals.CompositionLocals;
import platformlocals.ViewConfiguration;

import quirks.KnownDeviceQuirk;
import quirks.LegacyTorchQuirk;
import quirks.ModelPrefixQuirk;
import quirks.RearModelQuirk;
import quirks.VideoResizer;

import richtext.TextLayoutInput;
import richtext.TextLayoutResult;
import richtext.TextStyle;

import runtime.Applier;
import runtime.CompositionContext;
import runtime.CompositionLocal;
import runtime.ComposeNodes;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.ProvidedValue;
import runtime.RecomposeScope;
import runtime.ScopeHolder;
import runtime.SlotEmptyMarker;
import runtime.SnapshotState;
import runtime.State2;
import runtime.StateMapper;

import app.accounttransfer.SettingsItemContent;

import serialhelpers.GeneratedSerializerHelper;

import stdlib.Failure;
import stdlib.UnsignedLong;

import textdeco.TextDecoration;

import textlayout.ChainPersistence;

import app.ui.KlichColors;
import app.ui.SafetyCodeKt;
import app.ui.ThemeKt;
import app.ui.TypographySet;

import uinode.NodeConstructor;
import uinode.NodeSetter;
import uinode.NodeSetters;

import unit.LayoutDirection;

import vector.ImageVectorDefaults;
import vector.PathComponent;
import vector.PathNode;
import vector.VectorGroup;

import app.chat.ui2.AnimationRunner;
import app.chat.ui2.CommentsPanel;
import app.chat.ui2.ComposableConstants;
import app.chat.ui2.EmptyStateUpdater;
import app.chat.ui2.ImportSheet;
import app.chat.ui2.MediaGalleryContent;
import app.chat.ui2.PermissionListLoader;
import app.chat.ui2.ProfileEditScreen;
import app.chat.ui2.StateUpdateTask;
import app.chat.ui2.ValueLoader;

public abstract class UiHelpersKt {
    /**
     * Cache for getBackArrowIcon: null until the first call builds the vector, after which that
     * instance is returned without rebuilding.
     */
    public static vector.ImageVector backArrowIcon;
    /**
     * Cache for getReplyIcon, filled and read the same way as backArrowIcon.
     */
    public static vector.ImageVector replyIcon;
    /**
     * Minimum Android log level that isLoggable lets through on its own. 3 is Log.DEBUG, so with
     * this default logDebug, logWarn and logError all write. Raising it to 6 (Log.ERROR) would
     * silence debug and warn output unless Log.isLoggable enables the tag.
     */
    public static int logLevel = 3;

    /**
     * Closes a resource at the end of a use-style block. With no pending cause, a close failure
     * propagates to the caller. With a pending cause, a close failure is attached to that cause as
     * suppressed and not thrown, so the caller's first exception stays the one that surfaces. This
     * method never throws cause itself, and a null resource is a no-op.
     */
    public static final void closeSafely(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        // Keeps the first failure primary: the close error rides along on cause
                        // instead of replacing it.
                        StringResources.addSuppressed(cause, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Anything escaping the close path, including a checked IOException from close(), is
            // rethrown unchanged through rethrowUnchecked, so the method needs no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns a continuation that runs block with receiver and reports to completion. Both block
     * and completion are null-checked first.
     */
    public static coroutine.context.Continuation createCoroutine(coroutine.context.Continuation completion, Combiner block, Object receiver) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        coroutine.context.Continuation continuation;
        // A BaseContinuation builds its own copy bound to the new completion and receiver.
        if (block instanceof coroutineimpl.BaseContinuation) {
            continuation = ((coroutineimpl.BaseContinuation) block).create(completion, receiver);
        } else {
            coroutine.context.CoroutineContext context = completion.getContext();
            // The identity test against the EmptyCoroutineContext singleton picks the variant
            // without a context. Any other context is passed into the wrapper explicitly.
            continuation = context == EmptyCoroutineContext.INSTANCE ? new CreatedCoroutine(completion, block, receiver) : new CreatedContextCoroutine(completion, context, block, receiver);
        }
        return continuation;
    }

    /**
     * Recursively copies an immutable vector tree into the mutable render tree. Each PathNode
     * child becomes a PathComponent and each VectorGroup child becomes a GroupComponent, inserted
     * into target at the child's own index; children of any other type are passed over. Every
     * property write is paired with invalidate().
     */
    public static final void copyVectorGroup(vector.GroupComponent target, VectorGroup source) {
        int size = source.children.size();
        for (int index = 0; index < size; index++) {
            vector.VectorNode node = (vector.VectorNode) source.children.get(index);
            if (node instanceof PathNode) {
                PathComponent builder = new PathComponent();
                PathNode pathNode = (PathNode) node;
                builder.pathData = pathNode.pathData;
                // isPathDirty is raised with the new path data. The stroke width, cap, join and
                // miter below raise isStrokeDirty and the three trim values raise isTrimPathDirty,
                // while fill, fill alpha, stroke brush and stroke alpha only invalidate.
                builder.isPathDirty = true;
                builder.invalidate();
                // The fill type goes straight onto the component's path object rather than into a
                // field.
                builder.path.setFillType(pathNode.fillType);
                builder.invalidate();
                builder.invalidate();
                builder.fill = pathNode.fill;
                builder.invalidate();
                builder.fillAlpha = pathNode.fillAlpha;
                builder.invalidate();
                builder.stroke = pathNode.stroke;
                builder.invalidate();
                builder.strokeAlpha = pathNode.strokeAlpha;
                builder.invalidate();
                builder.strokeLineWidth = pathNode.strokeLineWidth;
                builder.isStrokeDirty = true;
                builder.invalidate();
                builder.strokeLineCap = pathNode.strokeLineCap;
                builder.isStrokeDirty = true;
                builder.invalidate();
                builder.strokeLineJoin = pathNode.strokeLineJoin;
                builder.isStrokeDirty = true;
                builder.invalidate();
                builder.strokeLineMiter = pathNode.strokeLineMiter;
                builder.isStrokeDirty = true;
                builder.invalidate();
                builder.trimPathStart = pathNode.trimPathStart;
                builder.isTrimPathDirty = true;
                builder.invalidate();
                builder.trimPathEnd = pathNode.trimPathEnd;
                builder.isTrimPathDirty = true;
                builder.invalidate();
                builder.trimPathOffset = pathNode.trimPathOffset;
                builder.isTrimPathDirty = true;
                builder.invalidate();
                // Insertion at index keeps the source order as long as every earlier child was a
                // path or a group.
                target.insertAt(index, builder);
            } else if (node instanceof VectorGroup) {
                vector.GroupComponent group = new vector.GroupComponent();
                VectorGroup vectorGroup = (VectorGroup) node;
                group.name = vectorGroup.name;
                group.invalidate();
                group.rotation = vectorGroup.rotation;
                // Rotation, scale, translation and pivot each raise isMatrixDirty; the clip path
                // further down raises isClipPathDirty instead.
                group.isMatrixDirty = true;
                group.invalidate();
                group.scaleX = vectorGroup.scaleX;
                group.isMatrixDirty = true;
                group.invalidate();
                group.scaleY = vectorGroup.scaleY;
                group.isMatrixDirty = true;
                group.invalidate();
                group.translationX = vectorGroup.translationX;
                group.isMatrixDirty = true;
                group.invalidate();
                group.translationY = vectorGroup.translationY;
                group.isMatrixDirty = true;
                group.invalidate();
                group.pivotX = vectorGroup.pivotX;
                group.isMatrixDirty = true;
                group.invalidate();
                group.pivotY = vectorGroup.pivotY;
                group.isMatrixDirty = true;
                group.invalidate();
                group.clipPathData = vectorGroup.clipPathData;
                group.isClipPathDirty = true;
                group.invalidate();
                // The nested group is filled recursively before it is attached, so target receives
                // a complete subtree.
                copyVectorGroup(group, vectorGroup);
                target.insertAt(index, group);
            }
        }
    }

    /**
     * Draws into a reused offscreen bitmap and returns its holder: a rect over the whole buffer, a
     * radius-by-radius rect and a circle of the given radius centred at (radius, radius). The
     * bitmap, its canvas and the draw scope live in static ChatUi fields, so every call shares one
     * buffer and overwrites what the previous call drew. The draw scope's params are borrowed for
     * the drawing and put back afterwards.
     */
    public static final ColorScheme drawCachedPainter(drawcache.DrawCacheScope cacheScope, float radius) {
        // The cast to int happens before doubling: radius 10.3 gives ceil 11, then 11 * 2 = 22
        // pixels, and radius 8.0 gives 16.
        int side = (int) (float) Math.ceil(radius) * 2;
        ColorScheme colorScheme = ChatUi.placeholderImage;
        Canvas canvas = ChatUi.appTheme;
        drawscope.CanvasDrawScope drawScope = ChatUi.colorScheme;
        reuse: {
            // The cached pair is reused only when both the image and its canvas exist and the
            // bitmap is at least side pixels in each dimension. A larger bitmap from an earlier
            // call stays in use, so the returned image can be bigger than side.
            if (colorScheme != null && canvas != null) {
                Bitmap bitmap = colorScheme.bitmap;
                if (side <= bitmap.getWidth() && side <= bitmap.getHeight()) {
                    break reuse;
                }
            }
            // Otherwise a fresh side-by-side bitmap and a canvas over it replace the cached pair
            // on ChatUi.
            colorScheme = Brush.createImageBitmap(side, side, 1);
            ChatUi.placeholderImage = colorScheme;
            canvas = Brush.createCanvas(colorScheme);
            ChatUi.appTheme = canvas;
        }
        // The draw scope is created on the first call and kept for all later ones.
        if (drawScope == null) {
            drawScope = new drawscope.CanvasDrawScope();
            ChatUi.colorScheme = drawScope;
        }
        LayoutDirection layoutDirection = cacheScope.delegate.getLayoutDirection();
        Bitmap bitmap = colorScheme.bitmap;
        // Size is taken from the bitmap actually in use, not from side, so the full-size rect
        // below covers the whole reused buffer.
        long packedSize = ChatUi.packFloats(bitmap.getWidth(), bitmap.getHeight());
        drawscope.DrawParams params = drawScope.drawParams;
        unit.Density previousDensity = params.density;
        LayoutDirection previousDirection = params.layoutDirection;
        Canvas previousCanvas = params.canvas;
        // These four values are saved and written back after drawing, so any other user of the
        // shared scope finds its own density, direction, canvas and size again.
        long previousSize = params.size;
        params.density = cacheScope;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = packedSize;
        // save and restore bracket the three draw calls, so canvas state changed while drawing
        // does not outlive this call.
        canvas.save();
        drawscope.DrawScope.drawRect(drawScope, Color.BLACK, drawScope.size(), 0, 58);
        drawscope.DrawScope.drawRect(drawScope, Brush.colorOf(4278190080L), ChatUi.packFloats(radius, radius), 0, 120);
        drawscope.DrawScope.drawCircle(drawScope, Brush.colorOf(4278190080L), radius, geometry.FlowUtils.offsetOf(radius, radius), null, 120);
        canvas.restore();
        params.density = previousDensity;
        params.layoutDirection = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
        // Later calls that reuse the buffer return this same holder object again.
        return colorScheme;
    }

    /**
     * Euclidean distance computed in double and narrowed to float: (0,0) to (3,4) gives 5.0.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Integer-coordinate form of distance; the differences are taken in int and then widened to
     * double.
     */
    public static float distanceInt(int x1, int y1, int x2, int y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt((dy * dy) + (dx * dx));
    }

    /**
     * Paints a laid-out paragraph at offset. The canvas is saved and translated, clipped to the
     * layout size when the text overflows, then painted with the span's brush or a colour plus its
     * shadow, decoration and draw style. restoreDrawState runs with the size captured first on
     * every exit, including both failure branches, so the draw context is put back even when
     * painting throws.
     */
    public static void drawChatItem(drawscope.DrawScope drawScope, TextLayoutResult layoutResult, long offset) {
        try {
            long unspecified = Color.UNSPECIFIED;
            TextLayoutInput input = layoutResult.input;
            richtext.SpanStyle spanStyle = input.style.spanStyle;
            Shadow shadow = spanStyle.shadow;
            TextDecoration decoration = spanStyle.decoration;
            drawscope.DrawStyle drawStyle = spanStyle.drawStyle;
            ChainPersistence drawContext = drawScope.getDrawContext();
            long previousSize = drawContext.getSize();
            // Saved before any transform, so restoreDrawState can undo the translation and the
            // clip.
            drawContext.getCanvas().save();
            Brush brush;
            Throwable failure;
            try {
                drawscope.CurveHolder transform = (drawscope.CurveHolder) drawContext.transform;
                // offset is a packed pair; its x and y halves become the translation for
                // everything painted below.
                transform.translate(geom.DistanceMath.x(offset), geom.DistanceMath.y(offset));
                drawFrameBackground(transform, layoutResult);
                // The foreground brush is read inside the guarded block, so a failure here also
                // restores the draw state.
                brush = input.style.spanStyle.foreground.brush();
            } catch (Throwable thrown) {
                failure = thrown;
                ComposeLayoutHelper.restoreDrawState(drawContext, previousSize);
                throw failure;
            }
            TextStyle style = input.style;
            try {
                // The brush path runs only when a brush exists and the unspecified value equals
                // 16L; otherwise a plain colour is used. In that colour branch, style.color() is
                // taken when the value equals 16L and the value itself otherwise. On the brush
                // path the alpha argument resolves to the foreground's alpha, because
                // Float.isNaN(Float.NaN) is true.
                if (brush != null && unspecified == 16L) {
                    layoutResult.paragraph.paintBrush(drawScope.getDrawContext().getCanvas(), brush, !Float.isNaN(Float.NaN) ? Float.NaN : style.spanStyle.foreground.alpha(), shadow, decoration, drawStyle, 3);
                } else {
                    layoutResult.paragraph.paintColor(drawScope.getDrawContext().getCanvas(), CollectionsKt.colorWithAlpha(Float.NaN, unspecified == 16L ? style.color() : unspecified), shadow, decoration, drawStyle, 3);
                }
            } catch (Throwable thrown) {
                failure = thrown;
                ComposeLayoutHelper.restoreDrawState(drawContext, previousSize);
                throw failure;
            }
            // Normal exit restores once; the two catch blocks above restore before rethrowing, so
            // no path restores twice.
            ComposeLayoutHelper.restoreDrawState(drawContext, previousSize);
        } catch (Throwable thrown) {
            // Failures already rethrown after restoring pass through here unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds the KeyExchange record for an invite between this session's identity and a peer. Both
     * signing keys arrive as Base64; each is decoded and re-encoded as hex. A key that fails to
     * decode contributes an empty string instead of aborting the invite. inviteNote is not
     * null-checked and is passed through as given.
     */
    public static final KeyExchange createInviteInfo(ClientSession chatRepository, String theirNick, String theirId, String theirSigPub, String inviteNote) {
        Intrinsics.checkNotNullParameter(chatRepository, "session");
        Intrinsics.checkNotNullParameter(theirNick, "theirNick");
        Intrinsics.checkNotNullParameter(theirId, "theirId");
        Intrinsics.checkNotNullParameter(theirSigPub, "theirSigPub");
        String mySigPub = chatRepository.identity.getContactCard().sigPub;
        String myNick = chatRepository.identity.nick;
        String userId = chatRepository.getOwnPeerId();
        Object hex;
        try {
            hex = app.vault.Codecs.toHex(app.vault.Codecs.fromBase64(mySigPub));
        } catch (Throwable th) {
            hex = render.ResultKt.createFailure(th);
        }
        boolean failed = hex instanceof Failure;
        Object empty = "";
        // A Failure from the decode becomes ""; a decoded key becomes its hex string.
        String myHex = (String) (failed ? "" : hex);
        Object hex2;
        try {
            hex2 = app.vault.Codecs.toHex(app.vault.Codecs.fromBase64(theirSigPub));
        } catch (Throwable th) {
            hex2 = render.ResultKt.createFailure(th);
        }
        // Same fallback for the peer key, sharing the empty value.
        String theirHex = (String) (!(hex2 instanceof Failure) ? hex2 : empty);
        // Takes the two Base64 inputs directly, so a key that failed to become hex above still
        // feeds the safety number.
        String safetyNumber = SafetyCodeKt.computeSafetyNumber(mySigPub, theirSigPub);
        // Field order: own nick, own peer id, own hex key, then the peer's nick, id and hex key,
        // the safety number and the note.
        return new KeyExchange(myNick, userId, myHex, theirNick, theirId, theirHex, safetyNumber, inviteNote);
    }

    /**
     * Keeps a lazy-layout position stable across data changes. Returns index unchanged when key is
     * null, when the map is empty, or when the key still sits at index. Otherwise it looks the key
     * up and returns its new position, falling back to index when the key is gone. With keys [a,
     * b, c], index 0 and key c the result is 2; with key z it stays 0.
     */
    public static final int indexOfOrFind(int index, Object key, lazylayout.KeyIndexMap keyIndexMap) {
        if (key != null && keyIndexMap.size() != 0) {
            // An index past the end counts as a mismatch, so a shrunken map also triggers the
            // lookup.
            if (index >= keyIndexMap.size() || !key.equals(keyIndexMap.key(index))) {
                int found = keyIndexMap.indexOf(key);
                return found != -1 ? found : index;
            }
            return index;
        }
        return index;
    }

    /**
     * Finds the serializer for value's runtime class in a sealed serializer's class-keyed map. A
     * miss reports the subtype as not registered, naming it by simple name or, when that is null,
     * by the class's string form together with the base class.
     */
    public static final KSerializer serializePolymorphic(polymorphic.SealedSerializer sealedSerializer, Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(sealedSerializer, "<this>");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        jvm.ClassRef valueClass = Reflection.classOf(value.getClass());
        KSerializer serializer = (KSerializer) sealedSerializer.serializersByClass.get(valueClass);
        reflect.ClassHandle baseClass = sealedSerializer.baseClass;
        // On a miss the module branch runs its checks but leaves serializer null, so every miss
        // reaches the report below.
        if (serializer == null) {
            encoder.getSerializersModule().getClass();
            Intrinsics.checkNotNullParameter(baseClass, "baseClass");
            if (((jvm.ClassRef) baseClass).isInstance(value)) {
                TypeIntrinsics.checkNullableArity(1, null);
            }
            serializer = null;
        }
        if (serializer == null) {
            serializer = null;
        }
        if (serializer == null) {
            jvm.ClassRef subclass = Reflection.classOf(value.getClass());
            Intrinsics.checkNotNullParameter(baseClass, "baseClass");
            String simpleName = subclass.simpleName();
            GeneratedSerializerHelper.throwSubtypeNotRegistered(simpleName == null ? String.valueOf(subclass) : simpleName, baseClass);
            throw null;
        }
        return serializer;
    }

    /**
     * Resolves the serializer for a serial name read from input, using the sealed serializer's
     * name-keyed map. An unknown name ends in the same not-registered report, carrying the name
     * and the base class.
     */
    public static final KSerializer deserializePolymorphic(polymorphic.SealedSerializer sealedSerializer, decoding.CompositeDecoder compositeDecoder, String serialName) {
        Intrinsics.checkNotNullParameter(sealedSerializer, "<this>");
        Intrinsics.checkNotNullParameter(compositeDecoder, "decoder");
        KSerializer serializer = (KSerializer) sealedSerializer.serializersByName.get(serialName);
        reflect.ClassHandle baseClass = sealedSerializer.baseClass;
        if (serializer == null) {
            compositeDecoder.serializersModule().getClass();
            Intrinsics.checkNotNullParameter(baseClass, "baseClass");
            TypeIntrinsics.checkNullableArity(1, null);
            serializer = null;
        }
        if (serializer == null) {
            // The name is reported exactly as read.
            GeneratedSerializerHelper.throwSubtypeNotRegistered(serialName, baseClass);
            throw null;
        }
        return serializer;
    }

    /**
     * Collects the camera workarounds that apply to this device and this camera, judged from Build
     * fields and the camera's characteristics, and wraps the list. Several checks read
     * INFO_SUPPORTED_HARDWARE_LEVEL, where 2 is the platform's LEGACY level, and LENS_FACING,
     * where 0 is front and 1 is back. Model names are upper- or lower-cased per quirk, always with
     * Locale.US, so the result does not shift with the user's locale.
     */
    public static PathBuilder buildCameraQuirks(cameracompat.CharacteristicsCompat characteristics) {
        ArrayList list = new ArrayList<>();
        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
        Integer level = (Integer) characteristics.get(key);
        // LEGACY-level cameras get this quirk; if the level key is absent, the null check leaves
        // it out.
        if (level != null && level.intValue() == 2) {
            list.add(new quirks.LegacyLevelQuirk(characteristics));
        }
        Integer level1 = (Integer) characteristics.get(key);
        HashSet devices = quirks.DeviceNameQuirk.DEVICES;
        String device = Build.DEVICE;
        Locale locale = Locale.US;
        // Matches Build.DEVICE lower-cased, whichever way the lens faces.
        if (devices.contains(device.toLowerCase(locale))) {
            list.add(new quirks.DeviceNameQuirk());
        }
        Integer level2 = (Integer) characteristics.get(key);
        if (level2 != null && level2.intValue() == 2) {
            list.add(new quirks.LegacySessionQuirk(characteristics));
        }
        List rearModels = RearModelQuirk.MODELS;
        String model = Build.MODEL;
        String upperModel = model.toUpperCase(locale);
        // The upper-cased model must be listed, and the lens must face back.
        if (RearModelQuirk.MODELS.contains(upperModel) && ((Integer) characteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            list.add(new RearModelQuirk());
        }
        List rearSizeModels = quirks.RearSizeQuirk.MODELS;
        String upperModel2 = model.toUpperCase(locale);
        if (quirks.RearSizeQuirk.MODELS.contains(upperModel2) && ((Integer) characteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            list.add(new quirks.RearSizeQuirk());
        }
        String brand = Build.BRAND;
        // Exact brand and model pairs, each compared ignoring case.
        if ("motorola".equalsIgnoreCase(brand) && "MotoG3".equalsIgnoreCase(model)
                || "samsung".equalsIgnoreCase(brand) && "SM-G532F".equalsIgnoreCase(model)
                || "samsung".equalsIgnoreCase(brand) && "SM-J700F".equalsIgnoreCase(model)) {
            list.add(new KnownDeviceQuirk());
        }
        // Stops at the first prefix the upper-cased model starts with. The quirk is added only if
        // that camera faces back, and later prefixes are not tried either way.
        for (String prefix : (List<String>) ModelPrefixQuirk.PREFIXES) {
            if (!Build.MODEL.toUpperCase(Locale.US).startsWith(prefix)) {
                continue;
            }
            if (((Integer) characteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                list.add(new ModelPrefixQuirk());
            }
            break;
        }
        // Samsung devices below API 33, front camera only.
        if (Build.BRAND.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33
                && ((Integer) characteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
            list.add(new quirks.SamsungFrontQuirk());
        }
        CameraCharacteristics.Key<Integer> key1 = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
        Integer level3 = (Integer) characteristics.get(key1);
        // The LEGACY level also brings the flash, torch and exposure quirks, each added by its own
        // check.
        if (level3 != null && level3.intValue() == 2) {
            list.add(new quirks.LegacyFlashQuirk());
        }
        Integer level4 = (Integer) characteristics.get(key1);
        if (level4 != null && level4.intValue() == 2) {
            list.add(new LegacyTorchQuirk());
        }
        Integer level5 = (Integer) characteristics.get(key1);
        if (level5 != null && level5.intValue() == 2) {
            list.add(new quirks.LegacyExposureQuirk());
        }
        List resizerModels = VideoResizer.MODELS;
        String currentModel = Build.MODEL;
        Locale locale1 = Locale.US;
        String lowerModel = currentModel.toLowerCase(locale1);
        // VideoResizer applies when the lower-cased model is in FRONT_MODELS and the camera faces
        // front, or when the model is in MODELS with any facing.
        int frontMatch = VideoResizer.FRONT_MODELS.contains(lowerModel) && ((Integer) characteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 0 ? 1 : 0;
        boolean contains = VideoResizer.MODELS.contains(currentModel.toLowerCase(locale1));
        if (frontMatch != 0 || contains) {
            list.add(new VideoResizer());
        }
        List rearLowercaseModels = quirks.RearLowercaseQuirk.MODELS;
        String lowerModel2 = currentModel.toLowerCase(locale1);
        // Two more lower-case model lists follow: this one needs a back camera and the next a
        // front camera.
        if (quirks.RearLowercaseQuirk.MODELS.contains(lowerModel2) && ((Integer) characteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            list.add(new quirks.RearLowercaseQuirk());
        }
        List frontModels = quirks.FrontModelQuirk.MODELS;
        String lowerModel3 = currentModel.toLowerCase(locale1);
        if (quirks.FrontModelQuirk.MODELS.contains(lowerModel3) && ((Integer) characteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
            list.add(new quirks.FrontModelQuirk());
        }
        // Quirks appear in the order the checks above ran.
        return new PathBuilder(list);
    }

    /**
     * Returns the rounded back-arrow vector: a single closed path filled with a solid black brush,
     * built on first use and cached in backArrowIcon.
     */
    public static final vector.ImageVector getBackArrowIcon() {
        vector.ImageVector imageVector = UiHelpersKt.backArrowIcon;
        if (imageVector != null) {
            return imageVector;
        }
        vector.ImageVectorBuilder imageVectorBuilder = new vector.ImageVectorBuilder("AutoMirrored.Rounded.ArrowBack", true);
        int fillType = ImageVectorDefaults.DEFAULT_FILL;
        ui.graphics.SolidBrush solidBrush = new ui.graphics.SolidBrush(Color.BLACK);
        PathBuilder pathBuilder = new PathBuilder(2);
        pathBuilder.moveTo(19.0f, 11.0f);
        pathBuilder.horizontalLineTo(7.83f);
        pathBuilder.relativeLineTo(4.88f, -4.88f);
        pathBuilder.relativeCurveTo(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
        pathBuilder.relativeCurveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.relativeLineTo(-6.59f, 6.59f);
        pathBuilder.relativeCurveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.relativeLineTo(6.59f, 6.59f);
        pathBuilder.relativeCurveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.relativeCurveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.lineTo(7.83f, 13.0f);
        pathBuilder.horizontalLineTo(19.0f);
        pathBuilder.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.close();
        vector.ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidBrush);
        // Stores the built vector so later calls return it without rebuilding.
        return UiHelpersKt.backArrowIcon = imageVectorBuilder.build();
    }

    /**
     * Chooses a camera id through the legacy Camera API. An explicit id (zero or more) is returned
     * if it exists, and -1 otherwise. With a negative id, the first back-facing camera is picked,
     * and camera 0 is returned when none faces back. With no cameras at all, the result is -1
     * after a warning.
     */
    public static int findCameraId(int requestedId) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w("S3.f", "No cameras!");
            return -1;
        }
        int explicit;
        if (requestedId >= 0) {
            explicit = 1;
        } else {
            explicit = 0;
        }
        // With no explicit id, pick the first back-facing camera.
        if (explicit == 0) {
            // The loop variable is requestedId itself, so when no back camera is found it ends
            // equal to numberOfCameras and falls through to return 0.
            for (requestedId = 0; requestedId < numberOfCameras; requestedId++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(requestedId, info);
                if (info.facing == 0) {
                    break;
                }
            }
        }
        // Traces: 3 cameras and requestedId 5 give -1. requestedId -1 with facings [front, back,
        // back] gives 1. requestedId -1 with every camera front-facing gives 0.
        if (requestedId < numberOfCameras) {
            return requestedId;
        }
        if (explicit != 0) {
            return -1;
        }
        return 0;
    }

    /**
     * Reads the platform's emoji consistency set through reflection, so the lookup also compiles
     * and runs where the class is absent. The set is returned only if every element is an int[]. A
     * null result, any other element type, or a failure in lookup or invocation yields an empty
     * set; an empty platform set comes back as is.
     */
    public static Set emojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // Returns the set once the iterator is exhausted; the loop exits early only when an
            // element is not an int[].
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.emptySet();
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    /**
     * Reply-arrow counterpart of getBackArrowIcon, built once and cached in replyIcon.
     */
    public static final vector.ImageVector getReplyIcon() {
        vector.ImageVector imageVector = replyIcon;
        if (imageVector != null) {
            return imageVector;
        }
        vector.ImageVectorBuilder imageVectorBuilder = new vector.ImageVectorBuilder("AutoMirrored.Rounded.Reply", true);
        int fillType = ImageVectorDefaults.DEFAULT_FILL;
        ui.graphics.SolidBrush solidBrush = new ui.graphics.SolidBrush(Color.BLACK);
        PathBuilder pathBuilder = new PathBuilder(2);
        pathBuilder.moveTo(10.0f, 9.0f);
        pathBuilder.verticalLineTo(7.41f);
        pathBuilder.relativeCurveTo(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f);
        pathBuilder.lineTo(3.7f, 11.29f);
        pathBuilder.relativeCurveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.relativeLineTo(4.59f, 4.59f);
        pathBuilder.relativeCurveTo(0.63f, 0.63f, 1.71f, 0.19f, 1.71f, -0.7f);
        pathBuilder.verticalLineTo(14.9f);
        pathBuilder.relativeCurveTo(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f);
        pathBuilder.relativeCurveTo(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f);
        pathBuilder.close();
        vector.ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidBrush);
        return replyIcon = imageVectorBuilder.build();
    }

    /**
     * Returns the continuation to resume through the context's interceptor. Only ContinuationImpl
     * instances are intercepted; anything else comes back unchanged. The result is cached on the
     * instance, so repeated calls return one wrapper instead of making a new dispatch wrapper each
     * time.
     */
    public static coroutine.context.Continuation intercepted(coroutine.context.Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        coroutineimpl.ContinuationImpl continuationImpl;
        if (continuation instanceof coroutineimpl.ContinuationImpl) {
            continuationImpl = (coroutineimpl.ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            continuation = continuationImpl.interceptedCache;
            if (continuation == null) {
                // The interceptor found in the context is cast to CoroutineDispatcher, so an
                // interceptor of another type fails with ClassCastException here.
                coroutines.ContinuationInterceptor interceptor = (coroutines.ContinuationInterceptor) continuationImpl.getContext().get(coroutines.InterceptorKey.INSTANCE);
                coroutine.context.Continuation wrapped;
                if (interceptor != null) {
                    coroutinecore.CoroutineDispatcher dispatcher = (coroutinecore.CoroutineDispatcher) interceptor;
                    wrapped = new scopes.DispatchedContinuation(dispatcher, continuationImpl);
                } else {
                    // Without an interceptor, the continuation itself is cached, so the context
                    // lookup is not repeated on later calls.
                    wrapped = continuationImpl;
                }
                continuationImpl.interceptedCache = wrapped;
                continuation = wrapped;
            }
        }
        return continuation;
    }

    /**
     * Builds the invite text to share: a localized pitch sentence followed by a localized template
     * whose {0} becomes the own nick and {1} the invite link, split by the template's newline.
     */
    public static final String buildShareText(ClientSession chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "session");
        return StringResources.localized("Пиши мне в O2 — мессенджер, который работает даже без интернета, через соседние телефоны. ") + StringResources.formatLocalized("Мой ник: @{0}\n{1}", chatRepository.identity.nick, chatRepository.getInviteLink());
    }

    /**
     * True only when all four corners share one circular radius: each of the eight x and y
     * components must equal the top-left x. Top-left (8, 8) with any other corner at (8, 6) gives
     * false.
     */
    public static final boolean isUniformCornerRadius(geom.RoundRect roundRect) {
        float radiusX = geom.CornerRadius.x(roundRect.topLeftRadius);
        long topLeft = roundRect.topLeftRadius;
        return radiusX == geom.CornerRadius.y(topLeft) && geom.CornerRadius.x(topLeft) == geom.CornerRadius.x(roundRect.topRightRadius) && geom.CornerRadius.x(topLeft) == geom.CornerRadius.y(roundRect.topRightRadius) && geom.CornerRadius.x(topLeft) == geom.CornerRadius.x(roundRect.bottomRightRadius) && geom.CornerRadius.x(topLeft) == geom.CornerRadius.y(roundRect.bottomRightRadius) && geom.CornerRadius.x(topLeft) == geom.CornerRadius.x(roundRect.bottomLeftRadius) && geom.CornerRadius.x(topLeft) == geom.CornerRadius.y(roundRect.bottomLeftRadius);
    }

    /**
     * The builder is both completion and receiver of the coroutine made from block. That coroutine
     * is stored as nextStep and not invoked here.
     */
    public static sequences.SequenceBuilder buildSequence(Combiner block) {
        Intrinsics.checkNotNullParameter(block, "block");
        sequences.SequenceBuilder sequenceBuilder = new sequences.SequenceBuilder();
        sequenceBuilder.nextStep = createCoroutine(sequenceBuilder, block, sequenceBuilder);
        return sequenceBuilder;
    }

    /**
     * Posts an empty status string with false to the platform bridge.
     */
    public static void clearPlatformState(PlatformBridge platformBridge) {
        platformBridge.postStatus("", false);
    }

    /**
     * Rounds half away from zero by adding ±0.5 and truncating: 2.5 → 3, 2.49 → 2, -2.5 → -3, -2.4
     * → -2. Values beyond int range saturate under Java's float-to-int cast, and NaN gives 0.
     */
    public static int roundToInt(float value) {
        return (int) (value + (value < 0.0f ? -0.5f : 0.5f));
    }

    /**
     * Plain sum, so int overflow wraps: {Integer.MAX_VALUE, 1} gives Integer.MIN_VALUE. An empty
     * array gives 0.
     */
    public static int sumInts(int[] values) {
        int sum = 0;
        for (int value : values) {
            sum += value;
        }
        return sum;
    }

    /**
     * Parses a decimal unsigned 32-bit value, returning null instead of throwing. Null comes back
     * for empty text, a lone sign, a leading character below '0' other than '+', any non-digit, or
     * a value above 4294967295. Digits come from Character.digit, so non-ASCII decimal digits are
     * accepted too. text is not null-checked.
     */
    public static final stdlib.UnsignedInt parseUInt(String text) {
        animated.UiExtras.checkRadix(10);
        int length = text.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = text.charAt(0);
        int start;
        // '+' and '-' both order below '0'. Only '+' followed by more characters passes, so "-1"
        // and "+" both give null.
        if (Intrinsics.compare(firstChar, 48) < 0) {
            start = 1;
            if (length == 1 || firstChar != '+') {
                return null;
            }
        } else {
            start = 0;
        }
        // Starting bound for the overflow pre-check. The first time the accumulated value exceeds
        // it, it is replaced by the exact limit below.
        int limit = 119304647;
        for (; start < length; start++) {
            // Character.digit gives -1 for anything that is not a decimal digit, which ends
            // parsing with null.
            int digit = Character.digit((int) text.charAt(start), 10);
            if (digit < 0) {
                return null;
            }
            // Checked before multiplying, because a result above the exact limit would overflow
            // once multiplied by 10.
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) {
                    return null;
                }
                // 0xFFFFFFFF divided by 10 unsigned is 429496729. A result above it cannot take
                // another digit; any later excess returns null through the branch above.
                limit = Integer.divideUnsigned(-1, 10);
                if (Integer.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            int shifted = result * 10;
            result = digit + shifted;
            // Catches wrap from the last digit. "4294967295" ends as 429496729 * 10 + 5 and
            // passes. "4294967296" wraps to 0, which is unsigned-below 4294967290, so null is
            // returned.
            if (Integer.compareUnsigned(result, shifted) < 0) {
                return null;
            }
        }
        // The 32 bits are kept as an unsigned value, so results above Integer.MAX_VALUE are stored
        // as negative ints inside the wrapper.
        return new stdlib.UnsignedInt(result);
    }

    /**
     * 64-bit counterpart of parseUInt with the same rejection rules; null comes back for anything
     * above 18446744073709551615. Unlike parseUInt, it null-checks text.
     */
    public static final UnsignedLong parseULong(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        animated.UiExtras.checkRadix(10);
        int length = text.length();
        UnsignedLong none = null;
        if (length != 0) {
            int index = 0;
            char firstChar = text.charAt(0);
            if (Intrinsics.compare(firstChar, 48) < 0) {
                index = 1;
                // Same sign rule as parseUInt: only '+' followed by more characters is accepted.
                if (length == 1 || firstChar != '+') {
                    return none;
                }
            }
            long radix = 10;
            long result = 0L;
            // Initial pre-check bound. On first excess it is replaced by -1L divided by 10
            // unsigned, which is 1844674407370955161.
            long limit = 512409557603043100L;
            for (; index < length; index++) {
                int digit = Character.digit((int) text.charAt(index), 10);
                if (digit < 0) {
                    return none;
                }
                if (Long.compareUnsigned(result, limit) > 0) {
                    if (limit != 512409557603043100L) {
                        return none;
                    }
                    limit = Long.divideUnsigned(-1L, radix);
                    if (Long.compareUnsigned(result, limit) > 0) {
                        return none;
                    }
                }
                long shifted = result * radix;
                // The digit is widened without sign extension; it cannot be negative here because
                // negatives returned above. The wrap test that follows rejects
                // "18446744073709551616" the same way parseUInt rejects its 33-bit case.
                result = (digit & 0xffffffffL) + shifted;
                if (Long.compareUnsigned(result, shifted) < 0) {
                    return none;
                }
            }
            // Values above Long.MAX_VALUE are held as negative longs inside the wrapper.
            return new UnsignedLong(result);
        }
        return none;
    }

    /**
     * Calls block synchronously on the caller's thread with receiver and a restricted wrapper
     * around continuation, and returns whatever block returns, with no interception. The wrapper
     * without a context is chosen when the context is the empty singleton.
     */
    public static Object startCoroutineUninterceptedOrReturn(coroutine.context.Continuation continuation, Combiner block, Object receiver) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        coroutine.context.CoroutineContext context = continuation.getContext();
        coroutineimpl.BaseContinuation wrapper = context == EmptyCoroutineContext.INSTANCE ? new RestrictedContinuation(continuation) : new RestrictedContextContinuation(continuation, context);
        // Fails fast if block does not take two arguments.
        TypeIntrinsics.checkArity(2, block);
        return block.invoke(receiver, wrapper);
    }

    /**
     * Sign-in, sign-up and account-import screen. An auth model made on first composition supplies
     * mode, status and error flows; the mode picks the header, tabs, form and submit label, and
     * the status drives the loading overlay. Form fields live in remembered state objects handed
     * to the form content, the submit action and the dialogs. A Wi-Fi transfer dialog and a logout
     * confirmation are layered on when their flags are set.
     */
    public static final void LoginScreen(app.sync.AppSession appCore, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(appCore, "core");
        composer.startRestartGroup(-943582365);
        // One-argument skip test: the low two bits of the merged flags must read 2, meaning
        // appCore compared equal and bit 0 is clear. Only then, and only while the composer is
        // skipping, is the body bypassed.
        if ((((changed & 6) == 0 ? (composer.changedInstance(appCore) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object scopeSlot = composer.rememberedValue();
            SlotEmptyMarker empty = ComposerDefaults.EMPTY;
            // Reads the remembered scope holder, creating and remembering one on first
            // composition; its scope goes to the auth model.
            coroutinecore.CoroutineScope coroutineScope = ((ScopeHolder) (scopeSlot == empty ? ComposeLayoutHelper.rememberScopeHolder(ComposeNodes.createScope(composer), composer) : scopeSlot)).scope;
            composer.startReplaceGroup(-1600025420);
            Object modelSlot = composer.rememberedValue();
            // Created only while the slot is empty, so a later appCore instance does not replace a
            // model that already exists.
            if (modelSlot == empty) {
                modelSlot = new app.account.AuthModel(appCore, coroutineScope);
                composer.updateRememberedValue(modelSlot);
            }
            app.account.AuthModel loginModel = (app.account.AuthModel) modelSlot;
            composer.endGroup(false);
            // The three flows are collected as state; mode, status and error are read from these
            // objects further down.
            State2 modeState = ComposeNodes.collectAsState(loginModel.signState, composer);
            State2 statusState = ComposeNodes.collectAsState(loginModel.status, composer);
            State2 errorState = ComposeNodes.collectAsState(loginModel.error, composer);
            // Colour set read once per composition and used for backgrounds and text below.
            KlichColors colors = AppHelpers.colors(composer);
            Object[] nickInputs = new Object[0];
            composer.startReplaceGroup(-1600018141);
            Object nickFactorySlot = composer.rememberedValue();
            if (nickFactorySlot == empty) {
                nickFactorySlot = new factories.IndexedFactory(18);
                composer.updateRememberedValue(nickFactorySlot);
            }
            Producer nickFactory = (Producer) nickFactorySlot;
            composer.endGroup(false);
            // Nick and import values go through rememberSaveable with factory variants 18 and 19.
            // The password and confirmation below use plain remembered state.
            MutableState nickState = (MutableState) StringResources.rememberSaveable(nickInputs, null, nickFactory, composer, 3072, 6);
            composer.startReplaceGroup(-1600016756);
            Object passwordSlot = composer.rememberedValue();
            SlotEmptyMarker structural = SlotEmptyMarker.STRUCTURAL;
            if (passwordSlot == empty) {
                passwordSlot = ComposeNodes.mutableStateOf("", structural);
                composer.updateRememberedValue(passwordSlot);
            }
            MutableState passwordState = (MutableState) passwordSlot;
            // nextReplaceGroup sits between the password and confirm slot reads in place of an
            // endGroup and startReplaceGroup pair; the group it leaves open is closed by the
            // endGroup after the confirm slot.
            Object confirmSlot = GroupHelpers.nextReplaceGroup(composer, false, -1600015156);
            if (confirmSlot == empty) {
                confirmSlot = ComposeNodes.mutableStateOf("", structural);
                composer.updateRememberedValue(confirmSlot);
            }
            MutableState confirmState = (MutableState) confirmSlot;
            composer.endGroup(false);
            Object[] importInputs = new Object[0];
            composer.startReplaceGroup(-1600012957);
            Object importFactorySlot = composer.rememberedValue();
            if (importFactorySlot == empty) {
                importFactorySlot = new factories.IndexedFactory(19);
                composer.updateRememberedValue(importFactorySlot);
            }
            Producer importFactory = (Producer) importFactorySlot;
            composer.endGroup(false);
            MutableState importState = (MutableState) StringResources.rememberSaveable(importInputs, null, importFactory, composer, 3072, 6);
            composer.startReplaceGroup(-1600011569);
            Object transferSlot = composer.rememberedValue();
            if (transferSlot == empty) {
                transferSlot = ComposeNodes.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(transferSlot);
            }
            MutableState transferVisible = (MutableState) transferSlot;
            composer.endGroup(false);
            composer.startReplaceGroup(-1600010157);
            // The transfer dialog is composed only while transferVisible is true. Its replace
            // group is opened and closed either way, so later slots keep their positions.
            if ((Boolean) transferVisible.getValue()) {
                PlatformBridge platformBridge = (PlatformBridge) composer.consume(media.LocalPlatformHolder.LOCAL_PLATFORM);
                composer.startReplaceGroup(-1600007263);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ToggleAction(8, transferVisible);
                    composer.updateRememberedValue(dismissSlot);
                }
                Producer onDismiss = (Producer) dismissSlot;
                composer.endGroup(false);
                composer.startReplaceGroup(-1600006499);
                // The import-done handler is rebuilt whenever the import or nick state object
                // changes, so it holds the current ones.
                boolean importChanged = composer.changed(importState) | composer.changed(nickState);
                Object doneSlot = composer.rememberedValue();
                if (importChanged || doneSlot == empty) {
                    doneSlot = new widgets.ImportDoneHandler(0, transferVisible, importState, nickState);
                    composer.updateRememberedValue(doneSlot);
                }
                Combiner onImported = (Combiner) doneSlot;
                composer.endGroup(false);
                // 48 sets onDismiss's bits to 0x30; WifiTransferScreen compares that argument only
                // when those bits are 0, so it skips the check for this remembered instance.
                WifiTransferScreen(platformBridge, onDismiss, onImported, composer, 48);
            }
            composer.endGroup(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            R0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Modifier background = androidx.compose.foundation.a.b(fillMaxSize, colors.background, Brush.RECTANGLE_SHAPE);
            measure.LayoutMeasurePolicy boxPolicy = layout.Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentLocals();
            Modifier materialized = ModifierKit.materialize(composer, background);
            uinode.ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            Applier applier = composer.applier;
            // A null applier fails this instanceof test and ends in invalidApplier before any node
            // is created; the same guard repeats before each node below.
            if (!(applier instanceof Applier)) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            // Node emission used throughout: start a reusable node, create it when inserting or
            // reuse the existing one otherwise, then set the measure policy, the composition
            // locals, the compound key hash and the materialized modifier. The hash is set only
            // when inserting or when the remembered value differs. In this function each such node
            // is later closed by an endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodes.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodes.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeLayoutHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodes.set(composer, setModifier, materialized);
            Modifier columnModifier = androidx.compose.foundation.layout.a.j(ChatUi.imeAwarePadding(layout.Spacers.insetsPadding(ModifierKit.withElement(fillMaxSize, new InsetsElement(3, 6))),
                    ChatUi.imeInsets(composer)), app.ui.Spacing.md, 0.0f, 2);
            modifiers.ColumnAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            layout.ColumnMeasurePolicy outerPolicy = layout.Columns.measurePolicy(layout.Arrangements.CENTER, centerHorizontally, composer, 54);
            int outerHash = composer.compoundKeyHash;
            CompositionContext outerLocals = composer.currentLocals();
            Modifier outerMaterialized = ModifierKit.materialize(composer, columnModifier);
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
            ComposeNodes.set(composer, setMeasurePolicy, outerPolicy);
            ComposeNodes.set(composer, setLocals, outerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                ComposeLayoutHelper.updateCompositeKeyHash(outerHash, composer, outerHash, setKeyHash);
            }
            ComposeNodes.set(composer, setModifier, outerMaterialized);
            Modifier formModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.t(companion, 0.0f, 400,
                    1), 0.0f, 40, 1);
            layout.ColumnMeasurePolicy formPolicy = layout.Columns.measurePolicy(layout.Arrangements.TOP, Alignments.START, composer, 0);
            int formHash = composer.compoundKeyHash;
            CompositionContext formLocals = composer.currentLocals();
            Modifier formMaterialized = ModifierKit.materialize(composer, formModifier);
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
            ComposeNodes.set(composer, setMeasurePolicy, formPolicy);
            ComposeNodes.set(composer, setLocals, formLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), formHash)) {
                ComposeLayoutHelper.updateCompositeKeyHash(formHash, composer, formHash, setKeyHash);
            }
            ComposeNodes.set(composer, setModifier, formMaterialized);
            app.account.AuthMode mode = (app.account.AuthMode) modeState.getValue();
            app.account.AuthMode signIn = app.account.AuthMode.SIGN_IN;
            app.sync.AppSession modelCore = loginModel.core;
            // Sign-in shows the stored account's card, a welcome line and its @handle. Every other
            // mode shows the verified mark, the brand text and a tagline.
            if (mode == signIn) {
                composer.startReplaceGroup(1405961037);
                // The stored nick is passed twice to the card call, in both its first and second
                // positions.
                SafetyCodeKt.peerCard(modelCore.store.current().nick, modelCore.store.current().nick, 72, null, true, null, composer, 24960, 40);
                layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.h(companion, 20));
                String welcome = Messages.localize("\u0421 \u0432\u043e\u0437\u0432\u0440\u0430\u0449\u0435\u043d\u0438\u0435\u043c");
                TextStyle titleStyle = AppHelpers.typography(composer).title;
                TextComposable.text(welcome, null, colors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                        65530);
                String handle = strings.Concat.prefix("@", modelCore.store.current().nick);
                TextStyle handleStyle = AppHelpers.typography(composer).handle;
                TextComposable.text(handle, androidx.compose.foundation.layout.a.l(companion, 0.0f, 4, 0.0f, 0.0f, 13), colors.mutedText, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, handleStyle, composer, 48, 0, 65528);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1406333130);
                SafetyCodeKt.verifiedMark(64, null, true, 0L, composer, 390, 10);
                layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.h(companion, 24));
                richtext.AnnotatedString brand = new x1.f_2(SafetyCodeKt.formatSubscriptFormula("O2"));
                TextStyle titleStyle = AppHelpers.typography(composer).title;
                long fontSize = AppHelpers.typography(composer).title.spanStyle.fontSize;
                units.TextUnitKit.checkSpecified(fontSize);
                // The brand style copies the title style with the font size scaled by 1.3, keeping
                // the unit bits of the packed size: a 20-unit title becomes 26. checkSpecified is
                // called on the size first.
                TextStyle brandStyle = TextStyle.copy(titleStyle, 0L, units.TextUnitKit.pack(unit.TextUnits.value(fontSize) * 1.3f, 0xff00000000L & fontSize), null, null, null, 0L, null, 0,
                        0L, null, null, 16777213);
                TextComposable.annotatedText(brand, null, colors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, brandStyle, composer, 0,
                        0, 131066);
                String tagline = Messages.localize("\u041c\u0435\u0441\u0441\u0435\u043d\u0434\u0436\u0435\u0440, \u043a\u043e\u0442\u043e\u0440\u044b\u0439 \u043d\u0435 \u0437\u0430\u043c\u043e\u043b\u043a\u0430\u0435\u0442 \u0431\u0435\u0437 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0430: \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f \u043f\u0435\u0440\u0435\u0434\u0430\u044e\u0442\u0441\u044f \u0447\u0435\u0440\u0435\u0437 \u043b\u044e\u0434\u0435\u0439 \u0440\u044f\u0434\u043e\u043c.");
                TextStyle bodyStyle = AppHelpers.typography(composer).body;
                TextComposable.text(tagline, androidx.compose.foundation.layout.a.l(companion, 0.0f, 8, 0.0f, 0.0f, 13), colors.secondaryText, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
                composer.endGroup(false);
            }
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.h(companion, 32));
            composer.startReplaceGroup(-785898705);
            // Tabs appear only while the model is not in sign-in. They offer sign-up and import,
            // and a current mode outside that pair selects the first tab.
            if (!loginModel.isSignIn()) {
                List modes = CollectionsKt.listOf(new app.account.AuthMode[]{app.account.AuthMode.SIGN_UP, app.account.AuthMode.IMPORT});
                List labels = CollectionsKt.listOf(new String[]{Messages.localize("\u041d\u043e\u0432\u044b\u0439 \u0430\u043a\u043a\u0430\u0443\u043d\u0442"),
                        Messages.localize("\u041f\u0435\u0440\u0435\u043d\u0435\u0441\u0442\u0438")});
                int indexOf = modes.indexOf((app.account.AuthMode) modeState.getValue());
                if (indexOf < 0) {
                    indexOf = 0;
                }
                composer.startReplaceGroup(-785891645);
                boolean modelChanged = composer.changedInstance(loginModel);
                Object tabSlot = composer.rememberedValue();
                if (modelChanged || tabSlot == empty) {
                    // The tab handler holds the model and the modes list and is rebuilt when the
                    // model instance changes.
                    tabSlot = new appcore.TabSelectHandler(loginModel, modes, 15);
                    composer.updateRememberedValue(tabSlot);
                }
                Transform onTabSelected = (Transform) tabSlot;
                composer.endGroup(false);
                EmojiPickerKt.SegmentedControl(indexOf, 0, 8, (F0.r_2) composer, null, onTabSelected, labels);
                layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.h(companion, 20));
            }
            composer.endGroup(false);
            // Mode read again here for the animated content, which receives it as its target
            // state.
            app.account.AuthMode currentMode = (app.account.AuthMode) modeState.getValue();
            composer.startReplaceGroup(-785886771);
            Object keySlot = composer.rememberedValue();
            if (keySlot == empty) {
                keySlot = new app.discovery.DialogContent(22);
                composer.updateRememberedValue(keySlot);
            }
            a4.c_2 transitionSpec = (a4.c_2) keySlot;
            composer.endGroup(false);
            // Form content switches with the mode under the label "form". The remembered field
            // states are created at this level, so their values persist across mode switches.
            animated.UiExtras.AnimatedContent(currentMode, null, transitionSpec, null, "form", null,
                    ComposableLambdas.rememberLambda(-2056612783, new app.chat.ui2.ScreenContent(nickState, importState, passwordState, confirmState, transferVisible), composer), composer, 1597824, 42);
            // The error area is shown while the error value is non-null.
            androidx.compose.animation.a.c((String) errorState.getValue() != null, null, null, null, null,
                    ComposableLambdas.rememberLambda(-531559379, new SettingsItemContent(colors, 1, errorState), composer), composer, 1572870, 30);
            float gap = 24;
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.h(companion, gap));
            // The submit label is picked by the mode's ordinal 0, 1 or 2; any other ordinal throws
            // NoWhenBranchMatched.
            int ordinal = ((app.account.AuthMode) modeState.getValue()).ordinal();
            String submitLabel;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new stdlib.NoWhenBranchMatched();
                    }
                    submitLabel = Messages.localize("\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c");
                } else {
                    submitLabel = Messages.localize("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u0430\u043a\u043a\u0430\u0443\u043d\u0442");
                }
            } else {
                submitLabel = Messages.localize("\u0412\u043e\u0439\u0442\u0438");
            }
            // Submit is enabled when a password is typed and, in sign-up only, the nick has at
            // least 3 characters. Sign-up with nick "ab" stays disabled; sign-in with any nick and
            // password "x" is enabled.
            boolean canSubmit = ((String) passwordState.getValue()).length() > 0
                    && ((app.account.AuthMode) modeState.getValue() != app.account.AuthMode.SIGN_UP || ((String) nickState.getValue()).length() >= 3);
            app.account.ViewState status = (app.account.ViewState) statusState.getValue();
            app.account.ViewState loading = app.account.ViewState.LOADING;
            boolean isLoading = status == loading;
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0f);
            composer.startReplaceGroup(-785794151);
            // The submit action holds the model and the nick, password, confirm and import states.
            // It is rebuilt when the model, the nick state or the import state changes.
            boolean submitChanged = composer.changedInstance(loginModel) | composer.changed(nickState) | composer.changed(importState);
            Object submitSlot = composer.rememberedValue();
            if (submitChanged || submitSlot == empty) {
                app.nearby.ActionTask submitAction = new app.nearby.ActionTask(loginModel, nickState, passwordState, confirmState, importState, 1);
                composer.updateRememberedValue(submitAction);
                submitSlot = submitAction;
            }
            Producer onSubmit = (Producer) submitSlot;
            composer.endGroup(false);
            EmojiPickerKt.PrimaryButton(submitLabel, onSubmit, (R0.q_2) fillWidth, canSubmit, isLoading, null, (F0.r_2) composer, 384, 32);
            Modifier noteModifier = androidx.compose.foundation.layout.a.l(companion, 0.0f, 20, 0.0f, 0.0f, 13);
            modifiers.HorizontalAlignment top = Alignments.TOP;
            MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(layout.Arrangements.START, top, composer, 48);
            int rowHash = composer.compoundKeyHash;
            CompositionContext rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ModifierKit.materialize(composer, noteModifier);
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
            ComposeNodes.set(composer, setMeasurePolicy, rowPolicy);
            ComposeNodes.set(composer, setLocals, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeLayoutHelper.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            ComposeNodes.set(composer, setModifier, rowMaterialized);
            material.IconComposable.icon(render.ResultKt.infoIcon(), null,
                    androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c_2.n(companion, 16), 0.0f, 1,
                    0.0f, 0.0f, 13), colors.mutedText, composer, 432, 0);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.r(companion, 8));
            String keyNote = Messages.localize("\u041a\u043b\u044e\u0447\u0438 \u0441\u043e\u0437\u0434\u0430\u044e\u0442\u0441\u044f \u043d\u0430 \u044d\u0442\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435 \u0438\u0437 \u043f\u0430\u0440\u043e\u043b\u044f. \u0421\u0435\u0440\u0432\u0435\u0440 \u0438\u0445 \u043d\u0435 \u0432\u0438\u0434\u0438\u0442 \u2014 ")
                    .concat(Messages.localize("\u043f\u043e\u044d\u0442\u043e\u043c\u0443 \u043f\u0430\u0440\u043e\u043b\u044c \u043d\u0435\u043b\u044c\u0437\u044f \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c."));
            TextStyle captionStyle = AppHelpers.typography(composer).caption;
            TextComposable.text(keyNote, null, colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            // Closes the note row; the form column stays open.
            composer.endGroup(true);
            PlatformBridge platformBridge = (PlatformBridge) composer.consume(media.LocalPlatformHolder.LOCAL_PLATFORM);
            TextDecoration underline = TextDecoration.UNDERLINE;
            long linkColor = colors.secondaryText;
            richtext.SpanStyle linkStyle = new richtext.SpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438);
            composer.startReplaceGroup(-785752214);
            // The legal line is annotated text with two link spans, "terms" and "privacy". Each
            // span is styled underlined in the secondary text colour and wired to a listener
            // holding the platform bridge with variant 0 or 1.
            richtext.AnnotatedStringBuilder builder = new richtext.AnnotatedStringBuilder();
            builder.append(Messages.localize("\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0430\u044f, \u0432\u044b \u043f\u0440\u0438\u043d\u0438\u043c\u0430\u0435\u0442\u0435 "));
            richtext.LinkStyles termsStyles = new richtext.LinkStyles(linkStyle, null, null, null);
            composer.startReplaceGroup(2017422439);
            boolean platformChanged = composer.changedInstance(platformBridge);
            Object termsSlot = composer.rememberedValue();
            // Each listener is rebuilt when the platform bridge instance changes.
            if (platformChanged || termsSlot == empty) {
                termsSlot = new app.chat.ui2.LegalLinkListener(platformBridge, 0);
                composer.updateRememberedValue(termsSlot);
            }
            richtext.LinkListener termsListener = (richtext.LinkListener) termsSlot;
            composer.endGroup(false);
            builder.pushLink(new richtext.LinkAnnotation("terms", termsStyles, termsListener));
            builder.append(Messages.localize("\u0443\u0441\u043b\u043e\u0432\u0438\u044f"));
            // pop ends the link span, so the joining text after it is not part of the link.
            builder.pop();
            builder.append(Messages.localize(" \u0438 "));
            richtext.LinkStyles privacyStyles = new richtext.LinkStyles(linkStyle, null, null, null);
            composer.startReplaceGroup(2017431305);
            boolean platformChanged2 = composer.changedInstance(platformBridge);
            Object privacySlot = composer.rememberedValue();
            if (platformChanged2 || privacySlot == empty) {
                privacySlot = new app.chat.ui2.LegalLinkListener(platformBridge, 1);
                composer.updateRememberedValue(privacySlot);
            }
            richtext.LinkListener privacyListener = (richtext.LinkListener) privacySlot;
            composer.endGroup(false);
            builder.pushLink(new richtext.LinkAnnotation("privacy", privacyStyles, privacyListener));
            builder.append(Messages.localize("\u043f\u043e\u043b\u0438\u0442\u0438\u043a\u0443 \u043a\u043e\u043d\u0444\u0438\u0434\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u0438"));
            builder.pop();
            richtext.AnnotatedString legalText = builder.build();
            composer.endGroup(false);
            TextStyle legalStyle = AppHelpers.typography(composer).caption;
            TextComposable.annotatedText(legalText, androidx.compose.foundation.layout.a.l(companion, gap, 12, 0.0f, 0.0f, 12), colors.mutedText, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, legalStyle, composer, 0, 0, 131064);
            composer.startReplaceGroup(-785725582);
            // Logout is offered only in sign-in mode; its confirmation dialog is composed while
            // logoutVisible is true.
            if ((app.account.AuthMode) modeState.getValue() == signIn) {
                composer.startReplaceGroup(-785724308);
                Object confirmLogoutSlot = composer.rememberedValue();
                if (confirmLogoutSlot == empty) {
                    confirmLogoutSlot = ComposeNodes.mutableStateOf(Boolean.FALSE, structural);
                    composer.updateRememberedValue(confirmLogoutSlot);
                }
                MutableState logoutVisible = (MutableState) confirmLogoutSlot;
                composer.endGroup(false);
                String logoutLabel = Messages.localize("\u0412\u044b\u0439\u0442\u0438 \u00b7 \u0432\u043e\u0439\u0442\u0438 \u0432 \u0434\u0440\u0443\u0433\u043e\u0439 \u0430\u043a\u043a\u0430\u0443\u043d\u0442");
                composer.startReplaceGroup(-785719944);
                Object showLogoutSlot = composer.rememberedValue();
                if (showLogoutSlot == empty) {
                    showLogoutSlot = new ToggleAction(6, logoutVisible);
                    composer.updateRememberedValue(showLogoutSlot);
                }
                Producer onLogout = (Producer) showLogoutSlot;
                composer.endGroup(false);
                EmojiPickerKt.SecondaryButton(logoutLabel, onLogout,
                        androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c_2.f(companion, 1.0f), 0.0f,
                        gap, 0.0f, 0.0f, 13), null, false, (F0.r_2) composer, 432, 24);
                if ((Boolean) logoutVisible.getValue()) {
                    // Replaces the literal "{0}" in the localized question with the stored nick.
                    String question = textutil.TextKt.replace(Messages.localize("\u0412\u044b\u0439\u0442\u0438 \u0438\u0437 @{0} \u043d\u0430 \u044d\u0442\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435?"),
                            "{0}", modelCore.store.current().nick);
                    String confirmLabel = Messages.localize("\u0412\u044b\u0439\u0442\u0438 \u0438 \u0441\u0442\u0435\u0440\u0435\u0442\u044c");
                    composer.startReplaceGroup(-785710340);
                    boolean modelChanged2 = composer.changedInstance(loginModel);
                    Object confirmActionSlot = composer.rememberedValue();
                    if (modelChanged2 || confirmActionSlot == empty) {
                        // The confirm action holds the visibility flag, the model and the password
                        // state, and is rebuilt when the model instance changes.
                        confirmActionSlot = new VoiceTask(4, logoutVisible, loginModel, passwordState);
                        composer.updateRememberedValue(confirmActionSlot);
                    }
                    Producer onConfirm = (Producer) confirmActionSlot;
                    Object cancelSlot = GroupHelpers.nextReplaceGroup(composer, false, -785707559);
                    if (cancelSlot == empty) {
                        cancelSlot = new ToggleAction(7, logoutVisible);
                        composer.updateRememberedValue(cancelSlot);
                    }
                    Producer onCancel = (Producer) cancelSlot;
                    composer.endGroup(false);
                    ChatUi.confirmDialog(question, confirmLabel, onConfirm, onCancel, null, ComposableLambdas.rememberLambda(1225663656, new widgets.DialogIconContent(colors, 0), composer), composer, 199680, 16);
                }
            }
            composer.endGroup(false);
            // Closes the form column and then the outer column. The box stays open for the loading
            // overlay and is closed by the last endGroup(true).
            composer.endGroup(true);
            composer.endGroup(true);
            // Fading overlay shown while the status is LOADING.
            androidx.compose.animation.a.b((app.account.ViewState) statusState.getValue() == loading, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                    ComposableConstants.DEFAULT_LAMBDA, composer, 200064, 18);
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter carries appCore and the changed flags this call received.
            scope.updateBlock = new ActionFunction(appCore, changed, 1);
        }
    }

    /**
     * Hosts a lazy list. It builds an item provider derived from the latest content, plus
     * semantics, a measure policy and beyond-bounds support, assembles the modifier chain, and
     * passes everything to ChatUi.LazyLayout with the state's prefetch state. Each remembered
     * piece is rebuilt only when the inputs it captures read changed. Arguments flagged in
     * defaults (bits 0x100 to 0x800) become null before use.
     */
    public static final void LazyListContent(Modifier modifier, lazylist.LazyListState state, layout.PaddingValues contentPadding, boolean reverseLayout, boolean isVertical, gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount,
            modifiers.ItemAlignment horizontalAlignment, layout.VerticalArrangement verticalArrangement, modifiers.HorizontalAlignment verticalAlignment, layout.HorizontalArrangement horizontalArrangement, Transform content, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(620764179);
        int dirty;
        // Flag layout: each argument owns three bits starting at bit 1 (modifier 0xe, state 0x70,
        // contentPadding 0x380, and so on). When the caller left a slot at 0, a comparison writes
        // 4 for different or 2 for same. The first ten arguments fill changed and dirtyAll; the
        // last three use changed1 and dirty1.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        int unchangedBit = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(reverseLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        // beyondBoundsItemCount's slot is forced to 0xc00000, so it is never compared.
        int dirtyAll = dirty | 0xc00000;
        int alignmentDefault = defaults & 0x100;
        // A defaulted argument also gets its slot forced, 0x6000000 for the alignment and
        // 0x30000000 for the arrangement, instead of being compared.
        if (alignmentDefault != 0) {
            dirtyAll = dirty | 0x6c00000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.changed(horizontalAlignment) ? 67108864 : 33554432;
        }
        int arrangementDefault = defaults & 0x200;
        if (arrangementDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changed(verticalArrangement) ? 536870912 : 268435456;
        }
        int verticalAlignmentDefault = defaults & 0x400;
        int dirty1;
        if (verticalAlignmentDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(verticalAlignment) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int horizontalArrangementDefault = defaults & 0x800;
        if (horizontalArrangementDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(horizontalArrangement) ? 32 : 16;
        }
        int dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(content) ? 256 : unchangedBit) : dirty1;
        modifiers.ItemAlignment alignmentResult;
        layout.VerticalArrangement arrangementResult;
        modifiers.HorizontalAlignment verticalAlignmentResult;
        layout.HorizontalArrangement horizontalArrangementResult;
        // Skips only when every slot reads same and the composer is skipping. 0x12492493 selects
        // bit 0 plus the low bit of each of the ten slots in the first mask.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            alignmentResult = horizontalAlignment;
            arrangementResult = verticalArrangement;
            verticalAlignmentResult = verticalAlignment;
            horizontalArrangementResult = horizontalArrangement;
        } else {
            layout.HorizontalArrangement horizontalArrangementValue = null;
            if (alignmentDefault != 0) {
                alignmentResult = null;
            } else {
                alignmentResult = horizontalAlignment;
            }
            layout.VerticalArrangement verticalArrangementValue;
            if (arrangementDefault != 0) {
                verticalArrangementValue = null;
            } else {
                verticalArrangementValue = verticalArrangement;
            }
            if (verticalAlignmentDefault != 0) {
                verticalAlignmentResult = null;
            } else {
                verticalAlignmentResult = verticalAlignment;
            }
            if (horizontalArrangementDefault == 0) {
                horizontalArrangementValue = horizontalArrangement;
            }
            // Moves the state's slot to bits 1-3 and content's slot to bits 4-6, so the remember
            // checks below can read them in the first two positions.
            int stateBits = dirtyAll >> 3 & 0xe;
            int providerBits = stateBits | dirty2 >> 3 & 0x70;
            MutableState latestContent = ComposeNodes.rememberUpdatedState(content, composer);
            int falseBit = 0;
            // Pattern for each remember key below: an argument counts as changed when its slot
            // reads 4, or when the slot was left at 0 and composer.changed now reports a
            // difference.
            int providerChanged = (providerBits & 0xe ^ 6) > 4 && composer.changed(state) || (providerBits & 6) == 4 ? 1 : 0;
            Object providerSlot = composer.rememberedValue();
            SlotEmptyMarker empty = ComposerDefaults.EMPTY;
            if (providerChanged != 0 || providerSlot == empty) {
                lazylist.ItemCounts itemCounts = new lazylist.ItemCounts();
                // Both counters start at Integer.MAX_VALUE and go to the provider calculation with
                // the intervals and the state.
                itemCounts.first = ComposeNodes.mutableIntStateOf(Integer.MAX_VALUE);
                itemCounts.last = ComposeNodes.mutableIntStateOf(Integer.MAX_VALUE);
                Class<State2> stateClass = State2.class;
                SlotEmptyMarker derivedPolicy = SlotEmptyMarker.DERIVED;
                // Two derived states: intervals recomputed from the latest content lambda, and the
                // item provider recomputed from intervals, state and counters. The property
                // reference exposes the provider's current value to semantics and measurement.
                runtime.DerivedState intervals = ComposeNodes.derivedStateOf(derivedPolicy, new material.LatestContentCalculation(latestContent, 1));
                runtime.DerivedState itemProvider = ComposeNodes.derivedStateOf(derivedPolicy, new runtime.DerivedCalculation(intervals, state, itemCounts, 3));
                providerSlot = new lazylist.StateProperty(0, 0, stateClass, itemProvider, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerSlot);
            }
            reflect.PropertyReference providerProperty = (reflect.PropertyReference) providerSlot;
            int semanticsBits = stateBits | dirtyAll >> 9 & 0x70;
            // The semantics object is rebuilt when the state or isVertical reads changed.
            int stateChanged = (semanticsBits & 0xe ^ 6) > 4 && composer.changed(state) || (semanticsBits & 6) == 4 ? 1 : 0;
            int semanticsChanged = ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.changedBoolean(isVertical) || (semanticsBits & 0x30) == 32 ? 1 : 0) | stateChanged;
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsChanged != 0 || semanticsSlot == empty) {
                semanticsSlot = new lazylist.SemanticsFactory(state, isVertical, 0);
                composer.updateRememberedValue(semanticsSlot);
            }
            SemanticState semanticState = (SemanticState) semanticsSlot;
            Object scopeSlot = composer.rememberedValue();
            // A remembered scope, created on first composition, is handed to the measure factory.
            coroutinecore.CoroutineScope coroutineScope = ((ScopeHolder) (scopeSlot == empty ? ComposeLayoutHelper.rememberScopeHolder(ComposeNodes.createScope(composer), composer) : scopeSlot)).scope;
            graphics.GraphicsContext graphicsContext = (graphics.GraphicsContext) composer.consume(CompositionLocals.LOCAL_GRAPHICS_CONTEXT);
            // The sticky flag is the negation of the scroll-capture local, and it is one of the
            // measure policy's keys.
            boolean stickyEnabled = !(Boolean) composer.consume(CompositionLocals.LOCAL_SCROLL_CAPTURE);
            int shifted = dirtyAll >> 6;
            int shifted2 = dirty2 << 21;
            // Repacks the slots so the measure check can read each captured argument at a fixed
            // position. State, padding, reverseLayout, isVertical and the vertical arrangement
            // keep their bits. The count and the horizontal alignment move down 6.
            // verticalAlignment and horizontalArrangement move up 21 from the second mask.
            int measureBits = dirtyAll & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | shifted2 & 0x1c00000 | shifted2 & 0xe000000
                    | dirtyAll & 0x70000000;
            int reverseBits = dirtyAll & 0x1c00;
            boolean measureStateChanged = (measureBits & 0x70 ^ 0x30) > 32 && composer.changed(state) || (measureBits & 0x30) == 32;
            boolean measureChanged = ((measureBits & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding) || (measureBits & 0x180) == 256) | measureStateChanged
                    | ((measureBits & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(reverseLayout) || (measureBits & 0xc00) == 2048)
                    | ((0xe000 & measureBits ^ 0x6000) > 16384 && composer.changedBoolean(isVertical) || (measureBits & 0x6000) == 16384)
                    | ((measureBits & 0x380000 ^ 0x180000) > 1048576 && composer.changed(alignmentResult) || (measureBits & 0x180000) == 1048576)
                    | ((measureBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(verticalAlignmentResult) || (measureBits & 0xc00000) == 8388608)
                    | ((measureBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(horizontalArrangementValue) || (measureBits & 0x6000000) == 67108864);
            boolean arrangementChanged;
            if (((measureBits & 0x70000000 ^ 0x30000000) <= 536870912 || !composer.changed(verticalArrangementValue)) && (measureBits & 0x30000000) != 536870912) {
                arrangementChanged = false;
            } else {
                arrangementChanged = true;
            }
            // The policy is rebuilt when a captured input, the graphics context or the sticky flag
            // changes. Otherwise the remembered factory is reused and the arrangement results take
            // the current values.
            boolean policyChanged = measureChanged | arrangementChanged | composer.changed(graphicsContext) | composer.changedBoolean(stickyEnabled);
            Object policySlot = composer.rememberedValue();
            if (!policyChanged && policySlot != empty) {
                arrangementResult = verticalArrangementValue;
                horizontalArrangementResult = horizontalArrangementValue;
            } else {
                // The arrangement arguments are assigned into arrangementResult and
                // horizontalArrangementResult inside this expression, so the restarter receives
                // the values the factory captured.
                lazylist.MeasureFactory measureFactory = new lazylist.MeasureFactory(state, isVertical, contentPadding, reverseLayout, providerProperty, arrangementResult = verticalArrangementValue, horizontalArrangementResult = horizontalArrangementValue, stickyEnabled, 0, (scopes.ContextScope) coroutineScope, graphicsContext, alignmentResult, verticalAlignmentResult);
                composer.updateRememberedValue(measureFactory);
                policySlot = measureFactory;
            }
            Combiner measurePolicy = (Combiner) policySlot;
            // isVertical alone picks the orientation used by the layout helper and the scrollable
            // area.
            gestures.Orientation orientation = isVertical ? gestures.Orientation.Vertical : gestures.Orientation.Horizontal;
            // The chain starts from the caller's modifier plus the state's remeasurement and await
            // modifiers, then goes through the layout helper with the provider, semantics state,
            // orientation, scroll enablement and reverse flag.
            Modifier semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.then(state.remeasurementModifier).then(state.awaitModifier), providerProperty, semanticState, orientation, userScrollEnabled, reverseLayout);
            int beyondBits = stateBits | dirtyAll >> 18 & 0x70;
            int beyondChanged = ((beyondBits & 0xe ^ 6) > 4 && composer.changed(state) || (beyondBits & 6) == 4 ? 1 : 0)
                    | ((beyondBits & 0x70 ^ 0x30) > 32 && composer.changedInt(0) ? 1 : falseBit);
            Object beyondSlot = composer.rememberedValue();
            if (beyondChanged != 0 || beyondSlot == empty) {
                // Rebuilt when the state reads changed; the count term compares the constant 0.
                beyondSlot = new lazylist.BeyondBoundsFactory(state, 0);
                composer.updateRememberedValue(beyondSlot);
            }
            lazylist.BeyondBoundsFactory beyondBounds = (lazylist.BeyondBoundsFactory) beyondSlot;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            // The final chain adds beyond-bounds handling, the state's animator modifier and the
            // scrollable area with the fling behavior and the state's interaction source.
            // LazyLayout then composes it with the prefetch state and the measure policy.
            ChatUi.LazyLayout(providerProperty,
                    AppHelpers.scrollableArea(ChatUi.lazyBeyondBounds(semanticsModifier, beyondBounds, state.beyondBoundsInfo, reverseLayout, layoutDirection, orientation, userScrollEnabled, composer, 0x200 | reverseBits | dirtyAll & 0x380000).then(state.animator.modifier), state,
                    orientation, userScrollEnabled, reverseLayout, flingBehavior, state.interactionSource, null, composer, 64), state.prefetchState, measurePolicy, composer, 0);
            beyondBoundsItemCount = 0;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter carries the arguments as resolved above, including nulls for defaulted
            // ones on the composing path.
            scope.updateBlock = new lazylist.LazyListRestarter(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, beyondBoundsItemCount, alignmentResult, arrangementResult, verticalAlignmentResult, horizontalArrangementResult, content, changed, changed1, defaults);
        }
    }

    /**
     * Draws the loaded image for imageState, and nothing while the result is not a LoadedImage. A
     * loaded result is wrapped in an ImageModel remembered per result and passed to
     * ImageViews.Image with onClick and itemProvider.
     */
    public static final void LoadingContent(asyncimage.ImageState imageState, Producer onClick, Modifier modifier, ItemProvider itemProvider, Composer composer, int changed) {
        composer.startRestartGroup(645832757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier's slot is forced to 0x180 instead of being compared.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(itemProvider) ? 2048 : 1024;
        }
        Modifier modifierResult;
        if ((dirty1 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierResult = modifier;
        } else {
            R0.q_2 companion = ModifierCompanion.INSTANCE;
            asyncimage.ImageResult result = (asyncimage.ImageResult) imageState.state.getValue();
            // Early exit: the restart group is ended and a restarter stored here before returning,
            // because the end at the bottom is not reached.
            if (!(result instanceof asyncimage.LoadedImage)) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new asyncimage.ImageRestarter(imageState, onClick, companion, itemProvider, changed, 0);
                }
                return;
            }
            boolean resultChanged = composer.changed(result);
            Object modelSlot = composer.rememberedValue();
            // A result that compares different replaces the remembered model.
            if (resultChanged || modelSlot == ComposerDefaults.EMPTY) {
                modelSlot = new asyncimage.ImageModel(geomext.Converters.wrap(((asyncimage.LoadedImage) result).source));
                composer.updateRememberedValue(modelSlot);
            }
            // 0x1ff0 passes the slots of onClick, the modifier and itemProvider unchanged,
            // matching the callee's argument positions.
            asyncimage.ImageViews.Image((asyncimage.ImageModel) modelSlot, onClick, companion, itemProvider, composer, dirty1 & 0x1ff0);
            modifierResult = companion;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new asyncimage.ImageRestarter(imageState, onClick, modifierResult, itemProvider, changed, 1);
        }
    }

    /**
     * Stacks caller content and the loaded image in one box: content is composed first and
     * LoadingContent after it. With tapEnabled, the box gets a pointer-input handler keyed on
     * TAP_KEY, with a tap handler over imageState.
     */
    public static final void OverlayContent(asyncimage.ImageState imageState, Producer onClick, ItemProvider itemProvider, Modifier modifier, boolean tapEnabled, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-84584070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // The modifier's slot is forced to 0xc00 instead of being compared.
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(itemProvider) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty1 |= composer.changedBoolean(tapEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty1 |= composer.changedInstance(content) ? 131072 : 65536;
        }
        Modifier modifierResult;
        if ((0x12493 & dirty1) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierResult = modifier;
        } else {
            R0.q_2 companion = ModifierCompanion.INSTANCE;
            Modifier tapModifier = tapEnabled ? pointer.PointerInput.pointerInput(companion, asyncimage.ImageKeys.TAP_KEY, new asyncimage.TapHandler(imageState, null)) : companion;
            measure.LayoutMeasurePolicy boxPolicy = layout.Boxes.measurePolicy(Alignments.TOP_START, true);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentLocals();
            Modifier materialized = ModifierKit.materialize(composer, tapModifier);
            uinode.ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            if (!(composer.applier instanceof Applier)) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            ComposeNodes.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeLayoutHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodes.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // content's slot (bits 16-18) is moved down to bits 1-3, the position of the lambda's
            // first flag slot.
            content.invoke(composer, dirty1 >> 15 & 0xe);
            // Keeps imageState's and onClick's slots (0x7e) and moves itemProvider's slot from
            // bits 7-9 to 10-12, where LoadingContent reads it.
            LoadingContent(imageState, onClick, null, itemProvider, composer, dirty1 & 0x7e | dirty1 << 3 & 0x1c00);
            composer.endGroup(true);
            modifierResult = companion;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new material.OverlayRestarter(imageState, onClick, itemProvider, modifierResult, tapEnabled, content, changed);
        }
    }

    /**
     * Tile for one media item: a rounded, clickable box with a thumbnail loaded in the background,
     * a duration badge for videos, and a circular marker in the top-end corner. A non-negative
     * index marks the tile selected and is shown as index + 1; a negative index means unselected.
     */
    public static final void PlaylistItem(app.media.MediaItem item, int index, Producer onClick, Composer composer, int changed) {
        composer.startRestartGroup(-262910050);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colour set comes from the LOCAL_COLORS composition local rather than from a
            // parameter.
            KlichColors colors = (KlichColors) composer.consume(ThemeKt.LOCAL_COLORS);
            String uri = item.id;
            composer.startReplaceGroup(1441040176);
            boolean itemChanged = composer.changedInstance(item);
            Object loaderSlot = composer.rememberedValue();
            SlotEmptyMarker empty = ComposerDefaults.EMPTY;
            if (itemChanged || loaderSlot == empty) {
                // The loader is rebuilt per item and run by produceState under the item's id,
                // starting from null.
                loaderSlot = new ValueLoader(item, null);
                composer.updateRememberedValue(loaderSlot);
            }
            Combiner loader = (Combiner) loaderSlot;
            composer.endGroup(false);
            State2 thumbnailState = ComposeNodes.produceState(null, uri, loader, composer, 6);
            boolean selected;
            // Index 0 counts as selected and displays "1".
            if (index >= 0) {
                selected = true;
            } else {
                selected = false;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier clipped = clipWithShape(androidx.compose.foundation.layout.a.b(companion, 1.0f), shapes.RoundedCornerShapes.of(10));
            long surface = colors.surface;
            foundationshape.RectangleShape rectangle = Brush.RECTANGLE_SHAPE;
            Modifier clickable = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(clipped, surface, rectangle), false, null, onClick,
                    7);
            measure.LayoutMeasurePolicy boxPolicy = layout.Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentLocals();
            Modifier materialized = ModifierKit.materialize(composer, clickable);
            uinode.ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            boolean validApplier = composer.applier instanceof Applier;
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
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodes.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodes.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeLayoutHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodes.set(composer, setModifier, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            ColorScheme thumbnail = (ColorScheme) thumbnailState.getValue();
            composer.startReplaceGroup(527868020);
            // Nothing is drawn for the thumbnail until produceState delivers a non-null image.
            if (thumbnail != null) {
                app.painting.BitmapPainter painter = new app.painting.BitmapPainter(thumbnail);
                R0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                composer.startReplaceGroup(-200316527);
                boolean selectedChanged = composer.changedBoolean(selected);
                Object dimSlot = composer.rememberedValue();
                // The thumbnail layer's filter holds the selected flag, so it is rebuilt whenever
                // selection flips.
                if (selectedChanged || dimSlot == empty) {
                    dimSlot = new appcore.DimFilter(selected, 5);
                    composer.updateRememberedValue(dimSlot);
                }
                Transform dimLayer = (Transform) dimSlot;
                composer.endGroup(false);
                PainterContent(painter, null, androidx.compose.ui.graphics.a.a(fillMaxSize, dimLayer), null, measure.ContentScales.CROP, 0.0f, null, composer, 24624, 104);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(527876448);
            if (item.isVideo) {
                Object[] parts = new Object[2];
                long durationMs = item.durationMs;
                // Whole minutes and remaining seconds: 125000 ms gives 2 and 5, shown as "2:05".
                // Minutes never roll into hours, so 3723000 ms shows "62:03".
                parts[0] = durationMs / 60000;
                parts[1] = durationMs / 1000 % 60;
                String duration = String.format("%d:%02d", Arrays.copyOf(parts, 2));
                TextStyle durationStyle = TextStyle.copy(((TypographySet) composer.consume(ThemeKt.LOCAL_TYPOGRAPHY)).small, 0L, 0L, textlayout.FontWeights.MEDIUM, null, null, 0L, null, 0, 0L, null, null,
                        16777211);
                long white = Color.WHITE;
                Modifier badgeAlign = R0.q_2.of(boxScope.align(companion, Alignments.BOTTOM_END));
                float badgePadding = 6;
                TextComposable.text(duration,
                        androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(clipWithShape(androidx.compose.foundation.layout.a.h(badgeAlign,
                        badgePadding), shapes.RoundedCornerShapes.CIRCLE), Color.withAlpha(0.5f, Color.BLACK), rectangle), badgePadding, 1), white, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, durationStyle, composer, 384, 0, 65528);
            }
            composer.endGroup(false);
            Modifier markerModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a.h(boxScope.align(companion,
                    Alignments.TOP_END), 6), 24);
            shapes.RoundedCornerShape circle = shapes.RoundedCornerShapes.CIRCLE;
            // Marker fill is the primary text colour when selected and black at 25% alpha
            // otherwise, inside a 1.5-unit white border.
            Modifier markerBackground = androidx.compose.foundation.a.b(clipWithShape(markerModifier, circle), selected ? colors.primaryText : Color.withAlpha(0.25f, Color.BLACK), rectangle);
            Modifier markerBorder = animated.UiExtras.border((float) 1.5, Color.WHITE, markerBackground, circle);
            measure.LayoutMeasurePolicy markerPolicy = layout.Boxes.measurePolicy(Alignments.CENTER, false);
            int markerHash = composer.compoundKeyHash;
            CompositionContext markerLocals = composer.currentLocals();
            Modifier markerMaterialized = ModifierKit.materialize(composer, markerBorder);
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
            ComposeNodes.set(composer, setMeasurePolicy, markerPolicy);
            ComposeNodes.set(composer, setLocals, markerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), markerHash)) {
                ComposeLayoutHelper.updateCompositeKeyHash(markerHash, composer, markerHash, setKeyHash);
            }
            ComposeNodes.set(composer, setModifier, markerMaterialized);
            composer.startReplaceGroup(-200287963);
            if (selected) {
                // Shown number is one-based; the onAccent colour is used for it.
                String position = String.valueOf(index + 1);
                TextStyle positionStyle = TextStyle.copy(((TypographySet) composer.consume(ThemeKt.LOCAL_TYPOGRAPHY)).small, 0L, 0L, textlayout.FontWeights.BOLD, null, null, 0L, null, 0, 0L, null, null,
                        16777211);
                TextComposable.text(position, null, colors.onAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, positionStyle, composer, 0, 0,
                        65530);
            }
            GroupHelpers.endGroups(composer, false, true, true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new theme.PlaylistItemRestarter(item, index, onClick, changed);
        }
    }

    public static final void HandlePopup(selection.HandleState handleState, modifiers.Alignment alignment, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(476043083);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed switches the handle-state comparison from equality to instance.
            dirty = (((changed & 8) == 0 ? composer.changed(handleState) : composer.changedInstance(handleState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The provider is rebuilt when the alignment's slot or the handle state's slot reads
            // changed, re-checking by instance when bit 8 is set.
            int providerChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(handleState) ? 1 : 0);
            Object providerSlot = composer.rememberedValue();
            if (providerChanged != 0 || providerSlot == ComposerDefaults.EMPTY) {
                providerSlot = new selection.HandlePositionProvider(alignment, handleState);
                composer.updateRememberedValue(providerSlot);
            }
            // content's slot (bits 7-9) moves to bits 10-12 for Popup, and 0x180 fills the slot of
            // the properties argument so it is not compared.
            popup.Popups.Popup((selection.HandlePositionProvider) providerSlot, null, new popup.PopupProperties(false, true, true, 1, true, false), content, composer, dirty << 3 & 0x1c00 | 0x180,
                    2);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new lambda.IndexedRestarter(changed, 9, handleState, alignment, content);
        }
    }

    /**
     * Draws painter in a leaf layout node with an empty measure policy. A non-null
     * contentDescription adds semantics carrying it. The clipped chain, the painter, center
     * alignment and the content scale go to the drawing call, and a defaulted scale (defaults bit
     * 0x10) becomes FIT.
     */
    public static final void PainterContent(app.painting.BitmapPainter painter, String contentDescription, Modifier modifier, modifiers.Alignment alignment, measure.ContentScale contentScale, float alpha, graphics.ColorFilter colorFilter, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1142754848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Alignment's slot is forced to 0xc00, and 0x1b0000 below does the same for alpha and the
        // colour filter, so these three are never compared.
        int dirty1 = dirty | 0xc00;
        int scaleDefault = defaults & 0x10;
        measure.ContentScale scaleResult;
        if (scaleDefault != 0) {
            dirty1 = dirty | 0x6c00;
            scaleResult = contentScale;
        } else if ((changed & 0x6000) == 0) {
            scaleResult = contentScale;
            dirty1 |= composer.changed(contentScale) ? 16384 : 8192;
        } else {
            scaleResult = contentScale;
        }
        int dirty2 = dirty1 | 0x1b0000;
        graphics.ColorFilter filterResult;
        modifiers.Alignment alignmentResult;
        // Skips only when every slot reads same and the composer is skipping.
        if ((0x92493 & dirty2) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            filterResult = colorFilter;
            alignmentResult = alignment;
        } else {
            modifiers.BiasAlignment2D center = Alignments.CENTER;
            // FIT is applied only on the composing path; the skip path keeps the caller's scale
            // for the restarter.
            if (scaleDefault != 0) {
                scaleResult = measure.ContentScales.FIT;
            }
            Modifier semanticsModifier = ModifierCompanion.INSTANCE;
            if (contentDescription != null) {
                composer.startReplaceGroup(1040258775);
                // The semantics lambda is rebuilt when the description's slot reads 32, the
                // changed value for slot 1.
                int descriptionChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
                Object descriptionSlot = composer.rememberedValue();
                if (descriptionChanged != 0 || descriptionSlot == ComposerDefaults.EMPTY) {
                    descriptionSlot = new material.ContentDescriptionSetter(contentDescription, 1);
                    composer.updateRememberedValue(descriptionSlot);
                }
                semanticsModifier = semantics.Semantics.semantics(semanticsModifier, false, (Transform) descriptionSlot);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1040398089);
                composer.endGroup(false);
            }
            // Semantics are attached before clipping, so the description stays on the node even
            // though drawing is clipped.
            Modifier clipped = clipToBoundsLayer(modifier.then(semanticsModifier));
            filterResult = null;
            Modifier painted = androidx.compose.ui.draw.a.d(clipped, painter, center, scaleResult, 1.0f, null, 2);
            EmptyMeasurePolicy emptyPolicy = EmptyMeasurePolicy.INSTANCE;
            int keyHash = composer.compoundKeyHash;
            Modifier materialized = ModifierKit.materialize(composer, painted);
            CompositionContext locals = composer.currentLocals();
            uinode.ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            if (!(composer.applier instanceof Applier)) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, NodeSetters.SET_MEASURE_POLICY, emptyPolicy);
            ComposeNodes.set(composer, NodeSetters.SET_LOCALS, locals);
            ComposeNodes.set(composer, NodeSetters.SET_MODIFIER, materialized);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeLayoutHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            composer.endGroup(true);
            // After composing, the restarter receives center, alpha 1.0 and a null filter as the
            // resolved values.
            alignmentResult = center;
            alpha = 1.0f;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PainterRestarter(painter, contentDescription, modifier, alignmentResult, scaleResult, alpha, filterResult, changed, defaults);
        }
    }

    /**
     * Root theme wrapper. It chooses dark or light from settings, keeps the system bars in step,
     * and creates an audio player when the platform supplies a config. The player and the platform
     * bridge are provided to the content lambda, which also receives the dark flag, the settings
     * state, the core and the chat stack.
     */
    public static final void AppTheme(app.sync.AppSession appCore, PlatformBridge platformBridge, social.ChatStack chatStack, Composer composer, int changed) {
        boolean night = true;
        Intrinsics.checkNotNullParameter(platformBridge, "platform");
        composer.startRestartGroup(-1258332133);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(appCore) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bits 0x40 and 0x200 of changed switch the platform bridge and chat stack comparisons
            // to instance comparison.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(platformBridge) : composer.changedInstance(platformBridge)) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (((changed & 0x200) == 0 ? composer.changed(chatStack) : composer.changedInstance(chatStack)) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            SlotEmptyMarker empty = ComposerDefaults.EMPTY;
            // When the caller set bit 0 and defaults are still valid, the defaults group is
            // skipped; this function computes no defaulted parameters inside it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The settings flow is collected here; theme and palette are both read from it.
            MutableState settingsState = ComposeNodes.collectAsState(appCore.store.state, composer);
            com.velrotix.klich.data.model.ThemeMode themeMode = ((Settings) settingsState.getValue()).theme;
            composer.startReplaceGroup(1379123189);
            boolean dark;
            if (themeMode == com.velrotix.klich.data.model.ThemeMode.SYSTEM) {
                // SYSTEM follows the configuration: uiMode & 0x30 is the night mask and 32 is
                // UI_MODE_NIGHT_YES. LIGHT and DARK decide directly, and any other mode throws
                // NoWhenBranchMatched.
                if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32) {
                    dark = true;
                } else {
                    dark = false;
                }
            } else if (themeMode != com.velrotix.klich.data.model.ThemeMode.LIGHT) {
                if (themeMode != com.velrotix.klich.data.model.ThemeMode.DARK) {
                    throw new stdlib.NoWhenBranchMatched();
                }
                dark = true;
            } else {
                dark = false;
            }
            composer.endGroup(false);
            // night is true in dark mode or when the palette setting is "night", so a night
            // palette keeps it set even in light mode.
            if (!dark && !Intrinsics.areEqual(((Settings) settingsState.getValue()).palette, "night")) {
                night = false;
            }
            composer.startReplaceGroup(-1693477228);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            composer.startReplaceGroup(1658850056);
            // The bars toggle is rebuilt when the platform, the view or the night flag changes,
            // and is handed to sideEffect.
            boolean barsChanged = composer.changedInstance(platformBridge) | composer.changedInstance(view) | composer.changedBoolean(night);
            Object barsSlot = composer.rememberedValue();
            if (barsChanged || barsSlot == empty) {
                barsSlot = new app.call.SystemBarsToggle(platformBridge, view, night);
                composer.updateRememberedValue(barsSlot);
            }
            Producer barsEffect = (Producer) barsSlot;
            composer.endGroup(false);
            ComposeNodes.sideEffect(barsEffect, composer);
            composer.endGroup(false);
            F0.c1_2 localPlayer = player.PlayerLocals.LOCAL_PLAYER;
            composer.startReplaceGroup(-1225074328);
            player.AudioPlayer audioPlayer = null;
            media.PlayerConfig playerConfig = platformBridge.playerConfig;
            // Without a player config, no player is created and LOCAL_PLAYER is provided as null.
            if (playerConfig == null) {
                composer.endGroup(false);
            } else {
                Object scopeSlot = composer.rememberedValue();
                coroutinecore.CoroutineScope coroutineScope = ((ScopeHolder) (scopeSlot == empty ? ComposeLayoutHelper.rememberScopeHolder(ComposeNodes.createScope(composer), composer) : scopeSlot)).scope;
                composer.startReplaceGroup(-1746691424);
                boolean configChanged = composer.changed(playerConfig);
                Object playerSlot = composer.rememberedValue();
                // A new player is made when the config compares different.
                if (configChanged || playerSlot == empty) {
                    playerSlot = new player.AudioPlayer(playerConfig.host, playerConfig.config);
                    composer.updateRememberedValue(playerSlot);
                }
                audioPlayer = (player.AudioPlayer) playerSlot;
                composer.endGroup(false);
                composer.startReplaceGroup(-1746686783);
                boolean playerChanged = composer.changedInstance(audioPlayer) | composer.changedInstance(coroutineScope);
                Object releaseSlot = composer.rememberedValue();
                if (playerChanged || releaseSlot == empty) {
                    // The release effect holds the player and the remembered scope and is launched
                    // with the player as its key.
                    releaseSlot = new player.PlayerReleaseEffect(audioPlayer, (scopes.ContextScope) coroutineScope, null);
                    composer.updateRememberedValue(releaseSlot);
                }
                Combiner releaseEffect = (Combiner) releaseSlot;
                composer.endGroup(false);
                ComposeNodes.launchedEffect(composer, releaseEffect, audioPlayer);
                composer.endGroup(false);
            }
            // Locals visible to all screens below: the player, possibly null, and the platform
            // bridge.
            ComposeNodes.provideLocals(new ProvidedValue[]{player.PlayerLocals.LOCAL_PLAYER.provides(audioPlayer), media.LocalPlatformHolder.LOCAL_PLATFORM.provides(platformBridge)},
                    ComposableLambdas.rememberLambda(-1116085029, new app.accounttransfer.LocaleThemeContent(dark, platformBridge, settingsState, appCore, chatStack), composer), composer, 56);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new platformapi.ScreenRestarter(changed, 2, appCore, platformBridge, chatStack);
        }
    }

    /**
     * Top-level screen for a signed-in session. It wires the back handler to the chat stack, gets
     * or creates the call controller for the session, and registers the platform callback. It also
     * launches the session binder and the notice timeout, then provides the controller and a
     * navigate action to the main content. Dirty slots follow a different order from the
     * parameters: session, chat stack, platform bridge, onShare, onOpenSettings, onLogout.
     */
    public static final void MainScreen(int changed, Composer composer, ClientSession chatRepository, PlatformBridge platformBridge, Producer onOpenSettings, Producer onLogout, app.functional.TriFunction onShare, social.ChatStack chatStack) {
        composer.startRestartGroup(-649714590);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(chatRepository) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(chatStack) : composer.changedInstance(chatStack)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(platformBridge) : composer.changedInstance(platformBridge)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onShare) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 16384 : 8192;
        }
        // onLogout occupies slot 5 (bits 16-18); 0x12493 in the skip test covers bit 0 and all six
        // slots.
        int dirty1 = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onLogout) ? 131072 : 65536) : dirty;
        if ((0x12493 & dirty1) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SnapshotState pendingExchange = (SnapshotState) chatStack.handler;
            // Back handling is enabled while the stack holds more than one entry or a key exchange
            // is pending.
            boolean canGoBack = ((snapshot.SnapshotList) chatStack.stack).size() > 1 || (KeyExchange) pendingExchange.getValue() != null;
            composer.startReplaceGroup(-307554527);
            boolean exchangeChanged = composer.changed(pendingExchange);
            int stackBits = dirty1 & 0x70;
            // The back action is rebuilt when the pending-exchange state or the chat stack reads
            // changed.
            boolean backChanged = exchangeChanged | (stackBits == 32 || (dirty1 & 0x40) != 0 && composer.changedInstance(chatStack));
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == ComposerDefaults.EMPTY) {
                backSlot = new screens.BackAction(chatStack, pendingExchange, 0);
                composer.updateRememberedValue(backSlot);
            }
            Producer onBack = (Producer) backSlot;
            composer.endGroup(false);
            int platformBits = dirty1 & 0x380;
            // Passes the platform bridge's own slot bits (0x380) through to the handler.
            platformBridge.BackHandler(canGoBack, onBack, composer, platformBits);
            composer.startReplaceGroup(-307551427);
            Object noticeSlot = composer.rememberedValue();
            SlotEmptyMarker empty = ComposerDefaults.EMPTY;
            if (noticeSlot == empty) {
                // The notice state starts null and is shared by the binder, the timeout effect and
                // the main content.
                noticeSlot = ComposeNodes.mutableStateOf(null, SlotEmptyMarker.STRUCTURAL);
                composer.updateRememberedValue(noticeSlot);
            }
            MutableState noticeState = (MutableState) noticeSlot;
            composer.endGroup(false);
            Object scopeSlot = composer.rememberedValue();
            ((ScopeHolder) (scopeSlot == empty ? ComposeLayoutHelper.rememberScopeHolder(ComposeNodes.createScope(composer), composer) : scopeSlot)).getClass();
            composer.startReplaceGroup(-307547381);
            boolean sessionChanged = composer.changed(chatRepository);
            boolean controllerChanged = (platformBits == 256 || (dirty1 & 0x200) != 0 && composer.changed(platformBridge)) | sessionChanged;
            Object controllerSlot = composer.rememberedValue();
            // Controller lookup runs only when the session or the platform reads changed, or on
            // first composition.
            if (controllerChanged || controllerSlot == empty) {
                sessioncache.SessionCache cache = sessioncache.SessionCache.INSTANCE;
                reuse: {
                    // SessionCache.INSTANCE holds a single session–controller pair. Locking on it
                    // means two compositions cannot create two controllers at once.
                    synchronized (cache) {
                        Intrinsics.checkNotNullParameter(chatRepository, "session");
                        stdlib.ValuePair current = sessioncache.SessionCache.current;
                        if (current != null) {
                            ClientSession cachedSession = (ClientSession) current.first;
                            app.call2.CallController cachedController = (app.call2.CallController) current.second;
                            // For the same session, by identity, the cached controller is reused
                            // and only its platform reference is replaced.
                            if (cachedSession == chatRepository) {
                                cachedController.getClass();
                                cachedController.platform = platformBridge;
                                controllerSlot = cachedController;
                                break reuse;
                            }
                        }
                        // A different session disposes the previous controller before the new pair
                        // is stored.
                        if (current != null) {
                            app.call2.CallController previous = (app.call2.CallController) current.second;
                            if (previous != null) {
                                previous.dispose();
                            }
                        }
                        coroutinecore.CompletableJob job = coroutinecore.Coroutines.supervisorJob();
                        dispatchers.DefaultScheduler defaultDispatcher = coroutinecore.Dispatchers.DEFAULT;
                        // The new controller's scope combines a supervisor job with the main
                        // dispatcher, so one failing child does not cancel its siblings.
                        scopes.ContextScope controllerScope = coroutinecore.Coroutines.scopeOf(CollectionsKt.plusContext(job, scopes.MainDispatchers.MAIN));
                        controllerSlot = new app.call2.CallController(chatRepository, platformBridge, controllerScope);
                        // Stored under the cache lock, so the next lookup for this session finds
                        // it.
                        sessioncache.SessionCache.current = new stdlib.ValuePair(chatRepository, controllerSlot);
                    }
                }
                composer.updateRememberedValue(controllerSlot);
            }
            app.call2.CallController controller = (app.call2.CallController) controllerSlot;
            composer.endGroup(false);
            composer.startReplaceGroup(-307541649);
            boolean callbackChanged = composer.changed(chatRepository) | (platformBits == 256 || (dirty1 & 0x200) != 0 && composer.changed(platformBridge));
            Object callbackSlot = composer.rememberedValue();
            // Registers the platform callback on the session. Unit is remembered only to mark that
            // this registration has run for these inputs.
            if (callbackChanged || callbackSlot == empty) {
                chatRepository.setPlatformCallback(new appcore.PlatformCallback(1, platformBridge));
                composer.updateRememberedValue(stdlib.UnitValue.INSTANCE);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-307536225);
            boolean binderChanged = composer.changedInstance(chatRepository) | (stackBits == 32 || (dirty1 & 0x40) != 0 && composer.changedInstance(chatStack));
            boolean binderChanged2 = (platformBits == 256 || (dirty1 & 0x200) != 0 && composer.changedInstance(platformBridge)) | binderChanged;
            Object binderSlot = composer.rememberedValue();
            MutableState boundNotice;
            // The binder is rebuilt when the session, stack or platform reads changed.
            if (!binderChanged2 && binderSlot != empty) {
                boundNotice = noticeState;
            } else {
                screens.SessionBinder binder = new screens.SessionBinder(chatRepository, chatStack, platformBridge, boundNotice = noticeState, null);
                composer.updateRememberedValue(binder);
                binderSlot = binder;
            }
            Combiner bindEffect = (Combiner) binderSlot;
            composer.endGroup(false);
            // The binder is launched with the session as its key.
            ComposeNodes.launchedEffect(composer, bindEffect, chatRepository);
            chatmodel.Notice notice = (chatmodel.Notice) boundNotice.getValue();
            composer.startReplaceGroup(-307515030);
            Object timeoutSlot = composer.rememberedValue();
            MutableState timeoutNotice;
            if (timeoutSlot == empty) {
                timeoutSlot = new screens.NoticeTimeout(timeoutNotice = boundNotice, null);
                composer.updateRememberedValue(timeoutSlot);
            } else {
                timeoutNotice = boundNotice;
            }
            Combiner timeoutEffect = (Combiner) timeoutSlot;
            composer.endGroup(false);
            // The timeout effect is remembered once and launched with the current notice as its
            // key.
            ComposeNodes.launchedEffect(composer, timeoutEffect, notice);
            // Provides the controller under CallStateSaver's local.
            ProvidedValue sessionValue = app.call2.CallStateSaver.stateSaver.provides(controller);
            CompositionLocal localNavigate = theme.NavigationLocals.LOCAL_NAVIGATE;
            composer.startReplaceGroup(-307507939);
            // The navigate action holds the chat stack and is rebuilt when it reads changed.
            int navigateChanged = stackBits != 32 && ((dirty1 & 0x40) == 0 || !composer.changedInstance(chatStack)) ? 0 : 1;
            Object navigateSlot = composer.rememberedValue();
            if (navigateChanged != 0 || navigateSlot == empty) {
                navigateSlot = new screens.OpenChatAction(chatStack, 0);
                composer.updateRememberedValue(navigateSlot);
            }
            ProvidedValue[] providedValues = new ProvidedValue[2];
            providedValues[0] = sessionValue;
            Transform onNavigate = (Transform) navigateSlot;
            composer.endGroup(false);
            providedValues[1] = localNavigate.provides(onNavigate);
            // Content receives the stack, the controller, the session, the platform, the three
            // callbacks, the notice state and the pending exchange.
            ComposeNodes.provideLocals(providedValues, ComposableLambdas.rememberLambda(1996973986, new platformapi.MainContent(chatStack, controller, chatRepository, platformBridge, onLogout, onShare, onOpenSettings, timeoutNotice, pendingExchange), composer), composer, 56);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new screens.MainScreenRestarter(chatRepository, chatStack, platformBridge, onShare, onOpenSettings, onLogout, changed);
        }
    }

    /**
     * Modal sheet for picking up to maxCount media items. The media list is loaded through the
     * platform in produceState, keyed on a reload counter. A denied flag, a selection list and two
     * animatables are tracked beside it, and all of them go into the sheet content.
     */
    public static final void MediaPickerSheet(PlatformBridge platformBridge, int maxCount, Producer onDismiss, Transform onPicked, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(platformBridge, "platform");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onPicked, "onPicked");
        composer.startRestartGroup(-1522975372);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(platformBridge) : composer.changedInstance(platformBridge)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(maxCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        int dirty1 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onPicked) ? 2048 : 1024) : dirty;
        if ((dirty1 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            KlichColors colors = (KlichColors) composer.consume(ThemeKt.LOCAL_COLORS);
            Object scopeSlot = composer.rememberedValue();
            SlotEmptyMarker empty = ComposerDefaults.EMPTY;
            coroutinecore.CoroutineScope coroutineScope = ((ScopeHolder) (scopeSlot == empty ? ComposeLayoutHelper.rememberScopeHolder(ComposeNodes.createScope(composer), composer) : scopeSlot)).scope;
            composer.startReplaceGroup(-719903737);
            Object reloadSlot = composer.rememberedValue();
            if (reloadSlot == empty) {
                reloadSlot = ComposeNodes.mutableIntStateOf(0);
                composer.updateRememberedValue(reloadSlot);
            }
            // The counter's value is the produceState key; the sheet content receives the counter
            // itself.
            MutableIntState reloadCounter = (MutableIntState) reloadSlot;
            composer.endGroup(false);
            Integer reloadKey = reloadCounter.getIntValue();
            composer.startReplaceGroup(-719900583);
            int platformBits = dirty1 & 0xe;
            // The loader is rebuilt when the platform bridge's slot reads changed or, with bit 8
            // set, when its instance differs.
            int platformChanged = platformBits != 4 && ((dirty1 & 8) == 0 || !composer.changedInstance(platformBridge)) ? 0 : 1;
            Object loaderSlot = composer.rememberedValue();
            if (platformChanged != 0 || loaderSlot == empty) {
                loaderSlot = new PermissionListLoader(platformBridge, null);
                composer.updateRememberedValue(loaderSlot);
            }
            Combiner loader = (Combiner) loaderSlot;
            composer.endGroup(false);
            // Starts as null, so the list read below is null until the first load completes.
            MutableState mediaState = ComposeNodes.produceState(null, reloadKey, loader, composer, 6);
            composer.startReplaceGroup(-719898296);
            Object deniedSlot = composer.rememberedValue();
            if (deniedSlot == empty) {
                deniedSlot = ComposeNodes.mutableStateOf(Boolean.FALSE, SlotEmptyMarker.STRUCTURAL);
                composer.updateRememberedValue(deniedSlot);
            }
            // The denied flag starts false and is shared with the updater and the sheet content.
            MutableState deniedState = (MutableState) deniedSlot;
            composer.endGroup(false);
            List mediaList = (List) mediaState.getValue();
            composer.startReplaceGroup(-719896316);
            boolean listChanged = composer.changed(mediaState) | (platformBits == 4 || (dirty1 & 8) != 0 && composer.changedInstance(platformBridge));
            Object updaterSlot = composer.rememberedValue();
            // The updater holds the media and denied states and is launched with the current list
            // as its key.
            if (listChanged || updaterSlot == empty) {
                updaterSlot = new EmptyStateUpdater(platformBridge, mediaState, deniedState, null);
                composer.updateRememberedValue(updaterSlot);
            }
            Combiner updater = (Combiner) updaterSlot;
            composer.endGroup(false);
            ComposeNodes.launchedEffect(composer, updater, mediaList);
            composer.startReplaceGroup(-719893772);
            Object selectionSlot = composer.rememberedValue();
            if (selectionSlot == empty) {
                // The selection list is remembered once for the sheet's lifetime.
                selectionSlot = new snapshot.SnapshotList();
                composer.updateRememberedValue(selectionSlot);
            }
            snapshot.SnapshotList selection = (snapshot.SnapshotList) selectionSlot;
            Object offsetSlot = GroupHelpers.nextReplaceGroup(composer, false, -719891807);
            if (offsetSlot == empty) {
                // The offset animatable starts at 0 and the scale animatable at 1.
                offsetSlot = animation.Animatables.of(0.0f);
                composer.updateRememberedValue(offsetSlot);
            }
            f0.d_2 offset = (f0.d_2) offsetSlot;
            Object scaleSlot = GroupHelpers.nextReplaceGroup(composer, false, -719890399);
            if (scaleSlot == empty) {
                scaleSlot = animation.Animatables.of(1.0f);
                composer.updateRememberedValue(scaleSlot);
            }
            f0.d_2 scale = (f0.d_2) scaleSlot;
            composer.endGroup(false);
            stdlib.UnitValue unitKey = stdlib.UnitValue.INSTANCE;
            composer.startReplaceGroup(-719888660);
            boolean scaleChanged = composer.changedInstance(scale);
            Object animationSlot = composer.rememberedValue();
            if (scaleChanged || animationSlot == empty) {
                animationSlot = new AnimationRunner(scale, null);
                composer.updateRememberedValue(animationSlot);
            }
            Combiner animationEffect = (Combiner) animationSlot;
            composer.endGroup(false);
            // The animation runner's key is the Unit singleton, which never changes between
            // compositions.
            ComposeNodes.launchedEffect(composer, animationEffect, unitKey);
            MediaGalleryContent galleryContent;
            // onDismiss and onPicked are adapted by method reference to the content's callback
            // types. dirty1 >> 6 & 0xe moves onDismiss's slot into the sheet's first position.
            EmojiPickerKt.ModalSheet(onDismiss, true, true, 0L, null,
                    ComposableLambdas.rememberLambda(-220666622, galleryContent = new MediaGalleryContent((a4.a) onDismiss::produce, offset, scale, colors, (r4.c_2) coroutineScope, maxCount, selection, (a4.c_2) onPicked::apply, (F0.f0_2) mediaState, (F0.f0_2) deniedState, platformBridge, (F0.k0_2) reloadCounter),
                    composer), (F0.r_2) composer, dirty1 >> 6 & 0xe | 0x301b0, 24);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new theme.MediaPickerRestarter(maxCount, changed, platformBridge, onDismiss, onPicked);
        }
    }

    /**
     * In-app notice banner. It maps the notice type to an avatar, a title and body text, then lays
     * them out in a clickable rounded card row: the avatar sits at the start and two text lines
     * follow.
     */
    public static final void NoticeBanner(chatmodel.Notice notice, Producer onClick, Composer composer, int changed) {
        composer.startRestartGroup(1252495857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(notice) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            KlichColors colors = (KlichColors) composer.consume(ThemeKt.LOCAL_COLORS);
            stdlib.ValueTriple parts;
            // Message notices supply all three strings themselves.
            if (notice instanceof chatmodel.MessageNotice) {
                chatmodel.MessageNotice messageNotice;
                parts = new stdlib.ValueTriple((messageNotice = (chatmodel.MessageNotice) notice).avatar, messageNotice.title, messageNotice.text);
            } else if (notice instanceof chatmodel.ChatRequestNotice) {
                chatmodel.ChatRequestNotice requestNotice;
                // Chat-request and accepted notices prefix the nick with "@" and use a fixed
                // localized body.
                parts = new stdlib.ValueTriple((requestNotice = (chatmodel.ChatRequestNotice) notice).avatar, "@" + requestNotice.nick,
                        Messages.localize("\u0445\u043e\u0447\u0435\u0442 \u043f\u0435\u0440\u0435\u043f\u0438\u0441\u044b\u0432\u0430\u0442\u044c\u0441\u044f"));
            } else if (notice instanceof chatmodel.AcceptedNotice) {
                chatmodel.AcceptedNotice acceptedNotice;
                parts = new stdlib.ValueTriple((acceptedNotice = (chatmodel.AcceptedNotice) notice).avatar, "@" + acceptedNotice.nick,
                        Messages.localize("\u043f\u0440\u0438\u043d\u044f\u043b(\u0430) \u0437\u0430\u043f\u0440\u043e\u0441"));
            } else {
                // Any other non-null notice type throws NoWhenBranchMatched.
                if (notice != null) {
                    throw new stdlib.NoWhenBranchMatched();
                }
                // A null notice lays out an empty banner with blank strings.
                parts = new stdlib.ValueTriple("", "", "");
            }
            String avatar = (String) parts.first;
            String title = (String) parts.second;
            String text = (String) parts.third;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier barsPadding = layout.Spacers.systemBarsPadding(companion);
            float outerPadding = 12;
            Modifier sized = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.a.h(barsPadding,
                    outerPadding), 0.0f, 460, 1), 1.0f);
            float cornerSize = 22;
            // The card colour and a 22-unit rounded shape; the same corner size is used again for
            // the border shape.
            Modifier background = androidx.compose.foundation.a.b(clipWithShape(sized, shapes.RoundedCornerShapes.of(cornerSize)), colors.card, Brush.RECTANGLE_SHAPE);
            shapes.RoundedCornerShape shape = shapes.RoundedCornerShapes.of(cornerSize);
            Modifier bannerModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(animated.UiExtras.border((float) 0.7,
                    colors.border, background, shape), false, null, onClick, 7), 14);
            modifiers.HorizontalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(layout.Arrangements.START, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            CompositionContext rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ModifierKit.materialize(composer, bannerModifier);
            uinode.ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            boolean validApplier = composer.applier instanceof Applier;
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
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodes.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodes.set(composer, setLocals, rowLocals);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeLayoutHelper.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodes.set(composer, setModifier, rowMaterialized);
            // With an avatar, the peer card is built from the title with its "@" removed. Without
            // one, the verified mark stands in.
            if (avatar.length() > 0) {
                composer.startReplaceGroup(287763201);
                SafetyCodeKt.peerCard(textutil.StringsKt.removePrefix(title, "@"), avatar, 40, null, false, null, composer, 384, 56);
            } else {
                composer.startReplaceGroup(287764773);
                SafetyCodeKt.verifiedMark(40, null, false, 0L, composer, 6, 14);
            }
            composer.endGroup(false);
            // The text column takes the remaining row weight after the avatar.
            Modifier textModifier = layout.RowWeights.weightOne(androidx.compose.foundation.layout.a.l(companion, outerPadding, 0.0f, 0.0f, 0.0f, 14));
            layout.ColumnMeasurePolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.TOP, Alignments.START, composer, 0);
            int columnHash = composer.compoundKeyHash;
            CompositionContext columnLocals = composer.currentLocals();
            Modifier columnMaterialized = ModifierKit.materialize(composer, textModifier);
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
            ComposeNodes.set(composer, setMeasurePolicy, columnPolicy);
            ComposeNodes.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeLayoutHelper.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeNodes.set(composer, setModifier, columnMaterialized);
            CompositionLocal localTypography = ThemeKt.LOCAL_TYPOGRAPHY;
            TextStyle labelStyle = ((TypographySet) composer.consume(localTypography)).label;
            TextComposable.text(title, null, colors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 3072,
                    57338);
            TextStyle secondaryStyle = ((TypographySet) composer.consume(localTypography)).secondary;
            TextComposable.text(text, null, colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, secondaryStyle, composer, 0, 3120,
                    55290);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new screens.BannerRestarter(changed, 0, notice, onClick);
        }
    }

    /**
     * Horizontal pager host; orientation and horizontal alignment are fixed here rather than
     * passed in. It validates beyondViewportPageCount, then builds a page provider from the latest
     * content and key lambdas, plus a measure policy, semantics, snapping, fling and beyond-bounds
     * support. Everything is composed through ChatUi.LazyLayout with nested scrolling tied to
     * scrollConnection and a tap handler keyed on the state.
     */
    public static final void PagerLayout(Modifier modifier, pager.PagerState state, layout.PaddingValues contentPadding, boolean reverseLayout, snapping.SnapFlingBehavior flingBehavior, boolean userScrollEnabled, int beyondViewportPageCount, float pageSpacing,
            pager.PageSize pageSize, scrollconnection.ScrollConnection scrollConnection, Transform key, modifiers.HorizontalAlignment verticalAlignment, snapping.PageKeyProvider snapPosition, ComposableLambda pageContent, Composer composer, int changed, int changed1) {
        gestures.Orientation orientation = gestures.Orientation.Horizontal;
        modifiers.ColumnAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
        composer.startRestartGroup(538371694);
        int twoBit = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sixteenBit = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(reverseLayout) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(orientation) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInt(beyondViewportPageCount) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedFloat(pageSpacing) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(pageSize) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(scrollConnection) ? 4 : twoBit);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(key) ? 32 : sixteenBit;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(centerHorizontally) ? 256 : bit128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(verticalAlignment) ? 2048 : bit1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(snapPosition) ? 16384 : bit8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(pageContent) ? 131072 : bit65536;
        }
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A negative count throws IllegalArgumentException before anything is remembered.
            if (beyondViewportPageCount < 0) {
                String message = strings.Concat.intMessage(beyondViewportPageCount, "beyondViewportPageCount should be greater than or equal to 0, you selected ");
                throw new IllegalArgumentException(message.toString());
            }
            int stateBits = dirty & 0x70;
            int trueBit = 1;
            int stateChanged = stateBits == 32 ? 1 : 0;
            Object countSlot = composer.rememberedValue();
            SlotEmptyMarker empty = ComposerDefaults.EMPTY;
            if (stateChanged != 0 || countSlot == empty) {
                // Two page-count producers over the state: variant 1 feeds the item provider and
                // variant 0, further down, the measure policy. Each is rebuilt when the state's
                // slot reads changed.
                countSlot = new pager.PageCountProvider(state, 1);
                composer.updateRememberedValue(countSlot);
            }
            Producer pageCount = (Producer) countSlot;
            int shiftedState = dirty >> 3;
            int stateBits3 = shiftedState & 0xe;
            int shifted1 = dirty1 >> 12;
            int providerBits = stateBits3 | shifted1 & 0x70 | dirty1 << 3 & 0x380;
            // The latest content and key lambdas are held in updated-state objects, so the derived
            // calculation sees current lambdas without rebuilding the provider.
            MutableState latestContent = ComposeNodes.rememberUpdatedState(pageContent, composer);
            MutableState latestKey = ComposeNodes.rememberUpdatedState(key, composer);
            // The provider is rebuilt when the state reads changed or when the content, key or
            // page-count holders compare different.
            boolean providerChanged = ((providerBits & 0xe ^ 6) > 4 && composer.changed(state) || (providerBits & 6) == 4) | composer.changed(latestContent) | composer.changed(latestKey) | composer.changed(pageCount);
            Object providerSlot = composer.rememberedValue();
            if (providerChanged || providerSlot == empty) {
                Class<State2> stateClass = State2.class;
                SlotEmptyMarker derivedPolicy = SlotEmptyMarker.DERIVED;
                runtime.DerivedState intervals = ComposeNodes.derivedStateOf(derivedPolicy, new runtime.DerivedCalculation(latestContent, latestKey, pageCount, 6));
                runtime.DerivedState itemProvider = ComposeNodes.derivedStateOf(derivedPolicy, new StateMapper(intervals, 9, state));
                // The property reference exposes the derived provider's current value.
                providerSlot = new lazylist.StateProperty(0, 2, stateClass, itemProvider, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerSlot);
            }
            reflect.PropertyReference providerProperty = (reflect.PropertyReference) providerSlot;
            Object scopeSlot = composer.rememberedValue();
            coroutinecore.CoroutineScope coroutineScope = ((ScopeHolder) (scopeSlot == empty ? ComposeLayoutHelper.rememberScopeHolder(ComposeNodes.createScope(composer), composer) : scopeSlot)).scope;
            int stateChanged2 = stateBits == 32 ? 1 : 0;
            Object countSlot2 = composer.rememberedValue();
            if (stateChanged2 != 0 || countSlot2 == empty) {
                countSlot2 = new pager.PageCountProvider(state, 0);
                composer.updateRememberedValue(countSlot2);
            }
            Producer pageCount2 = (Producer) countSlot2;
            int reverseBits = dirty & 0x1c00;
            int shifted6 = dirty >> 6;
            int shifted18 = dirty1 << 18;
            // Repacks slots for the measure check. State, padding, reverseLayout and orientation
            // keep their bits. The beyond count, pageSpacing and pageSize move down 6. The fixed
            // horizontal alignment and verticalAlignment move up 18 from the second mask.
            int measureBits = 0xfff0 & dirty | shifted6 & 0x70000 | shifted6 & 0x380000 | shifted6 & 0x1c00000 | shifted18 & 0xe000000
                    | shifted18 & 0x70000000;
            boolean measureChanged = ((measureBits & 0x70 ^ 0x30) > 32 && composer.changed(state) || (measureBits & 0x30) == 32)
                    | ((measureBits & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding) || (measureBits & 0x180) == 256)
                    | ((measureBits & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(reverseLayout) || (measureBits & 0xc00) == 2048)
                    | ((0xe000 & measureBits ^ 0x6000) > 16384 && composer.changed(orientation) || (measureBits & 0x6000) == 16384);
            boolean measureChanged2 = ((0xe000000 & measureBits ^ 0x6000000) > 67108864 && composer.changed(centerHorizontally) || (measureBits & 0x6000000) == 67108864) | measureChanged
                    | ((0x70000000 & measureBits ^ 0x30000000) > 536870912 && composer.changed(verticalAlignment) || (measureBits & 0x30000000) == 536870912)
                    | ((measureBits & 0x380000 ^ 0x180000) > 1048576 && composer.changedFloat(pageSpacing) || (measureBits & 0x180000) == 1048576);
            boolean measureChanged3 = ((0x1c00000 & measureBits ^ 0xc00000) > 8388608 && composer.changed(pageSize) || (measureBits & 0xc00000) == 8388608) | measureChanged2
                    | ((shifted1 & 0xe ^ 6) > 4 && composer.changed(snapPosition) || (shifted1 & 6) == 4) | composer.changed(pageCount2);
            boolean countChanged;
            // The beyond count adds to the rebuild decision only through its own slot test.
            if (((measureBits & 0x70000 ^ 0x30000) <= 131072 || !composer.changedInt(beyondViewportPageCount)) && (measureBits & 0x30000) != 131072) {
                countChanged = false;
            } else {
                countChanged = true;
            }
            boolean policyChanged = measureChanged3 | countChanged | composer.changed(coroutineScope);
            Object policySlot = composer.rememberedValue();
            if (policyChanged || policySlot == empty) {
                // The policy captures the remembered scope, so a new scope also forces a rebuild.
                composer.updateRememberedValue(policySlot = new pager.PagerMeasureFactory(state, contentPadding, reverseLayout, pageSpacing, pageSize, providerProperty, pageCount2, verticalAlignment, beyondViewportPageCount, snapPosition, (scopes.ContextScope) coroutineScope));
            }
            Combiner measurePolicy = (Combiner) policySlot;
            // Semantics are keyed on the state and the constant false for vertical.
            boolean semanticsChanged = ((stateBits3 ^ 6) > 4 && composer.changed(state) || (shiftedState & 6) == 4) | composer.changedBoolean(false);
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsChanged || semanticsSlot == empty) {
                semanticsSlot = new lazylist.SemanticsFactory(state, false, 1);
                composer.updateRememberedValue(semanticsSlot);
            }
            SemanticState semanticState = (SemanticState) semanticsSlot;
            // Snapping is rebuilt when the state's slot or flingBehavior's slot (value 131072 at
            // 0x70000) reads changed.
            int snapChanged = (stateBits == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object snapSlot = composer.rememberedValue();
            if (snapChanged != 0 || snapSlot == empty) {
                snapSlot = new pager.PagerSnap(flingBehavior, state);
                composer.updateRememberedValue(snapSlot);
            }
            pager.PagerSnap pagerSnap = (pager.PagerSnap) snapSlot;
            gestures.OverscrollFactory overscrollFactory = (gestures.OverscrollFactory) composer.consume(gestures.Locals.LOCAL_OVERSCROLL);
            // Fling handling is rebuilt when the state changes or when the overscroll factory
            // local differs.
            boolean flingChanged = stateBits == 32 | composer.changed(overscrollFactory);
            Object flingSlot = composer.rememberedValue();
            if (flingChanged || flingSlot == empty) {
                flingSlot = new pager.PagerFling(state, overscrollFactory);
                composer.updateRememberedValue(flingSlot);
            }
            pager.PagerFling pagerFling = (pager.PagerFling) flingSlot;
            Modifier semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.then(state.remeasurementModifier).then(state.awaitModifier), providerProperty, semanticState, orientation, userScrollEnabled, reverseLayout);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Pager-specific semantics are attached only while user scrolling is enabled.
            Modifier pagerModifier = userScrollEnabled ? semanticsModifier.then(semantics.Semantics.semantics(companion, false, new pager.PagerSemantics(false, state, (scopes.ContextScope) coroutineScope))) : semanticsModifier.then(companion);
            int beyondBits = stateBits3 | dirty >> 18 & 0x70;
            // Beyond-bounds support is rebuilt when the state or beyondViewportPageCount reads
            // changed.
            int beyondChanged = ((beyondBits & 0xe ^ 6) > 4 && composer.changed(state) || (beyondBits & 6) == 4 ? 1 : 0)
                    | (((beyondBits & 0x70 ^ 0x30) <= 32 || !composer.changedInt(beyondViewportPageCount)) && (beyondBits & 0x30) != 32 ? 0 : trueBit);
            Object beyondSlot = composer.rememberedValue();
            if (beyondChanged != 0 || beyondSlot == empty) {
                beyondSlot = new pager.PagerBeyondBounds(state, beyondViewportPageCount);
                composer.updateRememberedValue(beyondSlot);
            }
            pager.PagerBeyondBounds beyondBounds = (pager.PagerBeyondBounds) beyondSlot;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            // The flag argument adds 0x200, keeps the reverseLayout slot, moves orientation's slot
            // into 0x70000 and keeps userScrollEnabled at 0x380000.
            ChatUi.LazyLayout(providerProperty,
                    androidx.compose.ui.input.nestedscroll.a.a(AppHelpers.scrollableArea(ChatUi.lazyBeyondBounds(pagerModifier, beyondBounds, state.beyondBoundsInfo, reverseLayout, layoutDirection, orientation, userScrollEnabled, composer,
                    0x200 | reverseBits | dirty << 3 & 0x70000 | dirty & 0x380000), state, orientation, userScrollEnabled, reverseLayout, pagerSnap, state.interactionSource, pagerFling, composer, 0)
                    .then(pointer.PointerInput.pointerInput(companion, state, new pager.PagerTapHandler(state, null))), scrollConnection, null), state.prefetchState, measurePolicy, composer, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new pager.PagerRestarter(modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, beyondViewportPageCount, pageSpacing, pageSize, scrollConnection, key, verticalAlignment, snapPosition, pageContent, changed, changed1);
        }
    }

    /**
     * Profile editor in a modal sheet. The own profile is read from the session once, on first
     * composition, and seeds remembered states for display name, surname, about and birthday. Two
     * nullable states and two flags complete the form; the second flag shows the pane from
     * ChatUi.pane.
     */
    public static final void ProfileForm(ClientSession chatRepository, PlatformBridge platformBridge, Boolean firstRun, Transform onSaved, Producer onDone, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(chatRepository, "session");
        Intrinsics.checkNotNullParameter(platformBridge, "platform");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.startRestartGroup(-1525762343);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(chatRepository) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(platformBridge) : composer.changedInstance(platformBridge)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(firstRun) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSaved) ? 2048 : 1024;
        }
        int dirty1 = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onDone) ? 16384 : 8192) : dirty;
        if ((dirty1 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SlotEmptyMarker slotEmptyMarker = ComposerDefaults.EMPTY;
            KlichColors klichColors = (KlichColors) composer.consume(ThemeKt.LOCAL_COLORS);
            Object slot = composer.rememberedValue();
            // A remembered scope, created on first composition, goes to the edit screen.
            coroutinecore.CoroutineScope coroutineScope = ((ScopeHolder) (slot == slotEmptyMarker ? ComposeLayoutHelper.rememberScopeHolder(ComposeNodes.createScope(composer), composer) : slot)).scope;
            composer.startReplaceGroup(-1097810087);
            Object slot2 = composer.rememberedValue();
            if (slot2 == slotEmptyMarker) {
                // Read only while the slot is empty, so later changes to the stored profile do not
                // refresh these fields while this composition lives.
                slot2 = chatRepository.getOwnProfile();
                composer.updateRememberedValue(slot2);
            }
            Profile profile = (Profile) slot2;
            Object slot3 = GroupHelpers.nextReplaceGroup(composer, false, -1097808599);
            SlotEmptyMarker structural = SlotEmptyMarker.STRUCTURAL;
            if (slot3 == slotEmptyMarker) {
                slot3 = ComposeNodes.mutableStateOf(profile.displayName, structural);
                composer.updateRememberedValue(slot3);
            }
            MutableState mutableState = (MutableState) slot3;
            Object slot4 = GroupHelpers.nextReplaceGroup(composer, false, -1097806648);
            if (slot4 == slotEmptyMarker) {
                slot4 = ComposeNodes.mutableStateOf(profile.surname, structural);
                composer.updateRememberedValue(slot4);
            }
            MutableState mutableState2 = (MutableState) slot4;
            Object slot5 = GroupHelpers.nextReplaceGroup(composer, false, -1097804765);
            if (slot5 == slotEmptyMarker) {
                slot5 = ComposeNodes.mutableStateOf(profile.about, structural);
                composer.updateRememberedValue(slot5);
            }
            MutableState mutableState3 = (MutableState) slot5;
            Object slot6 = GroupHelpers.nextReplaceGroup(composer, false, -1097802857);
            if (slot6 == slotEmptyMarker) {
                // Birthday is shown through reverseDotted, so "1990-04-12" appears as
                // "12.04.1990", and a value without three dash-separated parts appears as "".
                slot6 = ComposeNodes.mutableStateOf(reverseDotted(profile.birthday), structural);
                composer.updateRememberedValue(slot6);
            }
            MutableState mutableState4 = (MutableState) slot6;
            Object slot7 = GroupHelpers.nextReplaceGroup(composer, false, -1097800438);
            if (slot7 == slotEmptyMarker) {
                // The two nullable states start null; both are handed to the edit screen.
                slot7 = ComposeNodes.mutableStateOf(null, structural);
                composer.updateRememberedValue(slot7);
            }
            MutableState mutableState5 = (MutableState) slot7;
            Object slot8 = GroupHelpers.nextReplaceGroup(composer, false, -1097797241);
            if (slot8 == slotEmptyMarker) {
                slot8 = ComposeNodes.mutableStateOf(null, structural);
                composer.updateRememberedValue(slot8);
            }
            MutableState mutableState6 = (MutableState) slot8;
            Object slot9 = GroupHelpers.nextReplaceGroup(composer, false, -1097795297);
            if (slot9 == slotEmptyMarker) {
                slot9 = ComposeNodes.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(slot9);
            }
            MutableState mutableState7 = (MutableState) slot9;
            Object slot10 = GroupHelpers.nextReplaceGroup(composer, false, -1097793505);
            if (slot10 == slotEmptyMarker) {
                slot10 = ComposeNodes.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(slot10);
            }
            MutableState mutableState8 = (MutableState) slot10;
            composer.endGroup(false);
            composer.startReplaceGroup(-1097792234);
            // mutableState8 drives the pane; its dismiss task (variant 21) is remembered once and
            // holds that same state.
            if ((Boolean) mutableState8.getValue()) {
                composer.startReplaceGroup(-1097791118);
                Object slot11 = composer.rememberedValue();
                if (slot11 == slotEmptyMarker) {
                    slot11 = new StateUpdateTask(21, mutableState8);
                    composer.updateRememberedValue(slot11);
                }
                Producer onPickerDismiss = (Producer) slot11;
                composer.endGroup(false);
                // The session's own flag bits pass through, with 0x30 filling the dismiss task's
                // slot.
                ChatUi.pane(chatRepository, onPickerDismiss, composer, dirty1 & 0xe | 0x30);
            }
            composer.endGroup(false);
            // onDone is both the sheet's dismiss callback and, by method reference, a callback
            // inside the edit screen. dirty1 >> 12 & 0xe moves onDone's slot into the sheet's
            // first position.
            EmojiPickerKt.ModalSheet(onDone, false, false, 0L, null,
                    ComposableLambdas.rememberLambda(-2016805913,
                    new ProfileEditScreen(klichColors, firstRun, (a4.c_2) onSaved::apply, platformBridge, (r4.c_2) coroutineScope, (F0.f0_2) mutableState5, (F0.f0_2) mutableState6, chatRepository, (F0.f0_2) mutableState, profile, (F0.f0_2) mutableState2, (F0.f0_2) mutableState3, (F0.f0_2) mutableState4, (F0.f0_2) mutableState8, (a4.a) onDone::produce,
                    (F0.f0_2) mutableState7), composer), (F0.r_2) composer, dirty1 >> 12 & 0xe | 0x30000, 30);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new widgets.ProfileFormRestarter(chatRepository, platformBridge, firstRun, onSaved, onDone, changed);
        }
    }

    /**
     * Round rect with one corner radius on all four corners, rebuilt from cornerRadius's x and y.
     */
    public static final geom.RoundRect uniformRoundRect(float left, float top, float right, float bottom, long cornerRadius) {
        long radius = AppHelpers.cornerRadius(geom.CornerRadius.x(cornerRadius), geom.CornerRadius.y(cornerRadius));
        return new geom.RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }

    /**
     * Composes the screen for one navigation route. Each route type selects one screen inside its
     * own replace group. Chat routes split further into group info or one-to-one chat depending on
     * the chat id. An unknown route opens and closes an empty group, then throws
     * NoWhenBranchMatched.
     */
    public static final void RouteContent(nav.Route route, ClientSession chatRepository, social.ChatStack chatStack, PlatformBridge platformBridge, Producer onOpenSettings, app.functional.TriFunction onShare, Producer onLogout, Composer composer,
            int changed) {
        composer.startRestartGroup(-162388673);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(route) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(chatRepository) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(chatStack) : composer.changedInstance(chatStack)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(platformBridge) : composer.changedInstance(platformBridge)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onShare) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onLogout) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the seven slots; the route is dispatched only when something
        // reads changed or the composer is not skipping.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (Intrinsics.areEqual(route, nav.ChatListRoute.INSTANCE)) {
            composer.startReplaceGroup(-534093710);
            // Shifting right by 3 drops the route's slot, so the session's bits land in the first
            // slot the callees compare. The constants 0x40 and 0x200 set bit 3 of a slot, which in
            // this file's composables switches that argument to instance comparison.
            int shifted = dirty >> 3;
            drawcache.Screens.ChatListScreen(shifted & 0x70000 | (shifted & 0xe | 0x40 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted), composer, chatRepository, platformBridge,
                    onOpenSettings, onLogout, onShare, chatStack);
            composer.endGroup(false);
        } else if (route instanceof nav.ContactRoute) {
            composer.startReplaceGroup(-534090368);
            nav.ContactRoute contactRoute = (nav.ContactRoute) route;
            ChatUi.contactScreen(dirty & 0x1c00 | (dirty >> 3 & 0xe | 0x200 | dirty & 0x380), composer, chatRepository, platformBridge, chatStack, contactRoute.peerId);
            composer.endGroup(false);
        } else if (route instanceof nav.ChatRoute) {
            composer.startReplaceGroup(-534086947);
            com.velrotix.klich.common.model.GroupStateCompanion groupStateCompanion = GroupState.Companion;
            nav.ChatRoute chatRoute = (nav.ChatRoute) route;
            String chatId = chatRoute.chatId;
            groupStateCompanion.getClass();
            // Group chats are recognised from the chat id alone, through the GroupState companion.
            if (com.velrotix.klich.common.model.GroupStateCompanion.isGroupChat(chatId)) {
                composer.startReplaceGroup(-534084754);
                // Group info is given no platform bridge; only the session, chat id and stack.
                geometry.FlowUtils.GroupInfoScreen(chatRepository, chatRoute.chatId, chatStack, composer, dirty & 0x380 | (dirty >> 3 & 0xe | 0x200));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-534082793);
                // The last argument passed to the chat screen is null.
                app.screens.ChatScreenKt.ChatScreen(dirty & 0x1c00 | (dirty >> 3 & 0xe | 0x200 | dirty & 0x380), composer, chatRepository, platformBridge, chatStack, chatRoute.chatId, null);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else if (route instanceof nav.ChannelRoute) {
            composer.startReplaceGroup(-534080268);
            ChatUi.ChannelScreen(dirty & 0x1c00 | (dirty >> 3 & 0xe | 0x200 | dirty & 0x380), composer, chatRepository, platformBridge, chatStack, ((nav.ChannelRoute) route).channelId);
            composer.endGroup(false);
        } else if (Intrinsics.areEqual(route, nav.SettingsRoute.INSTANCE)) {
            composer.startReplaceGroup(-534077814);
            int shifted = dirty >> 3;
            // MainContent hands the main screen's callbacks on swapped: here onOpenSettings signs out
            // (LaunchAction 1) and onLogout removes the account from this device (LaunchAction 0).
            drawcache.Screens.SettingsScreen(chatRepository, chatStack, platformBridge, onOpenSettings, onShare, onLogout, composer, shifted & 0x380 | (shifted & 0xe | 0x40 | shifted & 0x70));
            composer.endGroup(false);
        } else if (Intrinsics.areEqual(route, nav.NewGroupRoute.INSTANCE)) {
            composer.startReplaceGroup(-534075713);
            int shifted = dirty >> 3;
            geometry.FlowUtils.NewGroupScreen(chatRepository, chatStack, composer, shifted & 0x70 | (shifted & 0xe | 0x40));
            composer.endGroup(false);
        } else if (route instanceof nav.CommentsRoute) {
            composer.startReplaceGroup(-534073041);
            String postId = ((nav.CommentsRoute) route).postId;
            int shifted = dirty >> 3;
            // The posts route passes false for its flag, and 16 as the trailing defaults value.
            CommentsPanel.PostScreen(chatRepository, chatStack, platformBridge, postId, false, composer, shifted & 0xe | 0x40 | shifted & 0x70 | shifted & 0x380, 16);
            composer.endGroup(false);
        } else if (route instanceof nav.ThreadRoute) {
            composer.startReplaceGroup(-534069855);
            nav.ThreadRoute threadRoute = (nav.ThreadRoute) route;
            String postId = threadRoute.postId;
            int shifted = dirty >> 3;
            CommentsPanel.CommentThread(shifted & 0x380 | (shifted & 0xe | 0x40 | shifted & 0x70), composer, chatRepository, platformBridge, chatStack, postId, threadRoute.commentId);
            composer.endGroup(false);
        } else if (route instanceof nav.ImportRoute) {
            composer.startReplaceGroup(-534066032);
            boolean fromLink = ((nav.ImportRoute) route).fromLink;
            int shifted = dirty >> 3;
            ImportSheet.ImportScreen(chatRepository, chatStack, fromLink, (F0.r_2) composer, shifted & 0x70 | (shifted & 0xe | 0x40));
            composer.endGroup(false);
        } else {
            // ProfileRoute is the last known type; anything else reaches the throw below.
            if (!(route instanceof nav.ProfileRoute)) {
                composer.startReplaceGroup(-534093917);
                composer.endGroup(false);
                throw new stdlib.NoWhenBranchMatched();
            }
            composer.startReplaceGroup(-534062768);
            String userId = ((nav.ProfileRoute) route).userId;
            int shifted = dirty >> 3;
            CommentsPanel.UserProfile(shifted & 0x380 | (shifted & 0xe | 0x40 | shifted & 0x70), composer, chatRepository, platformBridge, chatStack, userId);
            composer.endGroup(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new screens.RouteRestarter(route, chatRepository, chatStack, platformBridge, onOpenSettings, onShare, onLogout, changed);
        }
    }

    /**
     * Text selection handle. It decides pointsLeft from start versus end, the text direction and
     * whether the handles have crossed, attaches semantics built from the handle state, and shows
     * the drawn handle in a HandlePopup aligned to the matching side.
     */
    public static final void SelectionHandle(selection.HandleState handleState, boolean isStartHandle, textdeco.TextDirection direction, boolean handlesCrossed, long minTouchTargetSize, Modifier modifier, Composer composer, int changed) {
        boolean trueValue = true;
        composer.startRestartGroup(-843755800);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(handleState) : composer.changedInstance(handleState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(direction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // minTouchTargetSize's slot is forced to 0x2000 instead of being compared.
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int dirty1;
            // Unless the caller set bit 0 and defaults are valid, minTouchTargetSize is replaced
            // by the built-in default. A passed value is kept only in that skip case; both
            // branches then clear its slot from the flags.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty1 = dirty & ~0xe000;
            } else {
                dirty1 = dirty & ~0xe000;
                minTouchTargetSize = 9205357640488583168L;
            }
            composer.endDefaults();
            textdeco.TextDirection rtl = textdeco.TextDirection.Rtl;
            textdeco.TextDirection ltr = textdeco.TextDirection.Ltr;
            boolean pointsLeft;
            // For a start handle, pointsLeft is true with LTR text and uncrossed handles, or with
            // RTL text and crossed ones. An end handle takes the opposite, so an end handle in
            // uncrossed LTR text gets false.
            if (isStartHandle) {
                float handleWidth = selection.HandleMetrics.WIDTH;
                pointsLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else {
                float handleWidth = selection.HandleMetrics.WIDTH;
                if ((direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed ? 1 : 0) == 0) {
                    pointsLeft = true;
                } else {
                    pointsLeft = false;
                }
            }
            // pointsLeft selects the end-anchored alignment; otherwise the start-anchored one is
            // used.
            modifiers.HandleAlignment handleAlignment = pointsLeft ? ModifierKit.HANDLE_END : ModifierKit.HANDLE_START;
            int stateBits = dirty1 & 0xe;
            // Semantics are rebuilt when isStartHandle's slot reads changed, when the handle state
            // changes, or when pointsLeft flips.
            boolean handleChanged = ((dirty1 & 0x70) != 32 ? false : trueValue) | (stateBits == 4 || (dirty1 & 8) != 0 && composer.changedInstance(handleState)) | composer.changedBoolean(pointsLeft);
            Object semanticsSlot = composer.rememberedValue();
            if (handleChanged || semanticsSlot == ComposerDefaults.EMPTY) {
                semanticsSlot = new selection.HandleModifier(handleState, isStartHandle, pointsLeft);
                composer.updateRememberedValue(semanticsSlot);
            }
            Modifier handleModifier = semantics.Semantics.semantics(modifier, false, (Transform) semanticsSlot);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocals.LOCAL_VIEW_CONFIGURATION);
            // stateBits passes the handle state's own flags through, and 0x180 fills the content
            // lambda's slot.
            HandlePopup(handleState, handleAlignment, ComposableLambdas.rememberLambda(280174801, new selection.HandleContent(viewConfiguration, minTouchTargetSize, pointsLeft, handleModifier, handleState), composer), composer, stateBits | 0x180);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new selection.HandleRestarter(handleState, isStartHandle, direction, handlesCrossed, minTouchTargetSize, modifier, changed);
        }
    }

    /**
     * A spacer sized to the handle metrics, carrying a HandleDrawer element that holds the
     * visibility producer and isStartHandle.
     */
    public static final void DefaultSelectionHandle(Modifier modifier, Producer iconVisible, boolean isStartHandle, Composer composer, int changed) {
        composer.startRestartGroup(2111672474);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(iconVisible) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedBoolean(isStartHandle) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            layout.Spacers.spacer(composer, ModifierKit.withElement(androidx.compose.foundation.layout.c_2.o(modifier, selection.HandleMetrics.WIDTH, selection.HandleMetrics.HEIGHT), new selection.HandleDrawer(iconVisible, isStartHandle)));
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new selection.HandleSpacerRestarter(modifier, iconVisible, isStartHandle, changed);
        }
    }

    /**
     * Clickable rounded row with a 22-unit icon, a 10-unit gap and a one-line label, all in the
     * primary text colour.
     */
    public static final void ActionRow(vector.ImageVector icon, String label, Modifier modifier, Producer onClick, Composer composer, int changed) {
        composer.startRestartGroup(-187727775);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int dirty1 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        if ((dirty1 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            KlichColors colors = (KlichColors) composer.consume(ThemeKt.LOCAL_COLORS);
            Modifier clickable = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(clipWithShape(modifier, shapes.RoundedCornerShapes.of(18)), colors.background,
                    Brush.RECTANGLE_SHAPE), false, null, onClick, 7);
            float padding = 14;
            Modifier padded = androidx.compose.foundation.layout.a.i(clickable, padding, padding);
            modifiers.HorizontalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(layout.Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentLocals();
            Modifier materialized = ModifierKit.materialize(composer, padded);
            uinode.ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            if (!(composer.applier instanceof Applier)) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            ComposeNodes.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeLayoutHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodes.set(composer, NodeSetters.SET_MODIFIER, materialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The icon's own slot comes from dirty1, with 0x1b0 filling the next two slots.
            material.IconComposable.icon(icon, null, androidx.compose.foundation.layout.c_2.n(companion, 22), colors.primaryText, composer, dirty1 & 0xe | 0x1b0, 0);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.r(companion, 10));
            TextStyle labelStyle = ((TypographySet) composer.consume(ThemeKt.LOCAL_TYPOGRAPHY)).label;
            // dirty1 >> 3 & 0xe moves the label's slot into the text call's first position.
            TextComposable.text(label, null, colors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer,
                    dirty1 >> 3 & 0xe, 3072, 57338);
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new widgets.ActionRowRestarter(icon, label, modifier, onClick, changed, 3);
        }
    }

    /**
     * Emits one layout node with EmptyLayout as its measure policy and composes content inside it.
     */
    public static final void ScaffoldBox(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-2105228848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            selection.EmptyLayout emptyLayout = selection.EmptyLayout.INSTANCE;
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentLocals();
            Modifier materialized = ModifierKit.materialize(composer, modifier);
            uinode.ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Evaluates to content's own slot. dirty >> 3 & 0xe puts content's bits in the low
            // slot, and the later << 6 and >> 6 steps cancel, so content.invoke receives exactly
            // those bits; the | 6 is shifted out.
            int contentFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            if (!(composer.applier instanceof Applier)) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(composer, NodeSetters.SET_MEASURE_POLICY, emptyLayout);
            ComposeNodes.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeLayoutHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodes.set(composer, NodeSetters.SET_MODIFIER, materialized);
            content.invoke(composer, contentFlags >> 6 & 0xe);
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new popup.ScaffoldRestarter(modifier, content, changed, 2);
        }
    }

    /**
     * Dialog for moving an account over Wi-Fi. A discovery effect, keyed on a retry counter, fills
     * a peer state through the platform. The action button's label depends on whether a peer is
     * known and on a Boolean flag. The action runner holds the peer, retry, flag, text and error
     * states and onImported.
     */
    public static final void WifiTransferScreen(PlatformBridge platformBridge, Producer onDismiss, Combiner onImported, Composer composer, int changed) {
        composer.startRestartGroup(1401498811);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(platformBridge) : composer.changedInstance(platformBridge)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onImported) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            KlichColors klichColors = (KlichColors) composer.consume(ThemeKt.LOCAL_COLORS);
            Object slot = composer.rememberedValue();
            SlotEmptyMarker slotEmptyMarker = ComposerDefaults.EMPTY;
            // A remembered scope, created on first composition, goes to the action runner.
            coroutinecore.CoroutineScope coroutineScope = ((ScopeHolder) (slot == slotEmptyMarker ? ComposeLayoutHelper.rememberScopeHolder(ComposeNodes.createScope(composer), composer) : slot)).scope;
            composer.startReplaceGroup(71088880);
            Object slot2 = composer.rememberedValue();
            SlotEmptyMarker structural = SlotEmptyMarker.STRUCTURAL;
            if (slot2 == slotEmptyMarker) {
                slot2 = ComposeNodes.mutableStateOf(null, structural);
                composer.updateRememberedValue(slot2);
            }
            MutableState mutableState = (MutableState) slot2;
            Object slot3 = GroupHelpers.nextReplaceGroup(composer, false, 71092426);
            if (slot3 == slotEmptyMarker) {
                slot3 = ComposeNodes.mutableStateOf(null, structural);
                composer.updateRememberedValue(slot3);
            }
            MutableState mutableState2 = (MutableState) slot3;
            Object slot4 = GroupHelpers.nextReplaceGroup(composer, false, 71095729);
            if (slot4 == slotEmptyMarker) {
                slot4 = ComposeNodes.mutableStateOf("", structural);
                composer.updateRememberedValue(slot4);
            }
            MutableState mutableState3 = (MutableState) slot4;
            Object slot5 = GroupHelpers.nextReplaceGroup(composer, false, 71097308);
            if (slot5 == slotEmptyMarker) {
                slot5 = ComposeNodes.mutableStateOf(null, structural);
                composer.updateRememberedValue(slot5);
            }
            MutableState mutableState4 = (MutableState) slot5;
            Object slot6 = GroupHelpers.nextReplaceGroup(composer, false, 71099188);
            if (slot6 == slotEmptyMarker) {
                slot6 = ComposeNodes.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(slot6);
            }
            MutableState mutableState5 = (MutableState) slot6;
            Object slot7 = GroupHelpers.nextReplaceGroup(composer, false, 71100848);
            if (slot7 == slotEmptyMarker) {
                slot7 = ComposeNodes.mutableStateOf(0, structural);
                composer.updateRememberedValue(slot7);
            }
            MutableState mutableState6 = (MutableState) slot7;
            composer.endGroup(false);
            // The retry count is the discovery effect's launch key; the action runner also holds
            // mutableState6.
            Integer retryKey = ((Number) mutableState6.getValue()).intValue();
            composer.startReplaceGroup(71103679);
            boolean trueValue = true;
            // Discovery is rebuilt when the platform bridge's slot reads changed or, with bit 8
            // set, when its instance differs.
            int platformChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(platformBridge)) ? 0 : 1;
            Object slot8 = composer.rememberedValue();
            if (platformChanged != 0 || slot8 == slotEmptyMarker) {
                // Discovery writes into the first two states: the list state and the PeerInfo
                // state read below.
                slot8 = new app.chat.ui2.ContactListLoader(platformBridge, mutableState, mutableState2, null);
                composer.updateRememberedValue(slot8);
            }
            Combiner discovery = (Combiner) slot8;
            composer.endGroup(false);
            ComposeNodes.launchedEffect(composer, discovery, retryKey);
            String strB = Messages.localize("Перенос по Wi-Fi");
            String strB2;
            String str;
            // No peer yet gives one localized label. A peer with the flag set gives "…", and a
            // peer without it gives another localized label.
            if ((app.discovery.PeerInfo) mutableState2.getValue() != null) {
                if ((Boolean) mutableState5.getValue()) {
                    strB2 = "…";
                } else {
                    str = "Перенести";
                    strB2 = Messages.localize(str);
                }
            } else {
                str = "Искать снова";
                strB2 = Messages.localize(str);
            }
            composer.startReplaceGroup(71118115);
            // The action is rebuilt when the scope changes or onImported's slot reads 256.
            boolean actionChanged = composer.changedInstance(coroutineScope) | ((dirty & 0x380) != 256 ? false : trueValue);
            Object slot9 = composer.rememberedValue();
            if (actionChanged || slot9 == slotEmptyMarker) {
                composer.updateRememberedValue(slot9 = new app.chat.ui2.ActionRunner2((r4.c_2) coroutineScope, (F0.f0_2) mutableState2, (F0.f0_2) mutableState6, (F0.f0_2) mutableState5, (F0.f0_2) mutableState3, (F0.f0_2) mutableState4, (a4.e_2) onImported));
            }
            Producer producer2 = (Producer) slot9;
            composer.endGroup(false);
            // dirty << 6 & 0x1c00 moves onDismiss from slot 1 to slot 3, its position in
            // confirmDialog, and 0x30000 fills the content lambda's slot.
            ChatUi.confirmDialog(strB, strB2, producer2, onDismiss, null, ComposableLambdas.rememberLambda(924089590, new app.chat.ui2.ScreenContent2(klichColors, (F0.f0_2) mutableState, (F0.f0_2) mutableState2, (F0.f0_2) mutableState3, (F0.f0_2) mutableState4, 0), composer), composer,
                    dirty << 6 & 0x1c00 | 0x30000, 16);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new platformapi.ScreenRestarter(platformBridge, onDismiss, onImported, changed, 3);
        }
    }

    /**
     * Finds the interval containing key in a vector sorted by start: the last interval whose start
     * is at most key. With starts [0, 5, 10] and key 7, if the first mid is 1, start 5 < 7 moves
     * low to 2; key 7 is below start 10, so low drops back to mid and 1 is returned. An empty
     * vector returns 0.
     */
    public static final int binarySearchKey(int key, arrays.ObjectVector intervals) {
        int high = intervals.size - 1;
        int low = 0;
        while (low < high) {
            int mid = ComposeLayoutHelper.midpoint(high, low, 2, low);
            Object[] content = intervals.content;
            int start = ((lazylayout.Interval) content[mid]).start;
            // An exact start match ends the search at mid through the shared exit below.
            if (start != key) {
                if (start >= key) {
                    high = mid - 1;
                    continue;
                }
                low = mid + 1;
                // Peeks at the interval after mid: if key is still at or past its start, the
                // search continues right; otherwise mid is the answer.
                if (key >= ((lazylayout.Interval) content[low]).start) {
                    continue;
                }
            }
            low = mid;
            break;
        }
        return low;
    }

    /**
     * Turns image bytes into a 512×512 JPEG avatar at quality 85, cropping the largest centred
     * square first. Undecodable bytes, or any failure while cropping, scaling or encoding, return
     * null instead of throwing.
     */
    public static byte[] compressAvatar(PlatformBridge platformBridge, byte[] bytes) {
        // The bridge is only null-checked; a null bridge throws NullPointerException before
        // decoding.
        platformBridge.getClass();
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        byte[] result = null;
        Object value = null;
        Object outcome;
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // decodeByteArray returns null for data it cannot decode.
            if (bitmap == null) {
                return result;
            }
            // A 1200×800 image gives side 800 and a crop starting at x 200, y 0. Odd differences
            // round down, so 801×800 crops from x 0.
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2,
                    side, side);
            Intrinsics.checkNotNullExpressionValue(cropped, "createBitmap(...)");
            // Always scaled to 512×512 with filtering, so images smaller than that are enlarged.
            Bitmap scaled = Bitmap.createScaledBitmap(cropped, 512, 512, true);
            Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            outcome = stream.toByteArray();
        } catch (Throwable th) {
            outcome = render.ResultKt.createFailure(th);
        }
        // Any Failure result, including an exception from compress, leaves result null.
        if (!(outcome instanceof Failure)) {
            value = outcome;
        }
        result = (byte[]) value;
        return result;
    }

    /**
     * Turns "year-month-day" into "day.month.year" by splitting on '-': "1990-04-12" gives
     * "12.04.1990". Any other number of parts, such as "1990-04" or "", gives "". Parts are not
     * checked to be numbers.
     */
    public static final String reverseDotted(String iso) {
        Intrinsics.checkNotNullParameter(iso, "iso");
        List parts = textutil.StringsKt.split(iso, new char[]{'-'}, 0, 6);
        if (parts.size() != 3) {
            parts = null;
        }
        if (parts != null) {
            String year = (String) parts.get(0);
            String month = (String) parts.get(1);
            String dotted = (String) parts.get(2) + "." + month + "." + year;
            if (dotted != null) {
                return dotted;
            }
        }
        return "";
    }

    /**
     * clipWithShape and clipToBoundsLayer call the same function: this one passes the shape, the
     * other null, with clip true in both and a different final mask.
     */
    public static final R0.q_2 clipWithShape(Object modifier, Object shape) {
        return androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, shape, true, 124927);
    }

    /** The same clip under the names the screens call it by. */
    public static final R0.q_2 applyBackground(Object modifier, Object shape) {
        return clipWithShape(modifier, shape);
    }

    public static final R0.q_2 clip(Object modifier, Object shape) {
        return clipWithShape(modifier, shape);
    }

    /** The screen for the top of the stack (ContentRouterKt). */
    public static final void ContentRouter(social.ChatSource route, ClientSession session, social.ChatStack chatStack, PlatformBridge platformBridge, Object onOpenSettings,
            Object onShare, Object onLogout, Composer composer, int changed) {
        // Casts the untyped callbacks to Producer and TriFunction, so a value of another type
        // throws ClassCastException here rather than inside the router.
        ContentRouterKt.ContentRouter(route, session, chatStack, platformBridge, (Producer) onOpenSettings, (app.functional.TriFunction) onShare, (Producer) onLogout, composer, changed);
    }

    /**
     * When the layout reports visual overflow, drawing is clipped to the layout size, except for
     * the overflow setting that sameOverflow matches with 3.
     */
    public static final void drawFrameBackground(drawscope.CurveHolder transform, TextLayoutResult layoutResult) {
        if (layoutResult.hasVisualOverflow() && !StringResources.sameOverflow(layoutResult.input.overflow, 3)) {
            // size packs width in the high 32 bits and height in the low 32, so (300L << 32) | 40
            // clips to 300 by 40.
            long size = layoutResult.size;
            ((ChainPersistence) transform.drawContext).getCanvas().clipRect(0.0f, 0.0f, (int) (size >> 32), (int) (size & 0xffffffffL), 1);
        }
    }

    public static final Modifier clipToBoundsLayer(Modifier modifier) {
        return androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, null, true, 126975);
    }

    /**
     * Rethrows any Throwable without wrapping: the cast to T is erased, so checked exceptions pass
     * without a throws clause. The RuntimeException return type is never produced; it lets callers
     * write throw rethrowUnchecked(t) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Debug level 3 (Log.DEBUG), written only when isLoggable allows it.
     */
    public static void logDebug(String tag, String message) {
        if (isLoggable(3, tag)) {
            Log.d(tag, message);
        }
    }

    /**
     * Error level 6 (Log.ERROR).
     */
    public static void logError(String tag, String message) {
        if (isLoggable(6, tag)) {
            Log.e(tag, message);
        }
    }

    /**
     * Error level with the throwable passed on to Log.e.
     */
    public static void logErrorWithThrowable(String tag, String message, Throwable th) {
        if (isLoggable(6, tag)) {
            Log.e(tag, message, th);
        }
    }

    /**
     * Warn level 5 (Log.WARN).
     */
    public static void logWarn(String tag, String message) {
        if (isLoggable(5, tag)) {
            Log.w(tag, message);
        }
    }

    /**
     * Warn level with the throwable passed on to Log.w.
     */
    public static void logWarnWithThrowable(String tag, String message, Throwable th) {
        if (isLoggable(5, tag)) {
            Log.w(tag, message, th);
        }
    }

    /**
     * True when level is at or above logLevel, or when the platform enables the tag at that level.
     * With the default 3, a level 5 call passes the first test and Log.isLoggable is not
     * consulted.
     */
    public static boolean isLoggable(int level, String tag) {
        return logLevel <= level || Log.isLoggable(tag, level);
    }
}
