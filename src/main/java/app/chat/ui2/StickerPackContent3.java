/*
 * Composable body for a sticker pack view: a column holding a media preview of the MediaRef, an
 * 18-unit gap, then a rounded card in the card background color. The card reads the pack from the
 * state delegate. If the pack is present, the card shows its title, a row that adds or removes it
 * depending on $trailing, and a row with its item count that runs an ActionHandler. If it is
 * absent, the card shows a localized "looking for the pack" line. Handlers and the preview
 * transform are kept in the composer and rebuilt only when their inputs change.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.actions.ActionHandler;
import media.ChatHelpersKt;
import app.i18n.Messages;
import app.chat.ui.UiHelpersKt;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.stickers.StickerPack;

public final class StickerPackContent3 implements a4.e_2 {
    /**
     * Holds the ClientSession passed to MediaPreview and to StickerPackToggle.
     */
    public final ClientSession $palette;
    public final PlatformBridge $showConfirmBulletin;
    public final MediaRef $subtitle;
    /**
     * The f0.d_2 value that the preview's GraphicsLayerBlock is built from; a new instance leads
     * to a new block.
     */
    public final f0.d_2 $onStickerTap;
    public final KlichColors $title;
    /**
     * Its value is read as a StickerPack that may be null, and null selects the fallback text.
     */
    public final F0.b1_2 $packState$delegate;
    public final boolean $trailing;
    public final a4.a $onAddClick;
    public final a4.c_2 $onCancel;

    public StickerPackContent3(ClientSession chatViewModel, PlatformBridge platformBridge, MediaRef mediaRef, f0.d_2 stickerScale, KlichColors klichColors, F0.f0_2 packState, boolean trailing, a4.a onAddClick, a4.c_2 onCancel) {
        this.$palette = chatViewModel;
        this.$showConfirmBulletin = platformBridge;
        this.$subtitle = mediaRef;
        this.$onStickerTap = stickerScale;
        this.$title = klichColors;
        this.$packState$delegate = packState;
        this.$trailing = trailing;
        this.$onAddClick = onAddClick;
        this.$onCancel = onCancel;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        F0.r_2 composer = (F0.r_2) composerArg;
        // Only the low two bits are kept. Changed 6 gives 2, and with composer.D() true the body
        // is replaced by composer.S(); 7 gives 3 and always renders.
        int changed = ((Number) changedArg).intValue() & 3;
        N3.A_2 unit = N3.A_2.a;
        if (changed == 2 && composer.D()) {
            composer.S();
        } else {
            R0.n_2 modifier = R0.n_2.b;
            R0.q_2 columnModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.a.h(modifier, 16), 0.0F,
                    360, 1);
            R0.g_2 horizontalAlignment = R0.b_2.p;
            l0.d_2 verticalArrangement = l0.j_2.c;
            l0.u_2 columnPolicy = l0.s_2.a(verticalArrangement, horizontalAlignment, composer, 48);
            int keyHash = composer.P;
            F0.r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, columnModifier);
            o1.k_2.B0.getClass();
            o1.i_2 nodeConstructor = o1.j_2.b;
            boolean hasApplier = composer.a instanceof F0.e_2;
            // Sentinel that becomes N3.A_2.a only inside the pack branch, so the fallback text
            // below appears exactly when the pack value is null.
            N3.A_2 packShown = null;
            if (!hasApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.l0();
            }
            o1.h_2 setMeasurePolicy = o1.j_2.f;
            F0.d_2.a0(composer, setMeasurePolicy, columnPolicy);
            o1.h_2 setLocalMap = o1.j_2.e;
            F0.d_2.a0(composer, setLocalMap, localMap);
            o1.h_2 setKeyHash = o1.j_2.g;
            if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                e0.a.t(keyHash, composer, keyHash, setKeyHash);
            }
            o1.h_2 setModifier = o1.j_2.d;
            F0.d_2.a0(composer, setModifier, materialized);
            R0.q_2 stickerSize = androidx.compose.foundation.layout.c_2.n(modifier, 240);
            composer.Y(-1339295892);
            f0.d_2 stickerScale = $onStickerTap;
            // The stored value from composer.N() is reused unless composer.i(stickerScale) is true
            // or the slot holds F0.m_2.a. In either of those cases, a new GraphicsLayerBlock with
            // code 2 is built and stored through composer.i0.
            boolean scaleChanged = composer.i(stickerScale);
            Object layerBlock = composer.N();
            F0.Z_2 emptySlot = F0.m_2.a;
            if (scaleChanged || layerBlock == emptySlot) {
                layerBlock = new GraphicsLayerBlock(stickerScale, 2);
                composer.i0(layerBlock);
            }
            a4.c_2 transform = (a4.c_2) layerBlock;
            // Pairs with Y(-1339295892) above; every Y in this method is followed by its own
            // q(false).
            composer.q(false);
            R0.q_2 stickerModifier = androidx.compose.ui.graphics.a.a(stickerSize, transform);
            ClientSession repository = this.$palette;
            // The preview gets the 240-unit size and the remembered transform.
            ChatHelpersKt.MediaPreview(repository, $showConfirmBulletin, $subtitle, stickerModifier, 512, composer, 24576, 0);
            // One value serves as the spacer height, the title's first padding argument and the
            // fallback text's padding, so changing it moves all three.
            float padding = 18;
            l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, padding));
            R0.q_2 cardShape = S3.f_2.x(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), s0.e_2.a(20));
            KlichColors klichColors = $title;
            R0.q_2 cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(cardShape, klichColors.cardBackground, Y0.o_2.a_2),
                    0.0F, 6, 1);
            l0.u_2 cardPolicy = l0.s_2.a(verticalArrangement, R0.b_2.n, composer, 0);
            int cardKeyHash = composer.P;
            F0.r0_2 cardLocalMap = composer.n();
            R0.q_2 cardMaterialized = R0.a.d(composer, cardModifier);
            if (!hasApplier) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, setMeasurePolicy, cardPolicy);
            F0.d_2.a0(composer, setLocalMap, cardLocalMap);
            if (composer.O || !b4.i_2.a(composer.N(), cardKeyHash)) {
                e0.a.t(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            F0.d_2.a0(composer, setModifier, cardMaterialized);
            // Read once here; a null pack skips the whole block and leaves packShown null.
            StickerPack orNull = (StickerPack) this.$packState$delegate.getValue();
            composer.Y(-1704490966);
            if (orNull != null) {
                x1.J_2 titleStyle = ((TypographySet) composer.l(ThemeKt.LocalTypography)).title;
                R0.q_2 titlePadding = androidx.compose.foundation.layout.a.i(modifier, padding, 8);
                C0.w0_2.b(orNull.title, titlePadding, klichColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        48, 0, 65528);
                boolean added = $trailing;
                // Localized labels: with $trailing true, the row offers to remove the pack from
                // the user's own sets, otherwise to add it to them; the icon is chosen by the same
                // flag.
                String title = Messages.localized(added
                        ? "Убрать набор из своих"
                        : "Добавить набор себе");
                d1.e_2 icon = added ? O3.n_2.m() : E.g_2.r();
                composer.Y(-445537804);
                // The non-short-circuit | runs composer.h, composer.i and composer.g every time,
                // so the composer sees the same sequence of checks even when an earlier one is
                // true. Any true result, or an empty slot, builds a new StickerPackToggle.
                boolean toggleChanged = composer.h(added) | composer.i(repository) | composer.i(orNull);
                a4.a onAddClick = $onAddClick;
                boolean changedInstance = toggleChanged | composer.g(onAddClick);
                Object toggle = composer.N();
                if (changedInstance || toggle == emptySlot) {
                    toggle = new StickerPackToggle(added, repository, orNull, onAddClick);
                    composer.i0(toggle);
                }
                a4.a toggleAction = (a4.a) toggle;
                composer.q(false);
                // Filled after the toggle row is emitted: slot 0 gets the pack's item count, which
                // is passed with the "whole pack" pattern to O3.B_2.M for the second row.
                Object[] objArr = new Object[1];
                EmojiPickerKt.ListRow(title, null, icon, null, null, false, false, false, toggleAction, null, null, composer, 0, 0, 1786);
                objArr[0] = orNull.items.size();
                String subtitle = O3.B_2.M("Весь набор · {0}", objArr);
                d1.e_2 icon2 = z.c_2.t();
                composer.Y(-445529548);
                a4.c_2 onCancel = $onCancel;
                boolean changedInstance2 = composer.g(onCancel) | composer.i(orNull);
                Object openPack = composer.N();
                if (changedInstance2 || openPack == emptySlot) {
                    // The second row's handler is an ActionHandler built from $onCancel, 28 and
                    // the pack, rebuilt when composer.g(onCancel) or composer.i(orNull) is true.
                    openPack = new ActionHandler(onCancel, 28, orNull);
                    composer.i0(openPack);
                }
                a4.a openPackAction = (a4.a) openPack;
                composer.q(false);
                EmojiPickerKt.ListRow(subtitle, null, icon2, null, null, false, false, false, openPackAction, null, null, composer, 12582912, 0, 1658);
                packShown = unit;
            }
            composer.q(false);
            composer.Y(-1704491044);
            // Localized "looking for the pack…" line in the body style and the secondary color,
            // padded by the shared value.
            if (packShown == null) {
                String title2 = Messages.localized("Ищем набор…");
                x1.J_2 bodyStyle = ((TypographySet) composer.l(ThemeKt.LocalTypography)).body;
                C0.w0_2.b(title2, androidx.compose.foundation.layout.a.h(modifier, padding), klichColors.textSecondary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
            }
            B.h_2.o(composer, false, true, true);
        }
        return unit;
    }
}
