package app.chat.ui2;

import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;
import kotlin.coroutines.Continuation;
import social.Chat;
import social.ChatStack;

/**
 * Forwarding a post from the contact picker. As the picker's callback it receives the chosen chat's
 * id: the picker closes and a job in scope (this class again, as its coroutine body) sends the
 * post's text to that chat, then opens it. A failure's message goes to the card's status line.
 */
public final class ForwardAction extends T3.i_2 implements a4.c_2, a4.e_2 {
    public final m4.A_2 scope;
    public final F0.f0_2 pickerShown;
    public final ClientSession repository;
    public final Post post;
    public final ChatStack chatStack;
    public final F0.f0_2 statusText;
    public final String chatId;
    public int label;

    public ForwardAction(m4.A_2 scope, F0.f0_2 pickerShown, ClientSession repository, Post post, ChatStack chatStack, F0.f0_2 statusText) {
        this(scope, pickerShown, repository, post, chatStack, statusText, null, null);
    }

    public ForwardAction(m4.A_2 scope, F0.f0_2 pickerShown, ClientSession repository, Post post, ChatStack chatStack, F0.f0_2 statusText,
            String chatId, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.pickerShown = pickerShown;
        this.repository = repository;
        this.post = post;
        this.chatStack = chatStack;
        this.statusText = statusText;
        this.chatId = chatId;
    }

    @Override
    public final Object g(Object obj) {
        String peerId = (String) obj;
        b4.i_2.e(peerId, "peerId");
        this.pickerShown.setValue(Boolean.FALSE);
        m4.C_2.u(this.scope, null, null, new ForwardAction(this.scope, this.pickerShown, this.repository, this.post, this.chatStack,
                this.statusText, peerId, null), 3);
        return N3.A_2.a;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ForwardAction) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new ForwardAction(this.scope, this.pickerShown, this.repository, this.post, this.chatStack, this.statusText, this.chatId,
                continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        Throwable failure;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                try {
                    this.label = 1;
                    Object sent = this.repository.sendText(this.chatId, this.post.text, null, this);
                    if (sent == suspended) {
                        return suspended;
                    }
                    failure = null;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            case 1:
                failure = N3.m_2.a(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (failure != null) {
            this.statusText.setValue(failure.getMessage());
        } else {
            this.chatStack.push(new Chat(this.chatId, null));
        }
        return N3.A_2.a;
    }
}
