/*
 * Holds three composable callbacks that share one four-argument entry point, chosen by kind. Kind
 * 0 switches between the login screen and the main screen, depending on whether a client session
 * is present. Kind 1 draws one cell of a sticker grid as a clickable rounded box holding either an
 * emoji or a loaded sticker bitmap. Any other kind draws a media preview for one item of a sticker
 * pack. In every branch, primary and secondary change type with the kind, and each cast must match
 * what the constructor was given.
 */
package app.accounttransfer;

import app.text.TextComposable;

import app.runtime.Applier;
import app.runtime.ComposeNodes;
import app.runtime.ComposerDefaults;
import app.runtime.Composer;
import app.runtime.CompositionContext;
import app.runtime.SlotEmptyMarker;

import app.sync.AppSession;
import app.sync.ClientSession;

import app.call.PlatformBridge;

import kotlin.Unit;

import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.stickers.PackItem;
import com.velrotix.klich.stickers.StickerPack;

import app.ui.StickerItem;

import java.util.List;

import app.modifier.Alignments;
import app.modifier.LayoutKt;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;

import app.layout.MeasurePolicy;

import app.nodes.ComposeNode;
import app.nodes.ComposeNodeCompanion;
import app.nodes.ComposeNodeFactory;
import app.nodes.NodeSetter;

import app.layoutbox.BoxLayout2;

import app.shapes.Shapes;

import app.animation.AnimatedContentScope;
import animation.ComposeLayoutHelper;

import app.chat.ui.UiHelpersKt;

import social.ChatStack;

import app.lazy.LazyScope;

import app.lambdas.ItemClickLambda;

import app.functional.Producer;
import app.functional.QuadFunction;
import app.functional.Transform;
import app.functional.TriFunction;

import app.graphics.ImageBitmap;

import media.ChatHelpersKt;

import app.util.MiscUtilsKt;

import app.painting.BitmapPainter;

import app.strutil.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StickerPackLambda implements QuadFunction {
    // 0: session content, 1: sticker grid cell, otherwise: sticker pack item
    public final int kind;
    /**
     * Holds the app session for kind 0, the sticker item list for kind 1, and the client session
     * for the pack-item kind.
     */
    public final Object primary;
    public final PlatformBridge host;
    /**
     * Holds the chat stack for kind 0, the click callback for kind 1, and the sticker pack for the
     * pack-item kind.
     */
    public final Object secondary;

    public StickerPackLambda(Object primary, Object secondary, PlatformBridge host, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.host = host;
    }

    /**
     * Fixes kind at 2, so invoke falls through to the default pack-item branch.
     */
    public StickerPackLambda(ClientSession primary, PlatformBridge host, StickerPack secondary) {
        this.kind = 2;
        this.primary = primary;
        this.host = host;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                e0.n_2 animatedContentScope = (e0.n_2) obj;
                ClientSession clientSession = (ClientSession) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                AppSession appSession = (AppSession) this.primary;
                // A null session means no login yet, so the login screen is composed in its own
                // replace group instead of the main screen.
                if (clientSession == null) {
                    composer.startReplaceGroup(1961561488);
                    UiHelpersKt.LoginScreen(appSession, (runtime.Composer) composer, 0);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(1961563551);
                    // Each of the three callbacks below is remembered in its own group and rebuilt
                    // only when the app session or chat stack instance changes, or when the slot
                    // is still empty on first composition. This keeps the same callback objects
                    // across recompositions.
                    composer.startReplaceGroup(1961571538);
                    boolean invalid = composer.changedInstance(appSession);
                    ChatStack chatStack = (ChatStack) this.secondary;
                    boolean invalid2 = invalid | composer.changedInstance(chatStack);
                    Object remembered = composer.rememberedValue();
                    SlotEmptyMarker empty = ComposerDefaults.Empty;
                    if (invalid2 || remembered == empty) {
                        remembered = new PasswordChangeFlow(appSession, chatStack, null);
                        composer.updateValue(remembered);
                    }
                    TriFunction triFunction = (TriFunction) remembered;
                    composer.endReplaceGroup(false);
                    composer.startReplaceGroup(1961564637);
                    boolean invalid3 = composer.changedInstance(chatStack) | composer.changedInstance(appSession);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid3 || remembered2 == empty) {
                        // Both launch actions take the same chat stack and session and differ only
                        // in the final selector, 0 here and 1 below.
                        remembered2 = new LaunchAction(chatStack, appSession, 0);
                        composer.updateValue(remembered2);
                    }
                    Producer producer = (Producer) remembered2;
                    composer.endReplaceGroup(false);
                    composer.startReplaceGroup(1961583174);
                    boolean invalid4 = composer.changedInstance(chatStack) | composer.changedInstance(appSession);
                    Object remembered3 = composer.rememberedValue();
                    if (invalid4 || remembered3 == empty) {
                        remembered3 = new LaunchAction(chatStack, appSession, 1);
                        composer.updateValue(remembered3);
                    }
                    Producer producer2 = (Producer) remembered3;
                    composer.endReplaceGroup(false);
                    // The outer flags are shifted right by 3 and masked with 14, then bit 64 is
                    // added. For example, flags 48 become 6, then 70.
                    UiHelpersKt.MainScreen((intValue >> 3 & 14) | 64, (runtime.Composer) composer, clientSession, this.host, producer, producer2, triFunction, (ChatStack) this.secondary);
                    composer.endReplaceGroup(false);
                }
                return Unit.INSTANCE;
            case 1:
                n0.j_2 lazyScope = (n0.j_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(lazyScope, "$this$items");
                // When the caller gave no change information for the index, bits 48 are clear, so
                // the composer is asked. Bit 32 is added if the index changed, 16 if not.
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer2.changed(intValue2) ? 32 : 16;
                }
                // The cell is skipped only when bits 128 and 16 are set and bit 1 is clear. For
                // example, flags 128 with an unchanged index give 144 and skip, but only if the
                // composer is also skipping.
                if ((intValue3 & 145) == 144 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The index comes from the lazy list, so it must lie within the sticker list's
                    // size, or List.get throws.
                    StickerItem stickerItem = (StickerItem) ((List) this.primary).get(intValue2);
                    Modifier modifier = UiHelpersKt.applyBackground(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.b(ModifierCompanion.INSTANCE, 1.0f), 4), Shapes.roundedCorners(16));
                    composer2.startReplaceGroup(-128275738);
                    Transform onClick = (Transform) this.secondary;
                    boolean invalid5 = composer2.changed(onClick) | composer2.changed(stickerItem);
                    Object remembered4 = composer2.rememberedValue();
                    SlotEmptyMarker empty2 = ComposerDefaults.Empty;
                    // The click callback is rebuilt when either the handler or the sticker item
                    // changes, so a click always reports the current item.
                    if (invalid5 || remembered4 == empty2) {
                        remembered4 = new ItemClickLambda(onClick, 10, stickerItem);
                        composer2.updateValue(remembered4);
                    }
                    Producer producer3 = (Producer) remembered4;
                    composer2.endReplaceGroup(false);
                    Modifier clickable = androidx.compose.foundation.a.f(modifier, false, null, producer3, 7);
                    MeasurePolicy measurePolicy = BoxLayout2.boxMeasurePolicy(Alignments.Center, false);
                    int i3 = composer2.compoundKeyHash;
                    CompositionContext currentCompositionContext = composer2.currentCompositionContext();
                    Modifier materialized = LayoutKt.materialize(composer2, clickable);
                    ComposeNode.Companion.getClass();
                    ComposeNodeFactory factory = ComposeNodeCompanion.Constructor;
                    // The node can only be emitted through a matching applier. Otherwise the
                    // invalid-applier path is taken and the throw follows it.
                    if (composer2.applier instanceof Applier) {
                        composer2.startNode();
                        // During insertion a new node is created from the factory. On
                        // recomposition the existing node is reused, and the setters below update
                        // it.
                        if (composer2.inserting) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodes.set(composer2, ComposeNodeCompanion.SetMeasurePolicy, measurePolicy);
                        ComposeNodes.set(composer2, ComposeNodeCompanion.SetCompositionContext, currentCompositionContext);
                        NodeSetter nodeSetter = ComposeNodeCompanion.SetCompositeKeyHash;
                        // The composite key hash is written only on insertion or when the
                        // remembered value differs from the current hash, which avoids redundant
                        // updates.
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), i3)) {
                            ComposeLayoutHelper.updateCompositeKeyHash(i3, composer2, i3, nodeSetter);
                        }
                        ComposeNodes.set(composer2, ComposeNodeCompanion.SetModifier, materialized);
                        // Emoji stickers are drawn as text at the packed size 44, with no image
                        // loading.
                        if (stickerItem.emoji != null) {
                            composer2.startReplaceGroup(616604303);
                            long fontSize = MiscUtilsKt.packInt(44);
                            TextComposable.Text(stickerItem.emoji, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                            composer2.endReplaceGroup(false);
                        } else {
                            composer2.startReplaceGroup(1934932132);
                            composer2.startReplaceGroup(616607583);
                            String str = stickerItem.id;
                            boolean invalid6 = composer2.changed(str);
                            Object remembered5 = composer2.rememberedValue();
                            // The bitmap load through the host is remembered per sticker id, so it
                            // runs again only when the id changes.
                            if (invalid6 || remembered5 == empty2) {
                                remembered5 = this.host.loadSticker(str);
                                composer2.updateValue(remembered5);
                            }
                            ImageBitmap imageBitmap = (ImageBitmap) remembered5;
                            composer2.endReplaceGroup(false);
                            // A null bitmap leaves the box empty. The keywords, split on spaces,
                            // are passed along with the painter.
                            if (imageBitmap != null) {
                                UiHelpersKt.PainterContent(new BitmapPainter(imageBitmap), StringUtils.splitOn(stickerItem.keywords, ' '), androidx.compose.foundation.layout.c_2.c, null, null, 0.0f, null, (runtime.Composer) composer2, 384, 120);
                            }
                            composer2.endReplaceGroup(false);
                        }
                        // Closing with true ends the node group opened by startNode.
                        composer2.endReplaceGroup(true);
                    } else {
                        ComposeNodes.invalidApplier();
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                n0.j_2 lazyScope2 = (n0.j_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue5 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(lazyScope2, "$this$items");
                if ((intValue5 & 48) == 0) {
                    intValue5 |= composer3.changed(intValue4) ? 32 : 16;
                }
                if ((intValue5 & 145) == 144 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The index must be valid for the pack's items list. Only the item's media
                    // reference is used for the preview.
                    MediaRef mediaRef = ((PackItem) ((StickerPack) this.secondary).items.get(intValue4)).media;
                    Modifier modifier2 = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.b(ModifierCompanion.INSTANCE, 1.0f), 4);
                    ChatHelpersKt.MediaPreview((ClientSession) this.primary, this.host, mediaRef, modifier2, 0, composer3, 3072, 16);
                }
                return Unit.INSTANCE;
        }
    }
}
