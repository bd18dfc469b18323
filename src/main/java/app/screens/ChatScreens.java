/*
 * Draws the chat screens' pieces as Compose-style functions that each take a composer object and
 * read theme colours or typography through it. A common pattern runs through them: a value kept
 * across passes is read from the composer and rebuilt only when an input it depends on changed or
 * the slot holds F0.m_2.a. Screen state lives in F0.f0_2 holders that are handed to content
 * objects such as StickerPackScreen, StickerGridContent and StickerPackEditorContent, which can
 * read and set them. stickerPanel opens mediaGallery through its setsOpen flag, and mediaGallery
 * opens the pack editor through editorOpen. Every function that takes a changed mask ends by
 * reading composer.u() and, when it is non-null, setting its d field to an object built from the
 * function's own arguments.
 */
package app.screens;

import app.call.PlatformBridge;
import app.chat.ChatLayouts;
import app.chat.ui2.ActionInvoker;
import app.chat.ui2.MediaRefRenderer;
import app.chat.ui2.MediaRetryLoader;
import app.chat.ui2.StickerGridContent;
import app.chat.ui2.StickerPackEditorContent;
import app.chat.ui2.StickerPackScreen;
import app.functional.Producer;
import app.functional.Transform;
import app.i18n.Messages;
import app.media.MediaFilter;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.data.model.Settings;
import com.velrotix.klich.stickers.StickerPack;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import social.ChatStack;

/**
 * Pieces of the chat screens: a message's picture (loaded, retried, decoded), a titled row of
 * chips, the sticker panel under the input and its pack sets sheet, a chat on its own stack.
 */
public final class ChatScreens {
    /**
     * The constructor is private, so the class only groups static drawing functions and is never
     * instantiated.
     */
    private ChatScreens() {
    }

    /**
     * A message's picture across the width (at the given width-to-height ratio when above 0),
     * rounded, on the surface colour until its bytes have come and decoded; the caption under it.
     */
    public static final void mediaImage(ClientSession repository, PlatformBridge bridge, final MediaRef media, String caption, float aspect, Object composerObj, int changed) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(-1012577435);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        TypographySet typography = (TypographySet) composer.l(ThemeKt.localTypography);
        // failed starts as FALSE and progress as 0, and both go to MediaRetryLoader. Only failed
        // is read here, to choose the error text when no image is present.
        final F0.f0_2 failed = (F0.f0_2) ChatLayouts.remember(composer, -1012574343, () -> F0.d_2.R(Boolean.FALSE));
        final F0.f0_2 progress = (F0.f0_2) ChatLayouts.remember(composer, -1012572278, () -> F0.d_2.R(Float.valueOf(0.0F)));
        composer.Y(-1012570213);
        // The non-short-circuit | makes both composer.i calls run on every pass, even when the
        // first already reports a change.
        boolean mediaChanged = composer.i(repository) | composer.i(media);
        Object loader = composer.N();
        // The loader is rebuilt and passed to composer.i0 when the repository or media changed, or
        // when the slot read back is F0.m_2.a. Otherwise the stored loader is reused.
        if (mediaChanged || loader == F0.m_2.a) {
            loader = new MediaRetryLoader(true, failed, repository, media, progress, null);
            composer.i0(loader);
        }
        composer.q(false);
        // bytes comes from the getValue of a call that gets media and the loader, and it may be
        // null, so the decode below checks for null.
        byte[] bytes = (byte[]) F0.d_2.S(null, media, loader, composer, 0).getValue();
        composer.Y(-1012564009);
        boolean bytesChanged = composer.g(bytes);
        Object image = composer.N();
        // The decoded image depends only on bytes, so it is rebuilt when composer.g reports a
        // change in bytes or the slot is F0.m_2.a.
        if (bytesChanged || image == F0.m_2.a) {
            // With null bytes the image stays null. The box then stays empty, or it shows the
            // error text once failed is TRUE.
            image = bytes != null ? bridge.decodeSampledBitmap(1440, bytes) : null;
            composer.i0(image);
        }
        composer.q(false);
        // frame starts as full width only. With aspect 0 or below it gets no ratio, so its height
        // comes from what the box holds.
        R0.q_2 frame = androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F);
        if (aspect > 0.0F) {
            frame = androidx.compose.foundation.layout.a.b(frame, aspect);
        }
        ChatLayouts.column(composer, androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F));
        // The frame, rounded at 14 and filled with the surface colour, goes on the box and not on
        // the column. The ratio therefore shapes only the picture area, and the caption sits below
        // it.
        ChatLayouts.centeredBox(composer, androidx.compose.foundation.a.b(S3.f_2.x(frame, s0.e_2.a(14)), colors.surface, Y0.o_2.a_2));
        composer.Y(-1012553600);
        // There are three cases. A decoded image is drawn; with no image and failed TRUE the error
        // text shows; with no image and failed FALSE the box stays empty.
        if (image != null) {
            // The image's description is the caption when it is non-null, even an empty one. Only
            // a null caption falls back to media.name.
            S3.f_2.f(new c1.a((Y0.f_2) image), caption != null ? caption : media.name, androidx.compose.foundation.layout.c_2.c, null, m1.k_2.b, 0.0F, null, composer, 24960, 104);
        } else if (((Boolean) failed.getValue()).booleanValue()) {
            ChatLayouts.text(composer, Messages.get("Не удалось загрузить"), null, colors.muted, typography.caption);
        }
        composer.q(false);
        ChatLayouts.end(composer);
        composer.Y(-1012545390);
        // An empty caption draws no text here, although at the image it still replaced media.name
        // as the description.
        if (caption != null && caption.length() > 0) {
            ChatLayouts.text(composer, caption, androidx.compose.foundation.layout.a.l(R0.n_2.b, 0.0F, 6, 0.0F, 0.0F, 13), colors.ink, typography.body);
        }
        composer.q(false);
        ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // The object gets every argument and the same changed mask, so it can call this
            // function again with the same inputs.
            scope.d = new MediaRefRenderer(repository, bridge, media, caption, aspect, changed);
        }
    }

    /** A title over a row of chips, one per item (a tap hands it on), and a last one for more. */
    public static final void chipList(String title, List items, final Transform onSelect, final Producer onMore, Object composerObj, int changed) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(1357206993);
        EmojiPickerKt.SectionLabel(title, null, composer, 0, 2);
        ChatLayouts.row(composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 16, 4));
        // The loop runs once per item. With an empty list, only the title and the last chip are
        // drawn.
        for (int i = 0; i < items.size(); i++) {
            final Object item = items.get(i);
            composer.Y(i);
            // The | runs both checks. Each item's click lambda is rebuilt when that item or
            // onSelect changed, and otherwise the stored one is kept.
            boolean itemChanged = composer.g(item) | composer.g(onSelect);
            Object onClick = composer.N();
            if (itemChanged || onClick == F0.m_2.a) {
                onClick = (a4.a) () -> onSelect.apply(item);
                composer.i0(onClick);
            }
            composer.q(false);
            // The chip's text is String.valueOf(item), so a null item shows as "null".
            EmojiPickerKt.Chip(0, 0, composer, androidx.compose.foundation.a.f(androidx.compose.foundation.layout.a.l(R0.n_2.b, 0.0F, 0.0F, 6, 0.0F, 11), false, null, (a4.a) onClick, 7), String.valueOf(item), false);
        }
        // The last chip is built outside the loop, so it always follows the items, and its tap
        // only calls onMore.produce().
        Object more = ChatLayouts.remember(composer, 1357224011, () -> (a4.a) () -> onMore.produce());
        EmojiPickerKt.Chip(0, 0, composer, androidx.compose.foundation.a.f(R0.n_2.b, false, null, (a4.a) more, 7), Messages.get("Ещё"), false);
        ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(items, title, onSelect, onMore, changed, 6);
        }
    }

    /**
     * The main screen in two panes (a wide window): the chat list, a divider and the screen on top
     * of the stack (content draws it), or the hint to pick a chat while only the home is open
     * (ScanScreenContent kind 2 lays out the three).
     */
    public static final void ScreenScaffold(ClientSession session, ChatStack chatStack, PlatformBridge bridge, Producer onLogout, app.functional.TriFunction onChangePassword, Producer onDeleteAccount,
            app.functional.TriFunction content, Object composerObj, int changed) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(-1880335619);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        List entries = (List) chatStack.stack;
        // With more than one entry, the source comes from O3.m_2.c0 over the entries. With one
        // entry or an empty stack, it is NoChatSource.INSTANCE, and the hint shows in place of a
        // chat.
        social.ChatSource source = entries.size() > 1 ? (social.ChatSource) O3.m_2.c0(entries) : social.NoChatSource.INSTANCE;
        ChatLayouts.row(composer, androidx.compose.foundation.layout.c_2.c);
        // The layout for both panes is delegated to ScanScreenContent, which gets every argument
        // and the chosen source and is drawn inside the row.
        new app.call.ScanScreenContent(colors, session, chatStack, bridge, onLogout, onChangePassword, onDeleteAccount, source, content).combine(composer, Integer.valueOf(0));
        ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            // The Producer and TriFunction arguments are cast to a4 and N0 types here, so the
            // objects passed in must also be of those types, or the cast throws
            // ClassCastException.
            scope.d = new app.accounttransfer.ScreenContentRenderer2(session, chatStack, bridge, (a4.a) onLogout, (a4.f_2) onChangePassword, (a4.a) onDeleteAccount, (N0.b_2) content, changed);
        }
    }

    /** A row of tabs, one per item (its text); a tap hands the item on. */
    public static final void TabRow(List items, final a4.c_2 onSelect, Object composerObj, int changed) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(-1404806201);
        ChatLayouts.row(composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 12, 6));
        for (int i = 0; i < items.size(); i++) {
            final Object item = items.get(i);
            composer.Y(i);
            boolean itemChanged = composer.g(item) | composer.g(onSelect);
            Object onClick = composer.N();
            if (itemChanged || onClick == F0.m_2.a) {
                // A tap calls onSelect.g with the item itself and not its index, so two equal
                // items hand on the same value.
                onClick = (a4.a) () -> onSelect.g(item);
                composer.i0(onClick);
            }
            composer.q(false);
            // Like chipList, each button shows String.valueOf(item) and uses the click lambda kept
            // for that item.
            EmojiPickerKt.SecondaryButton(String.valueOf(item), (a4.a) onClick, androidx.compose.foundation.layout.a.l(R0.n_2.b, 0.0F, 0.0F, 6, 0.0F, 11), null, true, composer, 0, 8);
        }
        ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.accounttransfer.ContentRenderer(changed, 5, items, onSelect);
        }
    }

    /**
     * The pack sets of a kind (stickers or GIFs) in a sheet: one's packs, creating one, finding
     * more (StickerPackScreen); creating opens the pack editor over it.
     */
    public static final void mediaGallery(ClientSession repository, PlatformBridge bridge, MediaFilter filter, final Producer onDismiss, Object composerObj, int changed) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(-1783470521);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        // The scope from F0.d_2.B(composer) goes to StateAction and the pack editor for the work
        // they start.
        r4.c_2 scope = F0.d_2.B(composer);
        final MediaFilter kind = filter;
        // The tab's kind is seeded from filter. Later changes to the kind come through
        // selectedTab, which StickerPackScreen and ListLoader both get.
        F0.f0_2 selectedTab = (F0.f0_2) ChatLayouts.remember(composer, -1783466399, () -> F0.d_2.R(kind));
        // settings reads repository.packsFlow and is passed to StickerPackScreen, which shows the
        // current packs.
        F0.f0_2 settings = F0.d_2.w(repository.packsFlow, composer);
        // pendingPacks and addedPacks start as empty sets, and query, found and editorOpen start
        // as "", an empty list and FALSE. StickerPackScreen gets all of them.
        F0.f0_2 pendingPacks = (F0.f0_2) ChatLayouts.remember(composer, -1783462269, () -> F0.d_2.R(Collections.emptySet()));
        F0.f0_2 addedPacks = (F0.f0_2) ChatLayouts.remember(composer, -1783460204, () -> F0.d_2.R(Collections.emptySet()));
        final F0.f0_2 editorOpen = (F0.f0_2) ChatLayouts.remember(composer, -1783458139, () -> F0.d_2.R(Boolean.FALSE));
        F0.f0_2 query = (F0.f0_2) ChatLayouts.remember(composer, -1783456074, () -> F0.d_2.R(""));
        F0.f0_2 found = (F0.f0_2) ChatLayouts.remember(composer, -1783454009, () -> F0.d_2.R(Collections.emptyList()));
        // The packs found for the name typed and the tab's kind: ListLoader, again on each change.
        F0.d_2.g(query.getValue(), selectedTab.getValue(), (kotlin.jvm.functions.Function2) (s, continuation) -> new app.chat.ui2.ListLoader(repository,
                (androidx.compose.runtime.MutableState) F0.n0_2.real(found), (androidx.compose.runtime.MutableState) F0.n0_2.real(query),
                (androidx.compose.runtime.MutableState) F0.n0_2.real(selectedTab)).run((kotlin.coroutines.Continuation) continuation), composer);
        // The sheet's dismiss lambda only calls onDismiss.produce(). Closing the sheet is up to
        // the caller, as stickerPanel does by clearing setsOpen.
        Object dismiss = ChatLayouts.remember(composer, -1783451944, () -> (a4.a) () -> onDismiss.produce());
        EmojiPickerKt.ModalSheet((a4.a) dismiss, false, true, 0L, null,
                N0.g_2.b(-1783448855, new StickerPackScreen(colors, onDismiss, selectedTab, settings, repository, bridge, pendingPacks, addedPacks, editorOpen, query, found), composer), composer, 0, 24);
        composer.Y(-1783443715);
        // The editor's holders are set up only in this branch, while editorOpen holds TRUE. They
        // start with an empty name, null picks, FALSE processing, null status and an empty
        // preview.
        if (((Boolean) editorOpen.getValue()).booleanValue()) {
            F0.f0_2 packName = (F0.f0_2) ChatLayouts.remember(composer, -1783441650, () -> F0.d_2.R(""));
            F0.f0_2 picks = (F0.f0_2) ChatLayouts.remember(composer, -1783439585, () -> F0.d_2.R(null));
            F0.f0_2 processing = (F0.f0_2) ChatLayouts.remember(composer, -1783437520, () -> F0.d_2.R(Boolean.FALSE));
            F0.f0_2 status = (F0.f0_2) ChatLayouts.remember(composer, -1783435455, () -> F0.d_2.R(null));
            F0.f0_2 preview = (F0.f0_2) ChatLayouts.remember(composer, -1783433390, () -> F0.d_2.R(Collections.emptyList()));
            // closeEditor only sets editorOpen to FALSE. The editor gets it as its close action,
            // and the editor sheet's dismissal uses it too.
            a4.a closeEditor = () -> {
                editorOpen.setValue(Boolean.FALSE);
                return N3.A_2.a;
            };
            // "Добавить картинки" picks images (StateAction's pickMedia): the previews, their errors, the pack so far.
            Object editor = new StickerPackEditorContent(colors, null, (MediaFilter) selectedTab.getValue(), repository, bridge, (scopes.ContextScope) (Object) scope,
                    new app.call.StateAction(bridge, scope, selectedTab.getValue(), status, preview, picks, 7),
                    (runtime.MutableState) (Object) packName, (runtime.MutableState) (Object) picks, (runtime.MutableState) (Object) processing, (runtime.MutableState) (Object) status,
                    (runtime.MutableState) (Object) preview, closeEditor);
            // Dismissing the editor sheet goes through closeEditor and not onDismiss, so the pack
            // sets sheet under it stays open.
            EmojiPickerKt.ModalSheet((a4.a) () -> closeEditor.produce(), false, true, 0L, null, N0.g_2.b(-1783421006, editor, composer), composer, 0, 24);
        }
        composer.q(false);
        F0.w0_2 restart = composer.u();
        if (restart != null) {
            // The object gets the filter the function was called with, not the tab selected since.
            restart.d = new ActionInvoker(repository, bridge, filter, onDismiss, changed, 9);
        }
    }

    /** A chat on a stack of its own; its back hands on to onBack. */
    public static final void chatScreen(ClientSession repository, PlatformBridge bridge, String chatId, final Producer onBack, Object composerObj, int changed) {
        F0.r_2 composer = F0.r_2.of(composerObj);
        composer.a0(-2020335641);
        // Each chat screen creates its own ChatStack here. It is separate from the stack that
        // ScreenScaffold gets.
        ChatStack chatStack = (ChatStack) ChatLayouts.remember(composer, -2020332519, () -> new ChatStack());
        // The back lambda only calls onBack.produce(), and chatBody gets it with null for its
        // fifth argument.
        Object back = ChatLayouts.remember(composer, -2020330454, () -> (a4.a) () -> onBack.produce());
        ChatScreenKt.chatBody(repository, bridge, chatStack, chatId, null, (a4.a) back, composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(repository, bridge, chatId, onBack, changed);
        }
    }

    /**
     * The sticker panel under a chat's input: tabs for emoji, stickers (one's sticker packs and
     * the built-in ones) and GIFs (one's GIF packs), a search over them, the grid
     * (StickerGridContent); its sets button opens the pack sets of the tab's kind.
     */
    public static final void stickerPanel(ClientSession repository, PlatformBridge bridge, kotlin.jvm.functions.Function1 onEmoji, kotlin.jvm.functions.Function1 onSticker, kotlin.jvm.functions.Function2 onPackItem, Object composerObj) {
        // Unlike the other functions, this one takes no changed mask, makes no a0 call and sets no
        // restart object.
        F0.r_2 composer = F0.r_2.of(composerObj);
        KlichColors colors = (KlichColors) composer.l(ThemeKt.localColors);
        // The tab index follows the order of the labels passed to SegmentedControl: 0 for emoji, 1
        // for stickers, 2 for GIFs.
        final F0.f0_2 tab = (F0.f0_2) ChatLayouts.remember(composer, 1450062203, () -> F0.d_2.R(Integer.valueOf(0)));
        final F0.f0_2 query = (F0.f0_2) ChatLayouts.remember(composer, 1450064268, () -> F0.d_2.R(""));
        F0.f0_2 gifIndex = (F0.f0_2) ChatLayouts.remember(composer, 1450066333, () -> F0.d_2.R(Integer.valueOf(0)));
        F0.f0_2 packIndex = (F0.f0_2) ChatLayouts.remember(composer, 1450068398, () -> F0.d_2.R(Integer.valueOf(0)));
        final F0.f0_2 setsOpen = (F0.f0_2) ChatLayouts.remember(composer, 1450070463, () -> F0.d_2.R(Boolean.FALSE));
        Settings settings = (Settings) F0.d_2.w(repository.packsFlow, composer).getValue();
        // The packs are split by kind. GIFS packs go to gifPacks and packs of any other kind go to
        // stickerPacks, so kinds GIFS, STICKERS, GIFS give two GIF packs and one sticker pack.
        ArrayList gifPacks = new ArrayList();
        ArrayList stickerPacks = new ArrayList();
        for (StickerPack pack : settings.stickerPacks) {
            (pack.kind == MediaFilter.GIFS ? gifPacks : stickerPacks).add(pack);
        }
        ChatLayouts.column(composer, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), colors.surface, Y0.o_2.a_2));
        // The tab lambda is kept across passes and only stores the chosen index, which the control
        // and the grid then read.
        Object onTab = ChatLayouts.remember(composer, 1450080789, () -> (a4.c_2) index -> {
            tab.setValue(index);
            return N3.A_2.a;
        });
        EmojiPickerKt.SegmentedControl(((Number) tab.getValue()).intValue(), 0, 0, composer, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 12, 6), (a4.c_2) onTab,
                O3.n_2.z(new String[]{Messages.get("Эмодзи"), Messages.get("Стикеры"), Messages.get("GIF")}));
        // Each edit stores the field's new text in query, and the grid below is built from the
        // current query on every pass.
        Object onQuery = ChatLayouts.remember(composer, 1450087968, () -> (a4.c_2) value -> {
            query.setValue((String) value);
            return N3.A_2.a;
        });
        EmojiPickerKt.InputField((String) query.getValue(), (a4.c_2) onQuery, Messages.get("Поиск"), androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 12, 4), false, true, null, false, 0.0F, composer, 0, 448);
        // The grid gets the tab, gifIndex, packIndex and setsOpen holders themselves, so it can
        // switch tabs, move between packs and open the sets sheet.
        final StickerGridContent grid = new StickerGridContent((String) query.getValue(), gifPacks, stickerPacks, (androidx.compose.runtime.MutableState) tab, onEmoji, colors,
                (androidx.compose.runtime.MutableState) gifIndex, (androidx.compose.runtime.MutableState) setsOpen, repository, bridge, onPackItem, (androidx.compose.runtime.MutableState) packIndex, onSticker);
        lazy.Grids.LazyGrid(new n0.a(48), androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.f(R0.n_2.b, 1.0F), 0.0F, 300, 1), null, null, false, null, null, null, false,
                (Transform) gridScope -> grid.invoke(gridScope), composer, 48, 508);
        ChatLayouts.end(composer);
        composer.Y(1450101349);
        // mediaGallery is drawn only while setsOpen holds TRUE, and its dismiss lambda sets
        // setsOpen back to FALSE.
        if (((Boolean) setsOpen.getValue()).booleanValue()) {
            // Only tab 2 maps to GIFS. Tabs 0 and 1 both map to STICKERS, so opening the sets from
            // the emoji tab shows sticker packs.
            MediaFilter kind = ((Number) tab.getValue()).intValue() == 2 ? MediaFilter.GIFS : MediaFilter.STICKERS;
            mediaGallery(repository, bridge, kind, () -> {
                setsOpen.setValue(Boolean.FALSE);
                return N3.A_2.a;
            }, composer, 0);
        }
        composer.q(false);
    }

    /**
     * One of the actions under the media gallery sheet ("Вся галерея", "Файл"): the app's
     * secondary button with the action's icon and label, in the share of the row modifier gives.
     */
    public static final void galleryAction(d1.e_2 icon, String label, R0.q_2 modifier, a4.a onClick, F0.r_2 composer, int changed) {
        // The arguments go straight to SecondaryButton: label, onClick, the caller's modifier and
        // icon.
        EmojiPickerKt.SecondaryButton(label, onClick, modifier, icon, true, composer, 0, 0);
    }
}
