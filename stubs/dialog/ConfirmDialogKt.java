// Stand-in for a library dialog type under a made-up name whose identity the code does not show: the one call made on
// it (richtext.LazyTask's kind 1, which nothing in the app builds).
package dialog;

public interface ConfirmDialogKt {
    void setTimeout(long timeout);
}
