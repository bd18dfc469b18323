package chatmodel;

/** @nick asks to become a contact. */
public final class ChatRequestNotice extends Notice {
    public final String nick;

    public ChatRequestNotice(String avatar, String nick) {
        super(avatar);
        this.nick = nick;
    }
}
