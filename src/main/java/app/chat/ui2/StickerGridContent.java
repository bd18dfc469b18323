/*
 * Fills a lazy vertical grid for an emoji and sticker panel, choosing its content by tabIndex. Tab
 * 0 shows EmojiCatalog emoji, either filtered by the query or group by group with a heading entry
 * each. Tab 2 shows a pack selector and either the selected pack's items or, with a query,
 * matching items from every pack. Any other tab combines favourite packs with built-in sticker
 * sections. Entries are added through n0.h_2.c0, given a DialogContent and a renderer, and
 * n0.h_2.e0, given an item count and a renderer, each renderer wrapped in N0.b_2.
 */
package app.chat.ui2;

import com.velrotix.klich.stickers.PackItem;
import com.velrotix.klich.stickers.StickerPack;

import androidx.compose.runtime.MutableState;
import app.accounttransfer.SettingsItemContent;
import app.accounttransfer.StickerPackLambda;
import app.call.PlatformBridge;
import app.discovery.DialogContent;
import app.sync.ClientSession;
import app.ui.EmojiCatalog;
import app.ui.KlichColors;
import app.ui.NamePair;
import app.ui.SectionData;
import app.ui.StickerItem;
import app.ui.TitledList;
import app.lang.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class StickerGridContent implements Function1 {
    public final String query;
    /**
     * Cast back to ArrayList when the pack selector is built, so it must stay an ArrayList.
     */
    public final List packs;
    /**
     * Pack indices from 0 to size-1 select these favourites, and higher indices select built-in
     * sections.
     */
    public final List favoritePacks;
    /**
     * Holds an int: 0 for emoji, 2 for the pack browser, and any other value for favourites and
     * sections.
     */
    public final MutableState tabIndex;
    public final Function1 onStickerClick;
    public final KlichColors resources;
    /**
     * The selected pack in tab 2. It is cast to F0.f0_2 there, so it must be that type.
     */
    public final MutableState pageIndex;
    public final MutableState pageState;
    public final ClientSession viewModel;
    public final PlatformBridge actions;
    public final Function2 onItemClick;
    /**
     * The selected entry across favourites and sections. It is cast to runtime.MutableState for
     * the selector.
     */
    public final MutableState packIndex;
    public final Function1 onPackClick;

    public StickerGridContent(String query, ArrayList packs, ArrayList favoritePacks, MutableState tabIndex, Function1 onStickerClick, KlichColors resources, MutableState pageIndex, MutableState pageState, ClientSession viewModel, PlatformBridge actions, Function2 onItemClick, MutableState packIndex, Function1 onPackClick) {
        this.query = query;
        this.packs = packs;
        this.favoritePacks = favoritePacks;
        this.tabIndex = tabIndex;
        this.onStickerClick = onStickerClick;
        this.resources = resources;
        this.pageIndex = pageIndex;
        this.pageState = pageState;
        this.viewModel = viewModel;
        this.actions = actions;
        this.onItemClick = onItemClick;
        this.packIndex = packIndex;
        this.onPackClick = onPackClick;
    }

    @Override
    public final Object invoke(Object obj) {
        n0.h_2 lazyVerticalGrid = (n0.h_2) obj;
        Intrinsics.checkNotNullParameter(lazyVerticalGrid, "$this$LazyVerticalGrid");
        // Starts as the empty list and stays the fallback in several branches, so e0 can receive a
        // count of 0.
        List items = EmptyList.INSTANCE;
        String query = this.query;
        KlichColors resources = this.resources;
        if (((Number) this.tabIndex.getValue()).intValue() == 0) {
            Function1 onStickerClick = this.onStickerClick;
            if (query.length() > 0) {
                List stickerPacks = EmojiCatalog.STICKER_PACKS;
                String lowerCase = j4.n_2.A1(query).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // When the processed query is empty despite query.length() > 0, items stays empty
                // and e0 gets count 0.
                if (lowerCase.length() != 0) {
                    ArrayList allPairs = new ArrayList();
                    Iterator groupIterator = EmojiCatalog.EMOJI_GROUPS.iterator();
                    while (groupIterator.hasNext()) {
                        // allPairs is built from every emoji group's items via O3.s_2.Q and then
                        // read as NamePair entries.
                        O3.s_2.Q(allPairs, ((TitledList) groupIterator.next()).items);
                    }
                    ArrayList matches = new ArrayList();
                    items = matches;
                    for (Object next : allPairs) {
                        NamePair namePair = (NamePair) next;
                        List words = j4.n_2.r1(namePair.value, new char[0], 0, 6);
                        // A pair matches when one of its words matches the query, or its key equals it
                        boolean matched = false;
                        if (!words.isEmpty()) {
                            Iterator wordIterator = words.iterator();
                            while (wordIterator.hasNext()) {
                                if (j4.u_2.S0((String) wordIterator.next(), lowerCase)) {
                                    matched = true;
                                    break;
                                }
                            }
                        }
                        // The key comparison is exact against the lowercased query, while word
                        // matching uses j4.u_2.S0.
                        if (matched || Intrinsics.areEqual(namePair.key, lowerCase)) {
                            matches.add(next);
                        }
                    }
                }
                int size = items.size();
                // The filtered list goes to StickerItemsContent with mode 0, and a whole group
                // goes with mode 1.
                StickerItemsContent stickerItemsContent = new StickerItemsContent(items, 0, onStickerClick);
                n0.h_2.e0(lazyVerticalGrid, size, new N0.b_2(1801419136, stickerItemsContent, true));
            } else {
                // Without a query, each group adds a heading entry (DialogContent 23 with
                // SettingsItemContent) followed by its items.
                for (TitledList titledList : (List<TitledList>) EmojiCatalog.EMOJI_GROUPS) {
                    DialogContent dialogContent = new DialogContent(23);
                    SettingsItemContent settingsItemContent = new SettingsItemContent(titledList, 2, resources);
                    n0.h_2.c0(lazyVerticalGrid, dialogContent, new N0.b_2(154360322, settingsItemContent, true), 5);
                    int size = titledList.items.size();
                    StickerItemsContent stickerItemsContent = new StickerItemsContent(titledList, 1, onStickerClick);
                    n0.h_2.e0(lazyVerticalGrid, size, new N0.b_2(-194729925, stickerItemsContent, true));
                }
            }
            return Unit.INSTANCE;
        }
        int tab = ((Number) this.tabIndex.getValue()).intValue();
        MutableState pageState = this.pageState;
        ClientSession viewModel = this.viewModel;
        PlatformBridge actions = this.actions;
        Function2 onItemClick = this.onItemClick;
        if (tab == 2) {
            MutableState pageIndex = this.pageIndex;
            int page = ((Number) pageIndex.getValue()).intValue();
            List packs = this.packs;
            int lastIndex = packs.size() - 1;
            // k0 receives the page with bounds 0 and lastIndex. lastIndex is floored at 0, so an
            // empty pack list gives bounds 0..0 rather than 0..-1.
            StickerPack stickerPack = (StickerPack) O3.m_2.Y(V0.a.k0(page, 0, lastIndex < 0 ? 0 : lastIndex), packs);
            DialogContent dialogContent = new DialogContent(24);
            ChatSectionLambda chatSectionLambda = new ChatSectionLambda((ArrayList) packs, (F0.f0_2) pageIndex, (F0.f0_2) pageState, viewModel, actions);
            n0.h_2.c0(lazyVerticalGrid, dialogContent, new N0.b_2(1511074407, chatSectionLambda, true), 5);
            // When no pack is found, a single empty-state entry replaces the item grid.
            if (stickerPack == null) {
                DialogContent emptyContent = new DialogContent(25);
                ScreenItemRenderer screenItemRenderer = new ScreenItemRenderer(resources, (F0.f0_2) pageState, 1);
                n0.h_2.c0(lazyVerticalGrid, emptyContent, new N0.b_2(1121907906, screenItemRenderer, true), 5);
            } else {
                List pairs;
                // Without a query only the selected pack is listed. With a query every pack is
                // searched, not only the selected one.
                if (query.length() == 0) {
                    Iterable packItems = stickerPack.items;
                    ArrayList mapped = new ArrayList(O3.o_2.O(packItems, 10));
                    for (PackItem item : (Iterable<PackItem>) packItems) {
                        mapped.add(new Pair(stickerPack, item));
                    }
                    pairs = mapped;
                } else {
                    pairs = new ArrayList();
                    for (StickerPack pack : (List<StickerPack>) packs) {
                        Iterable packItems = pack.items;
                        ArrayList filtered = new ArrayList();
                        for (Object next : packItems) {
                            // An item passes when its emoji equals the query exactly. Every item
                            // of a pack passes when j4.n_2.W0 accepts the pack's title for the
                            // query with the flag true.
                            if (Intrinsics.areEqual(((PackItem) next).emoji, query) || j4.n_2.W0(pack.title, query, true)) {
                                filtered.add(next);
                            }
                        }
                        ArrayList mapped = new ArrayList(O3.o_2.O(filtered, 10));
                        for (PackItem item : (ArrayList<PackItem>) filtered) {
                            mapped.add(new Pair(pack, item));
                        }
                        O3.s_2.Q(pairs, mapped);
                    }
                }
                int size = pairs.size();
                // StickerPageContent gets mode 1 here and mode 0 in the favourites tab.
                StickerPageContent stickerPageContent = new StickerPageContent(pairs, viewModel, actions, (a4.e_2) onItemClick, 1);
                n0.h_2.e0(lazyVerticalGrid, size, new N0.b_2(-265154638, stickerPageContent, true));
            }
        } else {
            List sections = O3.m_2.k0(EmojiCatalog.STICKER_PACKS, 1);
            List favoritePacks = this.favoritePacks;
            // For example, 2 favourites and 3 sections give total 5, and selected 3 reaches
            // sections.get(3 - 2), the second section.
            int total = sections.size() + favoritePacks.size();
            MutableState packIndex = this.packIndex;
            int selected = V0.a.k0(((Number) packIndex.getValue()).intValue(), 0, total - 1);
            StickerPack stickerPack = (StickerPack) O3.m_2.Y(selected, favoritePacks);
            // The selector entry appears only when there is no query.
            if (query.length() == 0) {
                DialogContent dialogContent = new DialogContent(26);
                ItemLambda itemLambda = new ItemLambda(total, selected, (runtime.MutableState) packIndex, (runtime.MutableState) pageState, (ArrayList) favoritePacks, sections, viewModel, actions);
                n0.h_2.c0(lazyVerticalGrid, dialogContent, new N0.b_2(836068194, itemLambda, true), 5);
            }
            List pairs;
            // With a query only favourite packs are searched, using the same emoji and title test
            // as tab 2.
            if (query.length() > 0) {
                pairs = new ArrayList();
                for (StickerPack pack : (List<StickerPack>) favoritePacks) {
                    Iterable packItems = pack.items;
                    ArrayList filtered = new ArrayList();
                    for (Object next : packItems) {
                        if (Intrinsics.areEqual(((PackItem) next).emoji, query) || j4.n_2.W0(pack.title, query, true)) {
                            filtered.add(next);
                        }
                    }
                    ArrayList mapped = new ArrayList(O3.o_2.O(filtered, 10));
                    for (PackItem item : (ArrayList<PackItem>) filtered) {
                        mapped.add(new Pair(pack, item));
                    }
                    O3.s_2.Q(pairs, mapped);
                }
            } else {
                Iterable packItems;
                ArrayList mapped;
                if (stickerPack != null && (packItems = stickerPack.items) != null) {
                    mapped = new ArrayList(O3.o_2.O(packItems, 10));
                    for (PackItem item : (Iterable<PackItem>) packItems) {
                        mapped.add(new Pair(stickerPack, item));
                    }
                } else {
                    mapped = null;
                }
                // When a built-in section is selected, pairs falls back to items, which is still
                // empty here, so no pack pairs are listed.
                if (mapped == null) {
                    pairs = items;
                } else {
                    pairs = mapped;
                }
            }
            int pairCount = pairs.size();
            StickerPageContent stickerPageContent = new StickerPageContent(pairs, viewModel, actions, (a4.e_2) onItemClick, 0);
            n0.h_2.e0(lazyVerticalGrid, pairCount, new N0.b_2(-2137995602, stickerPageContent, true));
            // With a query, built-in stickers are matched through their keywords. A query that
            // ends up empty after processing lists every built-in sticker.
            if (query.length() > 0) {
                List stickerPacks = EmojiCatalog.STICKER_PACKS;
                String lowerCase = j4.n_2.A1(query).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                Iterable sectionList = O3.m_2.k0(EmojiCatalog.STICKER_PACKS, 1);
                ArrayList allStickers = new ArrayList();
                for (SectionData section : (Iterable<SectionData>) sectionList) {
                    O3.s_2.Q(allStickers, section.items);
                }
                if (lowerCase.length() == 0) {
                    items = allStickers;
                } else {
                    ArrayList matches = new ArrayList();
                    for (Object next : allStickers) {
                        List keywords = j4.n_2.r1(((StickerItem) next).keywords, new char[0], 0, 6);
                        if (keywords.isEmpty()) {
                            continue;
                        }
                        Iterator keywordIterator = keywords.iterator();
                        while (keywordIterator.hasNext()) {
                            // A sticker is added once, at its first keyword accepted by j4.u_2.S0.
                            if (j4.u_2.S0((String) keywordIterator.next(), lowerCase)) {
                                matches.add(next);
                                break;
                            }
                        }
                    }
                    items = matches;
                }
            } else if (stickerPack == null) {
                // Indices past the favourite packs point into the built-in sections
                items = ((SectionData) sections.get(selected - favoritePacks.size())).items;
            }
            // When a favourite pack is selected and there is no query, items is still empty and
            // only the pairs above are listed.
            int stickerCount = items.size();
            // StickerPackLambda receives the sticker list, onPackClick and the platform bridge,
            // with mode 1.
            StickerPackLambda stickerPackLambda = new StickerPackLambda(items, this.onPackClick, actions, 1);
            n0.h_2.e0(lazyVerticalGrid, stickerCount, new N0.b_2(341180069, stickerPackLambda, true));
        }
        return Unit.INSTANCE;
    }
}
