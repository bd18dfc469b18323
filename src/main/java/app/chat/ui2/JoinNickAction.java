/*
 * Runs one of two nick operations on a ClientSession when invoked; the constructor used decides
 * which one. Both paths first clear errorState and run the session calls inside a try that catches
 * any Throwable. When N3.m_2.a gives a non-null Throwable for the outcome, its message is stored
 * in messageState. Neither path lets a caught failure escape, and both return Unit.
 */
package app.chat.ui2;

import app.functional.Producer;

public final class JoinNickAction implements Producer {
    public final int mode;
    public final app.compose.MutableState errorState;
    public final app.sync.ClientSession client;
    public final String nick;
    public final app.compose.MutableState messageState;

    // Registers the nick
    public JoinNickAction(app.compose.MutableState errorState, app.sync.ClientSession client, String nick, app.compose.MutableState messageState) {
        // The two constructors differ only in parameter order, and that order is what sets mode 0
        // or 1.
        this.mode = 0;
        this.errorState = errorState;
        this.client = client;
        this.nick = nick;
        this.messageState = messageState;
    }

    // Switches to a nick the user already owns
    public JoinNickAction(String nick, app.sync.ClientSession client, app.compose.MutableState errorState, app.compose.MutableState messageState) {
        this.mode = 1;
        this.nick = nick;
        this.client = client;
        this.errorState = errorState;
        this.messageState = messageState;
    }

    @Override
    public final Object produce() {
        if (mode == 0) {
            final app.sync.ClientSession c = client;
            final String n = nick;

            kotlin.Unit unit = kotlin.Unit.INSTANCE;

            errorState.setValue(null);

            Object result;
            try {
                // On success result stays Unit; a throw from registerNick becomes a failure value
                // and does not propagate.
                c.registerNick(n);
                result = unit;
            } catch (Throwable throwable) {
                result = kotlin.ResultKt.createFailure(throwable);
            }
            Throwable error = N3.m_2.a(result);

            if (error != null) {

                // getMessage may return null, and then messageState is set to null.
                String message = error.getMessage();
                messageState.setValue(message);
            }
            return unit;
        } else {
            final String currentInput = nick;
            final app.sync.ClientSession c = client;
            final app.compose.MutableState eState = errorState;
            final app.compose.MutableState mState = messageState;

            eState.setValue(null);

            // Choosing the nick already in identity does nothing beyond clearing errorState.
            boolean isCurrent = kotlin.jvm.internal.Intrinsics.areEqual(
                    currentInput,
                    c.identity.nick
            );
            kotlin.Unit unit = kotlin.Unit.INSTANCE;

            if (!isCurrent) {
                Object result2;
                try {

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                            currentInput,
                            "nick"
                    );

                    // readyNickChange runs before the ownership check, so it runs even when the
                    // check then rejects the nick.
                    c.readyNickChange();

                    // Only nicks listed in ownBlockList() are accepted; any other nick throws an
                    // IllegalArgumentException, and its resolved text, saying the nick is not yet
                    // assigned to the user, ends up in messageState.
                    if (!c.ownBlockList().contains(currentInput)) {
                        String msg =
                                app.chat.ChatMessages.resolve(
                                        "Этот ник ещё не закреплён за вами");

                        throw new IllegalArgumentException(
                                msg.toString()
                        );
                    }

                    // Order matters: set the nick, save, then clear the pending nick. A throw
                    // skips the later steps, so a failing saveState leaves the new nick set and
                    // the pending nick still in place.
                    c.setNick(currentInput);
                    c.saveState();
                    c.setPendingNick(null);

                    result2 = unit;

                } catch (Throwable throwable) {
                    result2 = kotlin.ResultKt.createFailure(throwable);
                }

                Throwable error =
                        N3.m_2.a(result2);

                if (error != null) {
                    mState.setValue(error.getMessage());
                }
            }

            return unit;
        }
    }
}
