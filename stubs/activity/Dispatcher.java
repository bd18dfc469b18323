// Stand-in for androidx.activity's OnBackPressedDispatcher under a made-up name. Plain stand-in: it keeps the
// platform's back dispatcher that BackCallback hands it.
package activity;

import android.window.OnBackInvokedDispatcher;

public class Dispatcher {
    public OnBackInvokedDispatcher invokedDispatcher;

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        this.invokedDispatcher = invoker;
    }
}
