package app.chat.ui2;


import animation.ComposeLayoutHelper;
import app.call.PlatformBridge;
import app.chat.media.AppHelpers;
import app.chat.ui.UiHelpersKt;
import app.compose.ComposeHelpers;
import app.foundation.BoxLayout;
import app.functional.Producer;
import app.functional.QuadFunction;
import app.functional.Transform;
import app.painting.Painter;
import app.jvm.Intrinsics;
import app.lang.Unit;
import app.layout.MeasurePolicy;
import app.lazy.ItemScope;
import app.modifier.Alignments;
import app.modifier.EmptyModifier;
import app.modifier.LayoutKt;
import app.modifier.Modifier;
import app.node.ComposeNodeCompanion;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.painting.BitmapPainter;
import app.runtime.ComposeNodes;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.CompositionContext;
import app.runtime.MutableState;
import app.runtime.NodeApplier;
import app.sync.MediaBlob;
import app.ui.NamePair;
import app.ui.TitledList;

import java.util.List;

/**
 * Элементы списков: метки и превью вложений с кнопкой удаления.
 */
public final class StickerItemsContent implements QuadFunction {
    /**
     * The field types depend on kind. Kind 0 takes a List of NamePair and kind 1 takes a
     * TitledList, both with a Transform source. Any other kind takes a PlatformBridge and a
     * MutableState holding a List of MediaBlob.
     */
    public final Object packs;
    public final Object source;
    public final int kind;

    public StickerItemsContent(Object packs, int i, Object source) {
        this.kind = i;
        this.packs = packs;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ItemScope $this$items = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer $composer = (Composer) obj3;
                int $dirty = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter($this$items, "$this$items");
                if (($dirty & 48) == 0) {
                    $dirty |= $composer.changed(index) ? 32 : 16;
                }
                if (($dirty & 145) == 144 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The index must be within the list. Only the pair's key is shown.
                    NamePair pair = (NamePair) ((List) this.packs).get(index);
                    AppHelpers.showLabel(pair.key, (Transform) this.source, $composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                ItemScope $this$items2 = (ItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer $composer2 = (Composer) obj3;
                int $dirty2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter($this$items2, "$this$items");
                if (($dirty2 & 48) == 0) {
                    $dirty2 |= $composer2.changed(index2) ? 32 : 16;
                }
                if (($dirty2 & 145) == 144 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    NamePair pair2 = (NamePair) ((TitledList) this.packs).items.get(index2);
                    AppHelpers.showLabel(pair2.key, (Transform) this.source, $composer2, 0);
                }
                return Unit.INSTANCE;
            default:
                ItemScope $this$items3 = (ItemScope) obj;
                int index3 = ((Number) obj2).intValue();
                Composer $composer3 = (Composer) obj3;
                int $dirty3 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter($this$items3, "$this$items");
                if (($dirty3 & 48) == 0) {
                    $dirty3 |= $composer3.changed(index3) ? 32 : 16;
                }
                if (($dirty3 & 145) == 144 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier wrapped = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.b(emptyModifier, 1.0f), 4);
                    MeasurePolicy align = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int currentCompositeKeyHash = $composer3.compoundKeyHash;
                    CompositionContext localMap = $composer3.currentCompositionLocalMap();
                    Modifier nodeModifier = LayoutKt.materializeModifier($composer3, wrapped);
                    ComposeNodeCompanion.Companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    // With any other applier the call ends here. If invalidApplier returns, throw
                    // null still raises NullPointerException.
                    if (!($composer3.applier instanceof NodeApplier)) {
                        ComposeNodes.invalidApplier();
                        throw null;
                    }
                    $composer3.startReusableNode();
                    // A node is created only while inserting. On later passes the existing node is
                    // reused.
                    if ($composer3.inserting) {
                        $composer3.createNode(factory);
                    } else {
                        $composer3.useNode();
                    }
                    ComposeNodes.set($composer3, NodeSetters.setMeasurePolicy, align);
                    ComposeNodes.set($composer3, NodeSetters.setCompositionLocalMap, localMap);
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only on insert or when the stored value differs from
                    // the current one.
                    if ($composer3.inserting || !Intrinsics.areEqual($composer3.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeLayoutHelper.applyCompositeKeyHash(currentCompositeKeyHash, $composer3, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeNodes.set($composer3, NodeSetters.setModifier, nodeModifier);
                    androidx.compose.foundation.layout.b_2 boxColumn = androidx.compose.foundation.layout.b_2.a;
                    MutableState items = (MutableState) this.source;
                    // The list is read from the state during composition. Removing an element
                    // shrinks it, and a stale index past the end throws.
                    MediaBlob blob = (MediaBlob) ((List) items.getValue()).get(index3);
                    // GIF and WebP bytes go to AnimatedImage on every pass. Every other MIME type
                    // is decoded once and remembered.
                    if (Intrinsics.areEqual(blob.mime, "image/gif") || Intrinsics.areEqual(blob.mime, "image/webp")) {
                        $composer3.startReplaceGroup(-1368290969);
                        ((PlatformBridge) this.packs).AnimatedImage(blob.bytes, androidx.compose.foundation.layout.c_2.c, $composer3, 48);
                        $composer3.end(false);
                    } else {
                        // There are two nested groups. The inner one closes after the remember,
                        // and the outer one closes after drawing.
                        $composer3.startReplaceGroup(532780457);
                        $composer3.startReplaceGroup(-1368288533);
                        boolean composer = $composer3.changed(blob);
                        PlatformBridge bridge = (PlatformBridge) this.packs;
                        byte[] atm = blob.bytes;
                        Object cloned = $composer3.rememberedValue();
                        // Decoding runs again only when changed reports a different blob.
                        if (composer || cloned == ComposerDefaults.EMPTY) {
                            cloned = bridge.decodeSampledBitmap(200, atm);
                            $composer3.updateRememberedValue(cloned);
                        }
                        Y0.f_2 painter = (Y0.f_2) cloned;
                        $composer3.end(false);
                        // A null decode result draws nothing, but the remove button below is still
                        // added.
                        if (painter != null) {
                            BitmapPainter bitmapPainter = new BitmapPainter(painter);
                            R0.q_2 fill = androidx.compose.foundation.layout.c_2.c;
                            UiHelpersKt.PainterContent(bitmapPainter, blob.name, fill, null, null, 0.0f, null, $composer3, 384, 120);
                        }
                        $composer3.end(false);
                    }
                    Modifier wrapped2 = boxColumn.a(emptyModifier, Alignments.topEnd);
                    $composer3.startReplaceGroup(-1368282613);
                    // Bit 32 of the mask 112 means the index changed. The action captures the
                    // index, so it is rebuilt to avoid removing by an old position.
                    boolean changed = ($dirty3 & 112) == 32;
                    Object cloned2 = $composer3.rememberedValue();
                    if (changed || cloned2 == ComposerDefaults.EMPTY) {
                        // Only the index is keyed. The state captured first stays in use until the
                        // index changes.
                        cloned2 = new IndexUpdateAction(items, index3, 1);
                        $composer3.updateRememberedValue(cloned2);
                    }
                    Producer producer = (Producer) cloned2;
                    $composer3.end(false);
                    ComposeHelpers.RemoveButton(wrapped2, producer, $composer3, 0);
                    // Closes the reusable node started above. The true marks the end of a node
                    // group.
                    $composer3.end(true);
                }
                return Unit.INSTANCE;
        }
    }
}
