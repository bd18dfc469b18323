/*
 * Callback object holding a session, a chat stack and an action code. Invoking b() finishes the
 * import sheet by passing those two objects to ImportSheet.finish.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import social.ChatStack;

public final class ActionRunner implements a4.a {
    public final int action;
    public final ClientSession viewModel;
    public final ChatStack sheet;

    public ActionRunner(ClientSession chatRepository, ChatStack chatStack, int action) {
        this.action = action;
        this.viewModel = chatRepository;
        this.sheet = chatStack;
    }

    @Override
    public final Object b() {
        // Every action value, including ones other than 0 and 1, makes the same ImportSheet.finish
        // call and returns Unit, so the action code does not change the outcome.
        switch (this.action) {
            case 0:
                ImportSheet.finish(this.viewModel, this.sheet);
                return Unit.INSTANCE;
            case 1:
                ImportSheet.finish(this.viewModel, this.sheet);
                return Unit.INSTANCE;
            default:
                ImportSheet.finish(this.viewModel, this.sheet);
                return Unit.INSTANCE;
        }
    }
}
