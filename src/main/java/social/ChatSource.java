package social;

/**
 * One entry of the ChatStack: what the screen shows (the home tabs, a chat, a page, a post, a search,
 * media, a chat's info, the import sources, a new chat or a new group).
 */
public abstract class ChatSource {
}
