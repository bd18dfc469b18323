package chatmodel;

/**
 * A banner over the main screen for something the session reported while the app is open: a message
 * (MessageNotice), a contact request (ChatRequestNotice), or a request the other side accepted
 * (AcceptedNotice). avatar is the peer id the banner's avatar is drawn from.
 */
public abstract class Notice {
    public final String avatar;

    protected Notice(String avatar) {
        this.avatar = avatar;
    }
}
