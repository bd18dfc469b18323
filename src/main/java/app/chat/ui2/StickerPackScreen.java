/*
 * Renders the sticker pack panel as a composable body: a header with a title and a round button
 * wired to onCreateClick, a sticker/GIF tab switch, the user's saved packs of the selected kind, a
 * create button, a name field and a list of found packs. combine receives the composer and change
 * flags and returns early when they allow skipping. Otherwise it emits nested layout nodes, each
 * opened with the same start sequence and closed with q(true). State handles passed to the
 * constructor are read during composition. Callbacks remembered in the composer write back to the
 * tab, name, draft, pending and added pack state.
 */
package app.chat.ui2;

import app.accounttransfer.ComposeScreenLambda;
import app.actions.ActionHandler;
import app.chat.ChatUi;
import app.chat.ui.UiHelpersKt;
import app.compose.ComposeHelpers;
import app.call.PlatformBridge;
import app.functional.Combiner;
import app.functional.Producer;
import app.functional.Transform;
import app.i18n.Messages;
import app.media.MediaFilter;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.data.model.Settings;
import com.velrotix.klich.stickers.StickerPack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the state handles and callbacks of the enclosing screen; every field is read only inside
 * combine.
 */
public final class StickerPackScreen implements Combiner {

    public final KlichColors colors;
    public final Producer onCreateClick;
    public final F0.f0_2 selectedTab;
    /**
     * Its value is a Settings whose stickerPacks list feeds both the user's pack rows and the
     * added check on found packs.
     */
    public final F0.b1_2 settings;
    public final ClientSession userSession;
    public final PlatformBridge imageLoader;
    /**
     * Handed only to OwnPackAction for the user's own pack rows.
     */
    public final F0.f0_2 pendingPacks;
    /**
     * Shared by OwnPackAction on owned rows and ActionHandler on found rows.
     */
    public final F0.f0_2 addedPacks;
    /**
     * Only the create button touches it, through a FlagResetAction.
     */
    public final F0.f0_2 draftState;
    public final F0.f0_2 packName;
    /**
     * Holds null while a search runs, an empty list when nothing matched, and otherwise pairs of a
     * StickerPack and a numeric add count.
     */
    public final F0.f0_2 searchResults;

    public StickerPackScreen(KlichColors colors, Producer onCreateClick, F0.f0_2 selectedTab,
            F0.f0_2 settings, ClientSession userSession,
            PlatformBridge imageLoader, F0.f0_2 pendingPacks,
            F0.f0_2 addedPacks, F0.f0_2 draftState,
            F0.f0_2 packName, F0.f0_2 searchResults) {
        this.colors = colors;
        this.onCreateClick = onCreateClick;
        this.selectedTab = selectedTab;
        this.settings = settings;
        this.userSession = userSession;
        this.imageLoader = imageLoader;
        this.pendingPacks = pendingPacks;
        this.addedPacks = addedPacks;
        this.draftState = draftState;
        this.packName = packName;
        this.searchResults = searchResults;
    }

    @Override
    public final Object combine(Object o, Object o2) {
        F0.r_2 composer = (F0.r_2) o;
        int intValue = ((Number) o2).intValue();
        // The body is skipped only when the low two bits of the flags equal 2 and D() returns
        // true; for example, flags 6 give 6 & 3 = 2.
        if ((intValue & 3) == 2) {
            if (composer.D()) {
                composer.S();
                return N3.A_2.a;
            }
        }
        R0.n_2 companion = R0.n_2.b;
        // The root modifier is built in layers: companion with 16, then 0.0f, 520 and 1, then
        // 1.0f. The 24 shape, the bg colour, 18 and the focus style are then wrapped on in turn,
        // so each later step encloses the earlier ones.
        R0.q_2 rootMod = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.t(
                        androidx.compose.foundation.layout.a.h(companion, 16),
                        0.0f, 520, 1),
                1.0f);
        R0.q_2 modifier = UiHelpersKt.applyBackground(
                rootMod, s0.e_2.a(24));
        KlichColors colors = this.colors;
        R0.q_2 modifier2 = androidx.compose.foundation.a.b(
                modifier, colors.bg, Y0.o_2.a_2);
        R0.q_2 modifier3 = androidx.compose.foundation.layout.a.h(modifier2, 18);
        R0.q_2 styledBounds = ChatUi.withFocusSelectedModifier(
                modifier3, ChatUi.rememberTextStyle(composer));
        l0.u_2 rowMeasure = l0.s_2.a(
                l0.j_2.c,
                R0.b_2.n,
                composer, 0);
        // The key P and the n() context are captured before the node starts, because both are
        // written into the node once it is created or reused.
        int composeKey = composer.P;
        F0.r0_2 compCtx =
                composer.n();
        R0.q_2 rowModifier = R0.a.d(
                composer, styledBounds);
        o1.k_2.B0.getClass();
        o1.i_2 nodeFactory =
                o1.j_2.b;
        // isComposer is computed once and reused by every later node start. If K() returns, throw
        // null raises a NullPointerException, so the body never continues without an F0.e_2.
        boolean isComposer = composer.a instanceof F0.e_2;
        if (!isComposer) {
            F0.d_2.K();
            throw null;
        }
        composer.c0();
        // O selects between creating the node with nodeFactory and calling l0(); the setters below
        // run in both cases.
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.l0();
        }
        o1.h_2 setMeasure =
                o1.j_2.f;
        F0.d_2.a0(composer, setMeasure, rowMeasure);
        o1.h_2 setCtx =
                o1.j_2.e;
        F0.d_2.a0(composer, setCtx, compCtx);
        o1.h_2 setKey =
                o1.j_2.g;
        // The key is written only when O is set or the stored value differs from composeKey by
        // b4.i_2.a, so an unchanged key is not rewritten.
        if (composer.O ||
                !b4.i_2.a(
                        composer.N(),
                        composeKey)) {
            e0.a.t(
                    composeKey, composer,
                    composeKey, setKey);
        }
        o1.h_2 setModifier =
                o1.j_2.d;
        F0.d_2.a0(composer, setModifier, rowModifier);
        R0.h_2 hAlign =
                R0.b_2.l;
        // Header row policy, built with hAlign and flag 48; it holds the title and the round
        // button.
        l0.e0_2 boxPolicy = l0.d0_2.b(
                l0.j_2.a, hAlign, composer, 48);
        int innerKey = composer.P;
        F0.r0_2 innerCtx =
                composer.n();
        R0.q_2 innerModifier = R0.a.d(
                composer, companion);
        if (!isComposer) {
            F0.d_2.K();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.l0();
        }
        F0.d_2.a0(composer, setMeasure, boxPolicy);
        F0.d_2.a0(composer, setCtx, innerCtx);
        if (composer.O ||
                !b4.i_2.a(
                        composer.N(),
                        innerKey)) {
            e0.a.t(
                    innerKey, composer,
                    innerKey, setKey);
        }
        F0.d_2.a0(composer, setModifier,
                innerModifier);
        String tabsTitle = Messages.get(
                "Наборы");
        x1.J_2 titleStyle =
                ((TypographySet) composer.l(
                        ThemeKt.LocalTypography))
                        .title;
        // The title gets l0.f0_2.a(companion) as its modifier, which lets it sit before the button
        // within the header row.
        C0.w0_2.b(
                tabsTitle,
                l0.f0_2.a(companion),
                colors.text, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0,
                null, titleStyle, composer, 0, 0,
                65528);
        // Round close button
        R0.q_2 closeMod = androidx.compose.foundation.a.f(
                UiHelpersKt.applyBackground(
                        androidx.compose.foundation.layout.c_2.n(companion, 36),
                        s0.e_2.a),
                false, null, this.onCreateClick, 7);
        // Box policy for the round button, centred with R0.b_2.e.
        m1.G_2 boxPolicy2 = l0.o_2.e(
                R0.b_2.e, false);
        int boxKey = composer.P;
        F0.r0_2 boxCtx =
                composer.n();
        R0.q_2 boxModifier = R0.a.d(
                composer, closeMod);
        if (!isComposer) {
            F0.d_2.K();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.l0();
        }
        F0.d_2.a0(composer, setMeasure, boxPolicy2);
        F0.d_2.a0(composer, setCtx, boxCtx);
        if (composer.O ||
                !b4.i_2.a(
                        composer.N(),
                        boxKey)) {
            e0.a.t(
                    boxKey, composer,
                    boxKey, setKey);
        }
        F0.d_2.a0(composer, setModifier,
                boxModifier);
        // Draws the O3.n_2.m() image with the localized close label, tinted textMuted.
        C0.I_2.a(
                O3.n_2.m(),
                Messages.get(
                        "Закрыть"),
                null, colors.textMuted, composer, 0, 4);
        // The two q(true) calls close the button box and then the header row, in reverse order of
        // how they were opened.
        composer.q(true);
        composer.q(true);
        float gap10 = 10;
        l0.c_2.b(composer,
                androidx.compose.foundation.layout.c_2.h(companion, gap10));
        // Index 0 is stickers and index 1 is GIF, which matches how selectedIndex is computed
        // below.
        List tabs = O3.n_2.z(new String[]{
                Messages.get("Стикеры"),
                Messages.get("GIF")});
        F0.f0_2 filterState = this.selectedTab;
        // Any filter other than MediaFilter.GIFS maps to index 0, so the sticker tab is shown for
        // every other kind.
        int selectedIndex =
                (MediaFilter) filterState.getValue() ==
                        MediaFilter.GIFS ? 1 : 0;
        composer.Y(-1752549135);
        Object o3 = composer.N();
        F0.Z_2 emptyMarker =
                F0.m_2.a;
        // The TextFilter is built and stored with i0 only when N() returns the marker. On later
        // calls the stored instance is reused. Each such block is bracketed by Y(...) and
        // q(false), and the pairs must stay balanced.
        if (o3 == emptyMarker) {
            // Tag 13 with the tab state; the instance is passed to SegmentedControl as tabSelect.
            o3 = new TextFilter(
                    13, filterState);
            composer.i0(o3);
        }
        a4.c_2 tabSelect = (a4.c_2) o3;
        composer.q(false);
        EmojiPickerKt.SegmentedControl(
                selectedIndex, 3456, 0, composer,
                androidx.compose.foundation.layout.c_2.f(
                        companion, 1.0f),
                tabSelect, tabs);
        F0.b1_2 settingsState =
                this.settings;
        Iterable allPacks =
                ((com.velrotix.klich.data.model
                        .Settings)
                        settingsState.getValue())
                        .stickerPacks;
        ArrayList<com.velrotix.klich.stickers
                .StickerPack> currentPacks =
                new ArrayList<>();
        // Keeps packs whose kind is == the current filter, in settings order; for example, with
        // GIFS selected only GIF packs reach currentPacks.
        Iterator iterator = allPacks.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((com.velrotix.klich.stickers
                    .StickerPack) next).kind ==
                    (MediaFilter)
                            filterState.getValue()) {
                currentPacks.add(
                        (com.velrotix.klich.stickers
                                .StickerPack) next);
            }
        }
        String myLabel = Messages.get(
                "У вас");
        F0.c1_2 titleLocal =
                ThemeKt.LocalTypography;
        x1.J_2 h1 = ((TypographySet)
                composer.l(titleLocal))
                .section;
        float gap6 = 6;
        R0.q_2 q8 = androidx.compose.foundation.layout.a.l(
                companion, 0.0f, 16, 0.0f, gap6, 5);
        long f5 = colors.textMuted;
        // The same tab state under a second name; the later reads pick up the filter value at the
        // time of each read.
        F0.b1_2 filterState2 = filterState;
        C0.w0_2.b(myLabel, q8, f5, 0L,
                null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, h1, composer, 48, 0,
                65528);
        composer.Y(-1752537923);
        if (currentPacks.isEmpty()) {
            // The empty message depends on the filter: GIFS gets the GIF wording and every other
            // kind gets the sticker wording.
            String emptyMsg = (MediaFilter)
                    filterState2.getValue() ==
                    MediaFilter.GIFS
                    ? Messages.get(
                    "Пока нет наборов GIF. Создайте свой или добавьте из найденных ниже.")
                    : Messages.get(
                    "Пока нет своих наборов. Создайте из своих картинок или добавьте из найденных ниже.");
            x1.J_2 bodyStyle =
                    ((TypographySet) composer.l(
                            titleLocal)).body;
            C0.w0_2.b(emptyMsg, null,
                    colors.textMuted, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0,
                    65530);
        }
        composer.q(false);
        // One group wraps the whole owned-pack loop, with a nested Y(665391672)/q(false) pair for
        // each pack.
        composer.Y(-1752526596);
        Iterator packIterator = currentPacks.iterator();
        while (packIterator.hasNext()) {
            com.velrotix.klich.stickers.StickerPack pack =
                    (com.velrotix.klich.stickers
                            .StickerPack)
                            packIterator.next();
            // b4.i_2.a compares the owner with the session's own peer id, which lets a null owner
            // be compared without a direct equals call. For example, an own pack of 12 items uses
            // the pattern with the ваш prefix and args [12].
            boolean isMine = b4.i_2.a(
                    pack.owner,
                    this.userSession.getOwnPeerId());
            Object[] args = new Object[]{
                    Integer.valueOf(
                            pack.items.size())};
            String sizeLabel = isMine
                    ? O3.B_2.M(
                    "ваш · {0} шт.", args)
                    : O3.B_2.M(
                    "{0} шт.", args);
            composer.Y(665391672);
            // The single | makes both i() calls run every time. The OwnPackAction is rebuilt when
            // either call returns true or nothing has been stored yet.
            boolean changed = composer.i(pack)
                    | composer.i(
                    this.userSession);
            Object rememberedValue =
                    composer.N();
            if (changed ||
                    rememberedValue == emptyMarker) {
                // Tag 8, bound to this pack, the session and both pack state handles.
                OwnPackAction a3 = new OwnPackAction(
                        pack,
                        this.userSession,
                        this.pendingPacks,
                        this.addedPacks,
                        8);
                composer.i0(a3);
                rememberedValue = a3;
            }
            Producer producer =
                    (Producer) rememberedValue;
            composer.q(false);
            // Each row gets the remembered producer and trailing content that N0.g_2.b builds
            // under key -987263444 from a ComposeScreenLambda with tag 6.
            StickerPackPreviewKt.StickerPackPreview(
                    this.userSession,
                    this.imageLoader, pack,
                    sizeLabel, producer,
                    N0.g_2.b(-987263444,
                            new ComposeScreenLambda(
                                    this.userSession,
                                    pack, colors, 6),
                            composer),
                    composer, 196608);
        }
        composer.q(false);
        l0.c_2.b(composer,
                androidx.compose.foundation.layout.c_2.h(companion, gap10));
        // The label follows the filter in the same way as the empty message above.
        String createLabel = Messages.get(
                (MediaFilter)
                        filterState2.getValue() ==
                        MediaFilter.GIFS
                        ? "Создать набор GIF"
                        : "Создать набор стикеров");
        composer.Y(-1752503448);
        Object o4 = composer.N();
        if (o4 == emptyMarker) {
            // Tag 10 on draftState; it is remembered with no keys, so one instance serves every
            // recomposition.
            o4 = new FlagResetAction(
                    10, this.draftState);
            composer.i0(o4);
        }
        a4.a createAction = (a4.a) o4;
        composer.q(false);
        EmojiPickerKt.SecondaryButton(createLabel,
                createAction,
                androidx.compose.foundation.layout.c_2.f(
                        companion, 1.0f),
                E.g_2.r(),
                false, composer, 432, 16);
        String findTitle = Messages.get(
                "Найти наборы");
        F0.c1_2 findTitleLocal =
                ThemeKt.LocalTypography;
        x1.J_2 h2 = ((TypographySet)
                composer.l(findTitleLocal))
                .section;
        float gap18 = 18;
        C0.w0_2.b(findTitle,
                androidx.compose.foundation.layout.a.l(companion,
                        0.0f, gap18, 0.0f, gap6, 5),
                this.colors.textMuted, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0,
                null, h2, composer, 48, 0, 65528);
        F0.f0_2 packNameSnapshot = this.packName;
        // The field shows this value, and the TextFilter with tag 14 receives the name state as
        // its handler.
        String packNameText = (String)
                packNameSnapshot.getValue();
        composer.Y(-1752495124);
        Object o5 = composer.N();
        if (o5 == emptyMarker) {
            o5 = new TextFilter(
                    14, packNameSnapshot);
            composer.i0(o5);
        }
        a4.c_2 nameHandler = (a4.c_2) o5;
        composer.q(false);
        EmojiPickerKt.InputField(packNameText,
                nameHandler,
                Messages.get(
                        "Название набора"),
                null, false, false,
                z.c_2.t(), false, 0.0f,
                composer, 48, 440);
        l0.c_2.b(composer,
                androidx.compose.foundation.layout.c_2.h(companion, gap6));
        // The three branches below each wrap their output in their own Y key so that switching
        // between them replaces the group.
        List foundPacks = (List)
                this.searchResults.getValue();
        if (foundPacks == null) {
            // Search still in progress
            composer.Y(1507429087);
            // Shows a progress indicator in the accent colour, sized 20 with padding 12, while
            // results are null.
            C0.f0_2.b(
                    androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a.h(
                                    companion,
                                    12),
                            20),
                    this.colors.accent, 2, 0L, 0,
                    composer, 390, 24);
            composer.q(false);
        } else if (foundPacks.isEmpty()) {
            composer.Y(1507575190);
            // The result of j4.n_2.f1 on the current name picks the text. When it returns true,
            // the message invites the user's pack to be first; otherwise the nothing-found message
            // is shown.
            String resultLabel = Messages.get(
                    j4.n_2.f1(
                            (String)
                                    packNameSnapshot
                                            .getValue())
                            ? "Наборов пока нет — ваш может стать первым"
                            : "Ничего не нашлось");
            x1.J_2 g2 = ((TypographySet)
                    composer.l(
                            findTitleLocal)).body;
            R0.q_2 q9 = androidx.compose.foundation.layout.a.h(
                    companion, 8);
            long f7 = this.colors.textMuted;
            C0.w0_2.b(resultLabel, q9, f7,
                    0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    g2, composer, 48, 0, 65528);
            composer.q(false);
        } else {
            F0.r_2 composer3 = composer;
            composer3.Y(1507795383);
            Iterator resultIterator =
                    foundPacks.iterator();
            while (resultIterator.hasNext()) {
                // Each result is a pair: a holds the StickerPack and b holds the number of users
                // who added it.
                N3.j_2 result = (N3.j_2) resultIterator.next();
                StickerPack resultPack =
                        (StickerPack) result.a;
                int addCount =
                        ((Number) result.b).intValue();
                // Settings are read again for each result, so isAdded reflects the current saved
                // list.
                List myPacks = ((Settings)
                        settingsState.getValue()).stickerPacks;
                boolean isAdded;
                boolean isAddedResult = false;
                // A found pack counts as added when a pack with the same id is already saved
                if (!(myPacks instanceof Collection) ||
                        !myPacks.isEmpty()) {
                    Iterator myIter =
                            myPacks.iterator();
                    while (myIter.hasNext()) {
                        if (b4.i_2.a(
                                ((StickerPack) myIter.next()).id,
                                resultPack.id)) {
                            isAddedResult = true;
                            break;
                        }
                    }
                }
                isAdded = isAddedResult;
                // For example, a pack of 20 items added by 5 users fills the {0} and {1} slots
                // with [20, 5].
                Object[] ca = new Object[]{
                        Integer.valueOf(
                                resultPack.items.size()),
                        Integer.valueOf(addCount)};
                String resultSubtitle =
                        O3.B_2.M(
                                "{0} шт. · добавили {1}",
                                ca);
                composer3.Y(665442341);
                // Only resultPack is a key here, so a change to addedPacks or the session alone
                // does not rebuild the stored ActionHandler.
                boolean changed3 =
                        composer3.i(resultPack);
                Object rememberedValue3 =
                        composer3.N();
                if (changed3 ||
                        rememberedValue3 ==
                                emptyMarker) {
                    // Tag 27, bound to this found pack and addedPacks.
                    ActionHandler action =
                            new ActionHandler(
                                    resultPack, 27,
                                    this.addedPacks);
                    composer3.i0(
                            action);
                    rememberedValue3 = action;
                }
                Producer selectAction =
                        (Producer) rememberedValue3;
                composer3.q(false);
                // The trailing NsdController with tag 2 captures isAdded as computed in this pass,
                // along with colors, the session and the pack.
                StickerPackPreviewKt.StickerPackPreview(
                        this.userSession,
                        this.imageLoader, resultPack,
                        resultSubtitle, selectAction,
                        N0.g_2.b(
                                249940837,
                                new NsdController(
                                        isAdded,
                                        this.colors,
                                        this.userSession,
                                        resultPack, 2),
                                composer3),
                        composer3, 196608);
            }
            composer3.q(false);
        }
        // Closes the outer node opened at the start; every earlier Y has a matching q(false) and
        // every node start has a q(true).
        composer.q(true);
        return N3.A_2.a;
    }
}
