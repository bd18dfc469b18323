package app.chat.actions;

import app.sync.ClientSession;

/**
 * Kind 21: the "Убрать" button of a secondary nick gives the nick up.
 */
public final class ClaimNicknameAction implements a4.a {
    public final int kind;
    public final ClientSession repository;
    public final String nickname;

    public ClaimNicknameAction(ClientSession chatRepository, int i, String str) {
        this.kind = i;
        this.repository = chatRepository;
        this.nickname = str;
    }

    @Override
    public final Object b() {
        this.repository.releaseNick(this.nickname);
        return N3.A_2.a;
    }
}
