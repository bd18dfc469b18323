/*
 * A coroutine that sends a report for a post, by its id and reason, through checkNodeConnection
 * and writes a user-facing text to the output holder. Both the start and the resume sit inside one
 * try, so a failure on either pass lands in the same handler.
 */
package app.chat.ui2;

import app.i18n.Messages;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;
import uistate.MutableValueHolder;

/**
 * Reports a post to the moderators with the given reason. Success shows a confirmation, a failure
 * its message.
 */
public final class ModeratorNotifyTask extends T3.i_2 implements a4.e_2 {
    public int label;
    public final ClientSession api;
    public final Post post;
    public final String reason;
    public final MutableValueHolder output;

    public ModeratorNotifyTask(ClientSession api, Post post, String reason, MutableValueHolder output, R3.d_2 continuation) {
        super(2, continuation);
        this.api = api;
        this.post = post;
        this.reason = reason;
        this.output = output;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new ModeratorNotifyTask(this.api, this.post, this.reason, this.output, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ModeratorNotifyTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0:
                    z.c_2.z(obj);
                    this.label = 1;
                    if (this.api.checkNodeConnection(this.post.id, this.reason, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                case 1:
                    z.c_2.z(obj);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (java.util.concurrent.CancellationException e) {
            throw e;
        } catch (Throwable th) {
            // A failure without a message falls back to a fixed localized text, so the output
            // still gets a text to show.
            this.output.setValue(th.getMessage() != null ? th.getMessage() : Messages.localize("Нет связи с узлом"));
            return N3.A_2.a;
        }
        // This is reached only when the call finished without throwing, either directly or after a
        // resume.
        this.output.setValue(Messages.localize("Жалоба отправлена модераторам"));
        return N3.A_2.a;
    }
}
