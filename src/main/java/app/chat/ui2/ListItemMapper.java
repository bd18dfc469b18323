/*
 * A single function object whose behavior is chosen by kind. Most kinds turn a model object into a
 * key, such as an id, a prefixed id or a hash code. Other kinds flip a group flag, set a semantics
 * description, build a fade transition, configure JSON options, negate an integer, pick a
 * coroutine dispatcher out of a context element, or return the input unchanged. Both g and apply
 * lead to the same switch.
 */
package app.chat.ui2;

import com.velrotix.klich.common.ledger.NameRecord;
import com.velrotix.klich.common.model.GifItem;
import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.common.model.Post;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;
import app.animation.AnimatedContentReceiver;
import app.animation.AnimationSpecs;
import app.animation.ContentTransition;
import coroutine.context.ContextElement;
import app.core.Unit;
import app.functional.Transform;
import app.gestures.SwipeableState;
import app.json.JsonOptions;
import app.lang.Checks;
import app.model.ContactSummary;
import app.media.MediaItem;
import app.media.Attachment;
import app.semantics.SemanticsReceiver;
import app.semantics.SemanticsSetters;
import app.text.StringResources;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.Map;

public final class ListItemMapper implements Transform, a4.c_2 {
    public final int kind;

    public ListItemMapper(int kind) {
        this.kind = kind;
    }

    // Kind 0 is also the group update reconnectPeer takes (an a4.c_2).
    @Override
    public final Object g(Object obj) {
        // g forwards to apply for every kind, so both interfaces behave the same.
        return apply(obj);
    }

    @Override // app.functional.Transform
    public final Object apply(Object obj) {
        // workElement stays null except in kind 27.
        CoroutineDispatcher workElement = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                GroupState groupState = (GroupState) obj;
                // Returns a copy of the state with onlyAdminsWrite inverted (false becomes true
                // and back). The other fields are carried over by copy$default.
                return GroupState.copy$default(groupState, null, null, null, !groupState.onlyAdminsWrite, 0L, null, 0L, 479);
            case 1:
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                Checks.checkNotNullParameter(semantics, "$this$semantics");
                String string = StringResources.getString("Новый чат");
                // Sets the node's content description to the localized "new chat" label and
                // returns Unit.
                SemanticsSetters.setContentDescription(semantics, string);
                return unit;
            case 2:
                Contact incoming = (Contact) obj;
                Checks.checkNotNullParameter(incoming, "it");
                // Kinds 2 and 5 prefix the peer id with "in" or "out". The same peer in both lists
                // then gets distinct keys, for example "inabc" and "outabc" for peer "abc".
                return "in" + incoming.peerId;
            case 3:
                ContactSummary entryRow = (ContactSummary) obj;
                Checks.checkNotNullParameter(entryRow, "it");
                return entryRow.contact.peerId;
            case 4:
                ChatMessage message = (ChatMessage) obj;
                Checks.checkNotNullParameter(message, "it");
                // Chat id and message id are joined with no separator after the "m" prefix.
                return "m" + message.chatId + message.messageId;
            case 5:
                Contact outgoing = (Contact) obj;
                Checks.checkNotNullParameter(outgoing, "it");
                return "out" + outgoing.peerId;
            case 6:
                MediaItem mediaItem = (MediaItem) obj;
                Checks.checkNotNullParameter(mediaItem, "it");
                return mediaItem.id;
            case 7:
                GifItem gifItem = (GifItem) obj;
                Checks.checkNotNullParameter(gifItem, "it");
                return gifItem.id;
            case 8:
                Checks.checkNotNullParameter((AnimatedContentReceiver) obj, "$this$AnimatedContent");
                // The content swap fades the new content in while the old content fades out.
                return new ContentTransition(AnimationSpecs.fadeIn$default(null, 3), AnimationSpecs.fadeOut$default(null, 3));
            case 9:
                ContactSummary otherEntryRow = (ContactSummary) obj;
                Checks.checkNotNullParameter(otherEntryRow, "it");
                return otherEntryRow.contact.peerId;
            case 10:
                String text = (String) obj;
                Map map = ChatUtils.EmptyMap;
                return unit;
            case 11:
                MediaItem listEntry = (MediaItem) obj;
                Checks.checkNotNullParameter(listEntry, "it");
                // The item's hashCode is the key, so items that compare equal share a key.
                return Integer.valueOf(listEntry.hashCode());
            case 12:
                Page page = (Page) obj;
                Checks.checkNotNullParameter(page, "it");
                return page.id;
            case 13:
                NameRecord nameRecord = (NameRecord) obj;
                Checks.checkNotNullParameter(nameRecord, "it");
                // The "u" and "p" prefixes keep name-record keys and page keys apart when both
                // appear in one list.
                return "u" + nameRecord.nick;
            case 14:
                Page prefixedPage = (Page) obj;
                Checks.checkNotNullParameter(prefixedPage, "it");
                return "p" + prefixedPage.id;
            case 15:
                Post post = (Post) obj;
                Checks.checkNotNullParameter(post, "it");
                return post.id;
            case 16:
                Post post2 = (Post) obj;
                Checks.checkNotNullParameter(post2, "it");
                return post2.id;
            case 17:
                Post post3 = (Post) obj;
                Checks.checkNotNullParameter(post3, "it");
                return post3.id;
            case 18:
                Post post4 = (Post) obj;
                Checks.checkNotNullParameter(post4, "it");
                return post4.id;
            case 19:
                Page page2 = (Page) obj;
                Checks.checkNotNullParameter(page2, "it");
                return page2.id;
            case 20:
                MediaItem listEntry2 = (MediaItem) obj;
                Checks.checkNotNullParameter(listEntry2, "it");
                return Integer.valueOf(listEntry2.hashCode());
            case 21:
                Page page3 = (Page) obj;
                Checks.checkNotNullParameter(page3, "it");
                return page3.id;
            case 22:
                Page page4 = (Page) obj;
                Checks.checkNotNullParameter(page4, "it");
                return page4.id;
            case 23:
                // Kinds 23 and 24 negate the value, for example 5 gives -5. Integer.MIN_VALUE
                // stays MIN_VALUE because the negation overflows.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 24:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 25:
                JsonOptions Json = (JsonOptions) obj;
                Checks.checkNotNullParameter(Json, "$this$Json");
                // With encodeDefaults set, properties that hold their default values are still
                // written during serialization.
                Json.encodeDefaults = true;
                return unit;
            case 26:
                Attachment attachment = (Attachment) obj;
                Checks.checkNotNullParameter(attachment, "it");
                return attachment.name;
            case 27:
                ContextElement element = (ContextElement) obj;
                // Any element that is not a CoroutineDispatcher yields null.
                if (element instanceof CoroutineDispatcher) {
                    workElement = (CoroutineDispatcher) element;
                }
                // Returns the element cast to a dispatcher, or null.
                return workElement;
            case 28:
                // Kind 28 is the identity and returns its input as is.
                return obj;
            default:
                // Every kind above 28 takes this branch, which only checks the input for null and
                // returns Unit.
                SwipeableState swipeableState = (SwipeableState) obj;
                Checks.checkNotNullParameter(swipeableState, "<this>");
                return unit;
        }
    }
}
