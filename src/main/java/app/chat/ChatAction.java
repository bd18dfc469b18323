package app.chat;

/**
 * A chat action run in the background whose failure is dropped (SafeInvokeCoroutine).
 */
public interface ChatAction {
    Object perform();
}
