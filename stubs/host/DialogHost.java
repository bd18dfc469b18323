// Stand-in for a library type under a made-up name whose identity the code does not show: what richtext.LazyTask's
// kind 1 (which nothing in the app builds) reads the dialog from.
package host;

public interface DialogHost {
    Session getSession();

    interface Session {
        dialog.ConfirmDialogKt dialog();
    }
}
