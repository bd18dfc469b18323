package chatmodel;

/** @nick accepted our contact request. */
public final class AcceptedNotice extends Notice {
    public final String nick;

    public AcceptedNotice(String avatar, String nick) {
        super(avatar);
        this.nick = nick;
    }
}
