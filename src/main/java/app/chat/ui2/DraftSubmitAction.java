/*
 * Sends the current text in draftState to the ContactAddModel when invoked: mode 0 passes it to
 * handleInput, any other mode to resolveNick.
 */
package app.chat.ui2;

public final class DraftSubmitAction implements app.functional.Producer {
    public final int mode;
    public final app.account.ContactAddModel sink;
    public final app.compose.MutableState draftState;

    public DraftSubmitAction(app.account.ContactAddModel model, app.compose.MutableState state, int i) {
        this.mode = i;
        this.sink = model;
        this.draftState = state;
    }

    @Override
    public final Object produce() {
        if (mode == 0) {
            // Read at call time, so the latest draft is sent, not the text present at
            // construction.
            String value = (String) draftState.getValue();
            sink.handleInput(value);
        } else {
            String value = (String) draftState.getValue();
            sink.resolveNick(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
