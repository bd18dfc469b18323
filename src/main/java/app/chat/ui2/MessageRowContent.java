/*
 * Renders one list row for a given index, with caseId choosing the row kind. Cases 0 to 2 draw a
 * Post through CommentsPanel.PostCard with a PostRemover callback, and case 3 draws a ChatMessage
 * through V0.a.Q after looking up the sender among the contact summaries. Every branch first folds
 * the caller's change bits for the item scope and the index into a dirty mask, and skips drawing
 * when that mask and composer.D() allow it.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.call.PlatformBridge;
import app.chat.ChatUi;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.Post;
import app.sync.ClientSession;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;
import app.model.ContactSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import textutil.StringsKt;
import social.ChatStack;

import java.util.Iterator;
import java.util.List;

public final class MessageRowContent extends Lambda implements Function4 {
    public final int caseId;
    public final List items;
    public final ClientSession session;
    public final Object state;
    public final ChatStack callbacks;
    public final Object listener;

    /**
     * Used for the post cases; callers must pass 0, 1 or 2, since any other id selects the message
     * branch, which casts state to State and listener to MutableState.
     */
    public MessageRowContent(List items, ClientSession session, PlatformBridge state, ChatStack callbacks, PostFeedCache listener, int caseId) {
        super(4);
        this.caseId = caseId;
        this.items = items;
        this.session = session;
        this.state = state;
        this.callbacks = callbacks;
        this.listener = listener;
    }

    /**
     * Fixes caseId 3: state holds the list of ContactSummary values searched for each message, and
     * listener holds a string that is trimmed and passed to V0.a.Q as its third argument.
     */
    public MessageRowContent(List items, ChatStack callbacks, MutableState state, ClientSession session, MutableState listener) {
        super(4);
        this.caseId = 3;
        this.items = items;
        this.callbacks = callbacks;
        this.state = state;
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        switch (caseId) {
            case 0: {
                m0.b_2 itemScope = (m0.b_2) o;
                int index = ((Number) o2).intValue();
                F0.r_2 composer = (F0.r_2) o3;
                int changed = ((Number) o4).intValue();
                int dirty = changed;
                // When changed has neither 2 nor 4 set, the item scope bits come from
                // composer.g(itemScope): 4 if it returns true, 2 otherwise. The index is handled
                // the same way with 32 or 16 from composer.e(index).
                if ((changed & 6) == 0) {
                    dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                }
                if ((0x30 & changed) == 0) {
                    dirty = dirty | (composer.e(index) ? 32 : 16);
                }
                // Skip the item when none of its inputs changed
                if ((0x93 & dirty) == 146 && composer.D()) {
                    composer.S();
                } else {
                    Post post = (Post) this.items.get(index);
                    composer.Y(-1518039147);
                    composer.Y(-1295893321);
                    // A new PostRemover is built only when composer.i(post) is true or
                    // composer.N() returns the F0.m_2.a marker, and it is then passed to
                    // composer.i0; otherwise the value returned by N is used as is.
                    boolean postChanged = composer.i(post);
                    Object remembered = composer.N();
                    if (postChanged || remembered == F0.m_2.a) {
                        remembered = new PostRemover((PostFeedCache) this.listener, post, 0);
                        composer.i0(remembered);
                    }
                    a4.a onRemove = (a4.a) remembered;
                    composer.q(false);
                    // Case 0 passes PostRemover mode 0 and change flags 25088; case 2 is identical
                    // except for mode 3 and its group keys.
                    CommentsPanel.PostCard(this.session, (PlatformBridge) this.state, this.callbacks, post, (PostFeedCache) this.listener, onRemove, false, false, composer, 25088, 192);
                    // Each composer.Y in a branch is matched by a later composer.q(false), so
                    // adding or removing one group call means changing its partner too.
                    composer.q(false);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                m0.b_2 itemScope = (m0.b_2) o;
                int index = ((Number) o2).intValue();
                F0.r_2 composer = (F0.r_2) o3;
                int changed = ((Number) o4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                }
                if ((0x30 & changed) == 0) {
                    dirty = dirty | (composer.e(index) ? 32 : 16);
                }
                if ((0x93 & dirty) == 146 && composer.D()) {
                    composer.S();
                } else {
                    Post post = (Post) this.items.get(index);
                    composer.Y(-2007670876);
                    composer.Y(-341856568);
                    PostFeedCache feedCache = (PostFeedCache) this.listener;
                    // Unlike cases 0 and 2, the remover here is also rebuilt when composer.g
                    // reports a change for the feed cache, and PostCard gets 512 instead of 25088.
                    boolean inputsChanged = composer.g(feedCache) | composer.i(post);
                    Object remembered = composer.N();
                    if (inputsChanged || remembered == F0.m_2.a) {
                        remembered = new PostRemover(feedCache, post, 1);
                        composer.i0(remembered);
                    }
                    a4.a onRemove = (a4.a) remembered;
                    composer.q(false);
                    CommentsPanel.PostCard(this.session, (PlatformBridge) this.state, this.callbacks, post, (PostFeedCache) this.listener, onRemove, false, false, composer, 512, 192);
                    composer.q(false);
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            case 2: {
                m0.b_2 itemScope = (m0.b_2) o;
                int index = ((Number) o2).intValue();
                F0.r_2 composer = (F0.r_2) o3;
                int changed = ((Number) o4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                }
                if ((0x30 & changed) == 0) {
                    dirty = dirty | (composer.e(index) ? 32 : 16);
                }
                if ((0x93 & dirty) == 146 && composer.D()) {
                    composer.S();
                } else {
                    Post post = (Post) this.items.get(index);
                    composer.Y(1607606987);
                    composer.Y(-1887802687);
                    boolean postChanged = composer.i(post);
                    Object remembered = composer.N();
                    if (postChanged || remembered == F0.m_2.a) {
                        remembered = new PostRemover((PostFeedCache) this.listener, post, 3);
                        composer.i0(remembered);
                    }
                    a4.a onRemove = (a4.a) remembered;
                    composer.q(false);
                    CommentsPanel.PostCard(this.session, (PlatformBridge) this.state, this.callbacks, post, (PostFeedCache) this.listener, onRemove, false, false, composer, 25088, 192);
                    composer.q(false);
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            }
            default: {
                m0.b_2 itemScope = (m0.b_2) o;
                int index = ((Number) o2).intValue();
                F0.r_2 composer = (F0.r_2) o3;
                int changed = ((Number) o4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                }
                if ((0x30 & changed) == 0) {
                    dirty = dirty | (composer.e(index) ? 32 : 16);
                }
                if ((0x93 & dirty) == 146 && composer.D()) {
                    composer.S();
                } else {
                    ChatMessage msg = (ChatMessage) this.items.get(index);
                    composer.Y(653434215);
                    // Linear search for the first ContactSummary whose contact peerId equals the
                    // message chatId; Intrinsics.areEqual also treats two nulls as equal. The list
                    // is scanned again for every row drawn.
                    Iterator iterator = ((List) ((State) this.state).getValue()).iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        Object element = iterator.next();
                        if (Intrinsics.areEqual(((ContactSummary) element).contact.peerId, msg.chatId)) {
                            found = element;
                            break;
                        }
                    }
                    ContactSummary matched = (ContactSummary) found;
                    Contact contact = matched != null ? matched.contact : null;
                    // With a matching contact the label comes from ChatUi.displayNameFor with the
                    // own peer id; without one it is the chatId passed through StringsKt.z1 with
                    // 8.
                    String senderLabel = contact != null ? ChatUi.displayNameFor(this.session.getOwnPeerId(), contact) : StringsKt.z1(8, msg.chatId);
                    String text = msg.text;
                    // listener must hold a non-null String, since it is cast and trimmed on every
                    // row.
                    String myId = StringsKt.trim((String) ((MutableState) this.listener).getValue()).toString();
                    // Text is shown only for type "text" with non-null text. Otherwise the media
                    // label from MediaLabels.label is used, and an empty string when there is no media or
                    // no label.
                    String displayText = text != null && Intrinsics.areEqual(msg.type, "text") ? text : null;
                    if (displayText == null) {
                        MediaRef mediaRef = msg.media;
                        String str = mediaRef != null ? app.media.MediaLabels.INSTANCE.label(mediaRef) : null;
                        displayText = str != null ? str : "";
                    }
                    composer.Y(1129469022);
                    ChatStack callbacks = this.callbacks;
                    // The ContactActions click callback is rebuilt when composer.i reports a
                    // change for either the callbacks or the message, with the same N and i0 steps
                    // as the post cases.
                    boolean inputsChanged = composer.i(callbacks) | composer.i(msg);
                    Object remembered = composer.N();
                    if (inputsChanged || remembered == F0.m_2.a) {
                        remembered = new ContactActions(callbacks, msg);
                        composer.i0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.q(false);
                    // Passes the sender label, the chosen text, the trimmed id string, and the
                    // message timestamp and mine flag, plus the click callback.
                    V0.a.Q(senderLabel, displayText, myId, msg.timestamp, msg.mine, onClick, composer, 0);
                    composer.q(false);
                }
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            }
        }
    }
}
