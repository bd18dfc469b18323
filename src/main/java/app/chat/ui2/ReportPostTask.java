/*
 * Runs as a suspending block that sends the post's text to the id held in text and then pushes a
 * Chat for that same id onto the stack. The send runs through ClientSession.sendText on
 * Dispatchers.IO while m is suspended, and label 1 marks the resumed step. The send and the resume
 * share one try, so any throwable from either one skips the push and puts its message into output.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.sync.ClientSession;
import com.velrotix.klich.common.model.Post;
import social.Chat;
import social.ChatStack;

/**
 * Forwards a post to the chosen contact (off the main thread) and opens that chat once it went
 * out. A failure shows its message (a null message clears the error).
 */
public final class ReportPostTask extends T3.i_2 implements a4.e_2 {
    /**
     * m sets this to 1 before suspending, so the resume skips the send and goes straight to the
     * push.
     */
    public int label;
    public final ClientSession api;
    public final Post post;
    /**
     * Despite its name, this holds the receiver's id: sendText gets it as the address, and the
     * Chat opened afterwards uses it.
     */
    public final String text;
    public final ChatStack sink;
    public final MutableState output;

    public ReportPostTask(ClientSession api, Post post, String text, ChatStack sink, MutableState output, R3.d_2 continuation) {
        super(2, continuation);
        this.api = api;
        this.post = post;
        this.text = text;
        this.sink = sink;
        this.output = output;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new ReportPostTask(this.api, this.post, this.text, this.sink, this.output, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ReportPostTask) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        try {
            switch (this.label) {
                case 0: {
                    z.c_2.z(obj);
                    final ClientSession api = this.api;
                    final Post post = this.post;
                    final String to = this.text;
                    this.label = 1;
                    // Only post.text is passed, with null as the third argument. The body runs on
                    // the IO dispatcher while this block waits for it.
                    if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function2) (scope, continuation) -> api.sendText(to, post.text, null, (kotlin.coroutines.Continuation) continuation), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                }
                case 1:
                    z.c_2.z(obj);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable th) {
            // Returning here skips the push below, so a failed send opens no chat.
            this.output.setValue(th.getMessage());
            return N3.A_2.a;
        }
        // Reached only after the send returned without throwing; its result is not checked.
        this.sink.push(new Chat(this.text, null));
        return N3.A_2.a;
    }
}
