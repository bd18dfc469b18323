/*
 * Action that runs one of three synchronous operations on a ClientSession with the stored string,
 * chosen by kind, and reports through the shared busy state. Kind 1 clears busy and then revokes a
 * device link, passing any error thrown to z.c_2.j. The default kind sets busy to false and
 * applies a StateUpdater2 to the session store. Kind 0 prunes the ledger, publishes what is still
 * pending, refreshes the nick status and increments busy.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.sync.LedgerAmountMapper;
import app.sync.RequestMapper;
import app.sync.StateUpdater2;
import chain.sync.ChainState;
import com.velrotix.klich.common.ledger.Tx;

import java.util.List;

// kind 0 = refresh the ledger and nick status, 1 = revoke a device link, other kinds = accept a code
public final class NickActionTask
implements a4.a {
    public final int kind;
    public final ClientSession repo;
    public final String input;
    /**
     * The holder's type differs by kind: kind 1 writes null, the default kind writes false, and
     * kind 0 reads a Number and writes it back plus one. For kind 0 it must already hold a number.
     */
    public final F0.f0_2 busy;

    public NickActionTask(ClientSession state, String string, F0.f0_2 mutableState, int kind) {
        this.kind = kind;
        this.repo = state;
        this.input = string;
        this.busy = mutableState;
    }

    /**
     * This constructor always gives kind 1 and takes the state holder first.
     */
    public NickActionTask(F0.f0_2 mutableState, ClientSession state, String string) {
        this.kind = 1;
        this.busy = mutableState;
        this.repo = state;
        this.input = string;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 1: {
                this.busy.setValue(null);
                // Any Throwable from revoking is caught, so b() still returns the unit value; busy
                // has already been cleared before the call.
                try {
                    this.repo.revokeDeviceLink(this.input);
                } catch (Throwable throwable) {
                    z.c_2.j(throwable);
                }
                return N3.A_2.a;
            }
            default: {
                this.busy.setValue(Boolean.FALSE);
                ClientSession repo = this.repo;
                String code = this.input;
                b4.i_2.e(code, "code");
                // The code is wrapped in a StateUpdater2 with kind 2 and given to store.update as
                // a Function1.
                StateUpdater2 updater = new StateUpdater2(code, 2);
                repo.store.update((kotlin.jvm.functions.Function1) updater);
                return N3.A_2.a;
            }
            case 0: {
                ClientSession repo = this.repo;
                String nick = this.input;
                b4.i_2.e(nick, "nick");
                RequestMapper nickCtx = new RequestMapper(repo, nick, 0);
                LedgerAmountMapper poster = new LedgerAmountMapper(repo, 0);
                ChainState ledger = repo.ledger;
                // prune runs before pendingList() is read, so only transactions still pending
                // after pruning are published, with one publishTx call each in list order.
                ledger.prune(nickCtx, poster);
                List<Tx> toSend = (List<Tx>) ledger.pendingList();
                for (Tx tx : toSend) {
                    repo.transport.publishTx(tx);
                }
                repo.updateNickStatus();
                // The counter rises only after the status update, e.g. 4 becomes 5.
                this.busy.setValue(((Number) this.busy.getValue()).intValue() + 1);
                return N3.A_2.a;
            }
        }
    }
}
