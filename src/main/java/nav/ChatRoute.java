package nav;

import java.util.Objects;

/** A chat: a direct chat, or a group's (a group id). */
public final class ChatRoute implements Route {
    public final String chatId;

    public ChatRoute(String chatId) {
        this.chatId = chatId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChatRoute)) {
            return false;
        }
        ChatRoute other = (ChatRoute) o;
        return Objects.equals(chatId, other.chatId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(chatId);
    }
}
