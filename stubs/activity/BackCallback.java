// Stand-in for ComponentActivity's back-invoker observer under a made-up name: a real androidx.lifecycle observer
// that, once the activity is created, hands the activity's OnBackInvokedDispatcher (API 33+) to the dispatcher.
package activity;

import android.app.Activity;
import android.os.Build;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class BackCallback implements LifecycleEventObserver {
    public final Dispatcher dispatcher;
    public final Activity activity;

    public BackCallback(Dispatcher dispatcher, Activity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
