/*
 * Packs four no-argument UI actions into one class: kind picks the branch in invoke, and the three
 * Object fields are cast to what that branch needs. Branches 0 to 2 move a message or selection
 * between Compose states or push a chat route, any other kind starts a GIF download, and b
 * forwards to invoke.
 */
package app.chat.ui2;

import app.account.FileSelectionModel;
import app.account.GifDownload;
import app.account.ViewState;
import app.chat.MessageItem;
import androidx.compose.runtime.MutableState;
import com.velrotix.klich.common.model.GifItem;
import com.velrotix.klich.data.model.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import social.Chat;
import social.ChatStack;

public final class ChatActionTask implements a4.a {
    public final int kind;
    public final Object bus;
    public final Object selected;
    public final Object state;

    public ChatActionTask(ChatStack bus, MessageItem selected, MutableState state) {
        this.kind = 1;
        this.bus = bus;
        this.selected = selected;
        this.state = state;
    }

    /**
     * Stores obj2 in state and obj3 in selected, the reverse of the field order, so the state-like
     * argument goes second.
     */
    public ChatActionTask(Object obj, Object obj2, Object obj3, int n) {
        this.kind = n;
        this.bus = obj;
        this.state = obj2;
        this.selected = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.state).setValue((ChatMessage) this.bus);
                ((MutableState) this.selected).setValue(null);
                return Unit.INSTANCE;
            // Clears state, then pushes a Chat route for the selected item's peer with no message
            // id.
            case 1:
                ((MutableState) this.state).setValue(null);
                Chat route = new Chat(((MessageItem) this.selected).contact.peerId, null);
                ((ChatStack) this.bus).push(route);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.state).setValue(null);
                ((MutableState) this.selected).setValue((MessageItem) this.bus);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 or 2 lands here; the casts throw ClassCastException if
            // the fields hold other types.
            default:
                FileSelectionModel files = (FileSelectionModel) this.bus;
                GifItem item = (GifItem) this.state;
                Function0 done = (Function0) this.selected;
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(done, "onDone");
                files.status.g(null, ViewState.LOADING);
                m4.C_2.u(files.scope, null, null, new GifDownload(files, item, done, null), 3);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object b() {
        return invoke();
    }
}
