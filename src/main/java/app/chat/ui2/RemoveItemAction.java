package app.chat.ui2;

import app.account.Account;
import app.core.Unit;
import app.functional.Producer;
import app.platform.Provider;

public final class RemoveItemAction implements Producer {
    public final int kind;
    public final Provider items;
    public final Account account;

    public RemoveItemAction(Provider provider, Account account, int kind) {
        this.kind = kind;
        this.items = provider;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same path: the account is removed from the provider.
        switch (this.kind) {
            case 0:
                this.items.remove(this.account);
                return Unit.INSTANCE;
            default:
                this.items.remove(this.account);
                return Unit.INSTANCE;
        }
    }
}
