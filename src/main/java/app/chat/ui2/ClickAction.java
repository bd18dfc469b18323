/*
 * Packs several click handlers into one class: a constructor fixes variant and fills four untyped
 * slots, and b() later casts those slots back according to variant, then either writes state
 * holders directly or hands a new task to a launcher. Because the slots are Object, a value placed
 * in the wrong slot only fails with a ClassCastException when b() runs, not when the handler is
 * built. Every branch returns N3.A_2.a.
 */
package app.chat.ui2;

import app.model.ButtonData;
import com.velrotix.klich.common.model.ContactCard;
import com.velrotix.klich.common.model.Post;
import com.velrotix.klich.stickers.StickerPack;
import app.util.FlowUtils;
import social.ChatStack;
import app.sync.ClientSession;

import java.util.Map;

public final class ClickAction implements a4.a {
    public final int variant;
    /**
     * Which slot holds which value differs by constructor; for example variant 7 keeps the peer id
     * in second and the cache in fourth, while variant 1 keeps the string in fourth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ClickAction(ClientSession repository, String peerId, PostFeedCache store, F0.f0_2 followed) {
        this.variant = 7;
        this.first = repository;
        this.second = peerId;
        this.fourth = store;
        this.third = followed;
    }

    public ClickAction(ClientSession repository, String value, r4.c_2 scope, F0.f0_2 state) {
        this.variant = 1;
        this.first = repository;
        this.fourth = value;
        this.second = scope;
        this.third = state;
    }

    public ClickAction(P0.q_2 items, F0.f0_2 text, F0.f0_2 selection, F0.f0_2 flag) {
        this.variant = 5;
        this.first = items;
        this.third = text;
        this.second = selection;
        this.fourth = flag;
    }

    /**
     * Generic constructor for variants without a dedicated one, such as 0, 2, 4 and any value past
     * 7 that reaches the default branch; the caller must pass objects in the slot order that
     * branch casts.
     */
    public ClickAction(Object state, Object composedNodeLayout, Object constraints, Object transform, int i) {
        this.variant = i;
        this.first = state;
        this.second = composedNodeLayout;
        this.third = constraints;
        this.fourth = transform;
    }

    public ClickAction(m4.A_2 scope, F0.f0_2 flag, ClientSession repository, Post post) {
        this.variant = 6;
        this.second = scope;
        this.third = flag;
        this.first = repository;
        this.fourth = post;
    }

    public ClickAction(r4.c_2 scope, ClientSession repository, F0.f0_2 inputState, F0.f0_2 otherState) {
        this.variant = 3;
        this.second = scope;
        this.first = repository;
        this.third = inputState;
        this.fourth = otherState;
    }

    @Override
    public final Object b() {
        N3.A_2 unit = N3.A_2.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0: {
                // The callback in first runs only while this flag holds true, and the flag is
                // cleared right after, so a repeated click skips the callback until something sets
                // it again; the FadeInJob is handed to m4.C_2.u either way.
                F0.f0_2 mutableState = (F0.f0_2) third;
                if ((Boolean) mutableState.getValue()) {
                    ((a4.a) first).b();
                }
                mutableState.setValue(Boolean.FALSE);
                f0.d_2 animatable = (f0.d_2) fourth;
                m4.C_2.u((m4.A_2) second, null, null, new FadeInJob(animatable, null), 3);
                return unit;
            }
            case 1: {
                ClientSession chatRepository = (ClientSession) first;
                String str = (String) fourth;
                FlowUtils.launchTracked((m4.A_2) second, (F0.f0_2) third, new ActionTask(chatRepository, str, null, 0));
                return unit;
            }
            case 2: {
                // No task is started when the button carries no contact card; the click still
                // returns normally.
                ContactCard contactCard = ((ButtonData) first).card;
                if (contactCard != null) {
                    m4.C_2.u((m4.A_2) second, null, null, new ContactCardSendTask((ClientSession) third, contactCard, (ChatStack) fourth, null), 3);
                }
                return unit;
            }
            case 3: {
                m4.C_2.u((m4.A_2) second, null, null, new InputSubmitTask((ClientSession) first, (F0.f0_2) third, (F0.f0_2) fourth, null), 3);
                return unit;
            }
            case 4: {
                String authorId = ((Post) fourth).author;
                SubscriptionCallback callback = new SubscriptionCallback(10);
                ((PostFeedCache) first).toggleSubscription((r4.c_2) second, (ClientSession) third, authorId, callback);
                return unit;
            }
            // Resets everything in one pass: the text becomes empty, the list in first is cleared,
            // the selection becomes null and the flag false.
            case 5: {
                ((F0.f0_2) third).setValue("");
                ((P0.q_2) first).clear();
                ((F0.f0_2) second).setValue(null);
                ((F0.f0_2) fourth).setValue(Boolean.FALSE);
                return unit;
            }
            case 6: {
                // The flag is set to false before the complaint task is handed off.
                CommentsPanel.setFlag((F0.f0_2) third, false);
                m4.C_2.u((m4.A_2) second, null, null, new CommentComplaintTask((ClientSession) first, (Post) fourth, null), 3);
                return unit;
            }
            case 7: {
                Map emptyMap = ChatUtils.EmptyMap;
                F0.f0_2 mutableState2 = (F0.f0_2) third;
                boolean followed = (Boolean) mutableState2.getValue();
                ClientSession chatRepository2 = (ClientSession) first;
                String str3 = (String) second;
                // The call is chosen from the value read before the toggle; for example a stored
                // true calls followPeer, and then the state flips to false.
                if (followed) {
                    chatRepository2.followPeer(str3);
                } else {
                    chatRepository2.separate(str3);
                }
                mutableState2.setValue(!(Boolean) mutableState2.getValue());
                // Adjust the cached subscriber count, never below zero
                String str4 = "sub:" + str3;
                P0.t_2 counts = ((PostFeedCache) fourth).counts;
                Integer current = (Integer) counts.get(str4);
                // The delta follows the flipped value, +1 when it is now true and -1 when false,
                // and a missing key counts as 0; for example a missing "sub:p1" becomes 1 on a
                // flip to true, while a stored 0 plus -1 gives -1 and is written as 0.
                int i2 = (current != null ? current.intValue() : 0)
                        + (!((Boolean) mutableState2.getValue()).booleanValue() ? -1 : 1);
                counts.put(str4, i2 >= 0 ? i2 : 0);
                return unit;
            }
            default: {
                StickerPack stickerPack = (StickerPack) first;
                // When b4.i_2.a returns true for the pack owner and the session's own peer id, the
                // pack id goes into the third state, otherwise into the fourth; exactly one of the
                // two is written per click.
                boolean ownPack = b4.i_2.a(stickerPack.owner, ((ClientSession) second).getOwnPeerId());
                String packId = stickerPack.id;
                if (ownPack) {
                    ((F0.f0_2) third).setValue(packId);
                } else {
                    ((F0.f0_2) fourth).setValue(packId);
                }
                return unit;
            }
        }
    }
}
