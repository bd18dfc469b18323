package app.chat;

/**
 * How many import sources are waiting; above zero the sources screen is offered (SendIfPendingCoroutine).
 */
public final class MessageCounts {
    public final int count;

    public MessageCounts(int count) {
        this.count = count;
    }
}
