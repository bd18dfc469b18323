package social;

/** A new chat: the contacts and adding one by nick, link or code. */
public final class NewChatRoute extends ChatSource {
    public static final NewChatRoute INSTANCE = new NewChatRoute();

    private NewChatRoute() {
    }

    @Override
    public String toString() {
        return "NewChatRoute";
    }
}
