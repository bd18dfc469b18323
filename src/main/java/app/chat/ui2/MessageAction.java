package app.chat.ui2;

/**
 * The entries of a message's action menu (ChatMenuContent), handed to the menu's onAction.
 */
public enum MessageAction {
    REPLY,
    COPY,
    EDIT,
    FORWARD,
    DELETE_ME,
    DELETE_ALL
}
