package chatmodel;

/** A message arrived in the chat peerId (a contact's peer id or a group's chat id): title and a preview. */
public final class MessageNotice extends Notice {
    public final String peerId;
    public final String title;
    public final String text;

    public MessageNotice(String avatar, String peerId, String title, String text) {
        super(avatar);
        this.peerId = peerId;
        this.title = title;
        this.text = text;
    }
}
