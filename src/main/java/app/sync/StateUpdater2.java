/*
 * Single Transform that performs one of 25 cases chosen by kind, each driven by the one string
 * value. Most kinds take a Settings object and return a version built by Settings.copy$default,
 * and some return the same instance when there is nothing to change. Other kinds build query
 * frames from the string passed to apply, test a Peer or ChatMessage against value, or drop a
 * member from a GroupState. Any unlisted kind returns an ExpiryAction. LoginCoroutine uses kind 0
 * to set the handle after an import.
 */
package app.sync;

import app.effects.ExpiryAction;
import app.functional.Transform;
import collections.CollectionUtils;
import collections.Lists;
import com.velrotix.klich.common.model.GroupMember;
import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.PageFactory;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.DeviceInfo;
import com.velrotix.klich.data.model.PickedSource;
import com.velrotix.klich.data.model.Settings;
import com.velrotix.klich.net.proto.Frame$CommentsQuery;
import com.velrotix.klich.net.proto.Frame$PackGet;
import com.velrotix.klich.net.proto.Frame$PagesQuery;
import com.velrotix.klich.stickers.StickerPack;
import net.calsato.Peer;
import runtime.Intrinsics;
import textutil.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class StateUpdater2 implements Transform {

    /**
     * Selects the case in apply. Values 0 to 24 have their own case, and every other value,
     * negative ones included, falls to the default.
     */
    public final int kind;
    /**
     * The one operand every case uses, read as a handle, id, node, post id or search text
     * depending on kind.
     */
    public final String value;

    public StateUpdater2(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Settings state = (Settings) obj;
                // The handle is trimmed and lowercased with Locale.ROOT, so the result does not
                // depend on the device language. For example, " Alice " becomes "alice".
                String handle = StringUtils.trim(this.value).toString().toLowerCase(Locale.ROOT);
                return Settings.copy$default(state, null, null, null, null, handle, false, null, null, false, null, null,
                        false, false, null, null, null, null, false, false, false, false, null, null, null, null,
                        false, false, false, null, null, false, false, -17, 3);
            }
            case 1:
                // Writes the same position as kind 0 but stores the value exactly as given, with
                // no trimming or lowercasing.
                return Settings.copy$default((Settings) obj, null, null, null, null, this.value, false, null, null, false,
                        null, null, false, false, null, null, null, null, false, false, false, false, null, null, null,
                        null, false, false, false, null, null, false, false, -17, 3);
            // Kinds 2, 7, 22 and 23 each place the raw value into a different single position of
            // the Settings copy, and none of them trims or checks it.
            case 2: {
                Settings state = (Settings) obj;
                return Settings.copy$default(state, null, null, null, null, null, false, null, null, false, null, null,
                        false, false, null, this.value, null, null, false, false, false, false, null, null, null, null,
                        false, false, false, null, null, false, false, -32769, 3);
            }
            case 3: {
                String str = (String) obj;
                // The id list passed to the PackGet frame always holds just this one value.
                List ids = Lists.of(this.value);
                return new Frame$PackGet(str, ids);
            }
            case 4: {
                Settings state = (Settings) obj;
                List learnedNodes = state.learnedNodes;
                String str = this.value;
                // The node is dropped from both nodes and learnedNodes in one copy, so neither list
                // keeps it. (The pieces read learnedNodes and a knownNodes for the two slots, which
                // are nodes and learnedNodes.)
                return Settings.copy$default(state, null, null, CollectionUtils.minusElement(state.nodes, str),
                        CollectionUtils.minusElement(learnedNodes, str), null, false, null, null, false, null,
                        null, false, false, null, null, null, null, false, false, false, false, null, null, null,
                        null, false, false, false, null, null, false, false, -13, 3);
            }
            case 5: {
                Peer channelEntry = (Peer) obj;
                // Returns a Boolean rather than Settings: true when the peer's id equals value.
                // This makes it usable through PredicateAdapter.
                return Intrinsics.areEqual(channelEntry.getId(), this.value);
            }
            case 6: {
                Settings state = (Settings) obj;
                // Removes every sticker pack whose id equals value, not just the first. If none
                // match, the new list has the same packs.
                ArrayList destination = new ArrayList<>();
                for (Object element : state.stickerPacks) {
                    if (!Intrinsics.areEqual(((StickerPack) element).id, this.value)) {
                        destination.add(element);
                    }
                }
                return Settings.copy$default(state, null, null, null, null, null, false, null, null, false, null, null,
                        false, false, null, null, null, null, false, false, false, false, null, null, null, null,
                        false, false, false, null, destination, false, false, Integer.MAX_VALUE, 3);
            }
            case 7: {
                Settings state = (Settings) obj;
                return Settings.copy$default(state, null, null, null, null, null, false, null, null, false, null, null,
                        false, false, null, null, null, null, false, false, false, false, this.value, null, null,
                        null, false, false, false, null, null, false, false, -4194305, 3);
            }
            case 8: {
                Settings state = (Settings) obj;
                // Appends value and then removes duplicates, so following the same name twice
                // leaves one entry. For example, [a, b] plus c gives [a, b, c], while [a, b] plus
                // a still holds a single a.
                return Settings.copy$default(state, null, null, null, null, null, false, null, null, false, null, null,
                        false, false, null, null, null,
                        CollectionUtils.distinct(CollectionUtils.plusElement(state.following, this.value)), false,
                        false, false, false, null, null, null, null, false, false, false, null, null, false, false,
                        -131073, 3);
            }
            case 9: {
                Settings state = (Settings) obj;
                // Counterpart of kind 8. A name that is not in the list leaves its contents as
                // they were.
                return Settings.copy$default(state, null, null, null, null, null, false, null, null, false, null, null,
                        false, false, null, null, null, CollectionUtils.minusElement(state.following, this.value),
                        false, false, false, false, null, null, null, null, false, false, false, null, null, false,
                        false, -131073, 3);
            }
            case 10: {
                String str = (String) obj;
                String postId = this.value;
                // The post id comes from value and the string from apply is passed first.
                return new Frame$CommentsQuery(str, postId);
            }
            case 11: {
                String str = (String) obj;
                String handle = PageFactory.normalizeHandle(this.value);
                // Queries by handle, which is normalised first, and leaves the page id slot empty.
                // Kind 15 does the reverse, filling the page id and leaving the handle empty.
                return new Frame$PagesQuery(str, "", handle);
            }
            case 12: {
                Settings state = (Settings) obj;
                List merges = state.merges;
                String str = this.value;
                // Adds value to merges only when it is absent, then limits the list to 300
                // entries. When value is already present, the very same state instance is
                // returned.
                return !merges.contains(str)
                        ? Settings.copy$default(state, null, null, null, null, null, false, null, null, false, null, null,
                        false, false, null, null, null, null, false, false, false, false, null, null,
                        CollectionUtils.limit(300, CollectionUtils.plusElement(merges, str)), null, false, false,
                        false, null, null, false, false, -33554433, 3) : state;
            }
            case 13: {
                Settings state = (Settings) obj;
                // Identical to kind 1: the value is stored untouched in the same position.
                return Settings.copy$default(state, null, null, null, null, this.value, false, null, null, false, null,
                        null, false, false, null, null, null, null, false, false, false, false, null, null, null,
                        null, false, false, false, null, null, false, false, -17, 3);
            }
            case 14: {
                Settings state = (Settings) obj;
                List merges = state.merges;
                String str = this.value;
                // Identical to kind 12, including the 300-entry limit and returning the same
                // instance on a repeat.
                return !merges.contains(str)
                        ? Settings.copy$default(state, null, null, null, null, null, false, null, null, false, null, null,
                        false, false, null, null, null, null, false, false, false, false, null, null,
                        CollectionUtils.limit(300, CollectionUtils.plusElement(merges, str)), null, false, false,
                        false, null, null, false, false, -33554433, 3) : state;
            }
            case 15: {
                String str = (String) obj;
                String pageId = this.value;
                // Looks up by page id, with an empty handle.
                return new Frame$PagesQuery(str, pageId, "");
            }
            case 16: {
                GroupState state = (GroupState) obj;
                // Builds the member list exactly as GroupLeaveCoroutine builds its state2, but
                // drops whichever peerId value names instead of the local account.
                ArrayList destination = new ArrayList<>();
                for (Object element : state.members) {
                    if (!Intrinsics.areEqual(((GroupMember) element).peerId, this.value)) {
                        destination.add(element);
                    }
                }
                return GroupState.copy$default(state, null, null, destination, false, 0L, null, 0L, 495);
            }
            case 17: {
                // Moves the matching sticker pack to the front of the list.
                Settings state = (Settings) obj;
                // If no pack matches, the state is returned as it was. For example, packs [a, b,
                // c] with value c become [c, a, b]. Packs sharing the matched id collapse to one,
                // because only the first match goes to the front and all matches are filtered from
                // the rest.
                Iterable packs = state.stickerPacks;
                Iterator iterator = packs.iterator();
                String str = this.value;
                StickerPack found = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((StickerPack) next).id, str)) {
                        found = (StickerPack) next;
                        break;
                    }
                }
                if (found != null) {
                    List kept = Lists.of(found);
                    ArrayList destination = new ArrayList<>();
                    for (Object element : packs) {
                        if (!Intrinsics.areEqual(((StickerPack) element).id, str)) {
                            destination.add(element);
                        }
                    }
                    state = Settings.copy$default(state, null, null, null, null, null, false, null, null, false, null,
                            null, false, false, null, null, null, null, false, false, false, false, null, null,
                            null, null, false, false, false, null, new ArrayList(CollectionUtils.plusAll(kept, destination)), false,
                            false, Integer.MAX_VALUE, 3);
                }
                return state;
            }
            case 18: {
                // Moves the entry to the end of the list, keeping at most 100 entries.
                Settings state = (Settings) obj;
                ArrayList destination = new ArrayList<>();
                String str = this.value;
                // For example, [x, y, z] with y becomes [x, z, y], and a value not yet present is
                // simply appended before the limit applies.
                for (Object element : state.keyChanges) {
                    if (!Intrinsics.areEqual((String) element, str)) {
                        destination.add(element);
                    }
                }
                return Settings.copy$default(state, null, null, null, null, null, false, null, null, false, null, null,
                        false, false, null, null, null, null, false, false, false, false, null,
                        CollectionUtils.limit(100, CollectionUtils.plusElement(destination, str)), null, null,
                        false, false, false, null, null, false, false, -8388609, 3);
            }
            case 19: {
                Settings state = (Settings) obj;
                List relays = state.keyChanges;
                String str = this.value;
                // Unlike kind 18, an entry already present keeps its position and the same state
                // instance is returned. (Both kinds keep the key changes; the pieces read them under
                // the name relays.)
                return !relays.contains(str)
                        ? Settings.copy$default(state, null, null, null, null, null, false, null, null, false, null, null,
                        false, false, null, null, null, null, false, false, false, false, null,
                        CollectionUtils.limit(100, CollectionUtils.plusElement(relays, str)), null, null, false,
                        false, false, null, null, false, false, -8388609, 3) : state;
            }
            case 20: {
                Settings state = (Settings) obj;
                ArrayList destination = new ArrayList<>();
                // Removes every device whose id equals value. If none match, the device list keeps
                // the same entries.
                for (Object element : state.devices) {
                    if (!Intrinsics.areEqual(((DeviceInfo) element).id, this.value)) {
                        destination.add(element);
                    }
                }
                return Settings.copy$default(state, null, null, null, null, null, false, null, null, false, null, null,
                        false, false, null, null, destination, null, false, false, false, false, null, null, null,
                        null, false, false, false, null, null, false, false, -65537, 3);
            }
            case 21: {
                Settings state = (Settings) obj;
                ArrayList destination = new ArrayList<>();
                // Removes every picked source whose pageId equals value, in the same way kind 20
                // filters devices.
                for (Object element : state.pickedSources) {
                    if (!Intrinsics.areEqual(((PickedSource) element).pageId, this.value)) {
                        destination.add(element);
                    }
                }
                return Settings.copy$default(state, null, null, null, null, null, false, null, null, false, null, null,
                        false, false, null, null, null, null, false, false, false, false, null, null, null, null,
                        false, false, false, destination, null, false, false, -1073741825, 3);
            }
            case 22: {
                Settings state = (Settings) obj;
                return Settings.copy$default(state, null, null, null, null, null, false, null, null, false, null,
                        this.value, false, false, null, null, null, null, false, false, false, false, null, null,
                        null, null, false, false, false, null, null, false, false, -2049, 3);
            }
            case 23: {
                Settings state = (Settings) obj;
                return Settings.copy$default(state, null, null, null, null, null, false, null, null, false, null, null,
                        false, false, this.value, null, null, null, false, false, false, false, null, null, null,
                        null, false, false, false, null, null, false, false, -16385, 3);
            }
            case 24: {
                // Text messages match on their text, stickers and attachments on the file name.
                ChatMessage message = (ChatMessage) obj;
                String needle = this.value;
                boolean matches = true;
                String text = message.text;
                // A case-insensitive text hit is enough, except for stickers, which always fall
                // through to the file-name check. For example, a sticker whose text contains the
                // needle but whose media is null returns false. A plain message with no text hit
                // and no media name also returns false.
                if (text == null || !StringUtils.contains(text, needle, true)
                        || Intrinsics.areEqual(message.type, "sticker")) {
                    MediaRef mediaRef = message.media;
                    if (mediaRef != null) {
                        String fileName = mediaRef.name;
                        if (fileName == null || !StringUtils.contains(fileName, needle, true)) {
                            matches = false;
                        }
                    } else {
                        matches = false;
                    }
                }
                return matches;
            }
            default:
                // The input object is ignored here. The result is an ExpiryAction built from the
                // fixed argument 6 and value, not a transformed input.
                return new ExpiryAction(6, this.value);
        }
    }
}
