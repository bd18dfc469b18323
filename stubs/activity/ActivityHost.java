// Stand-in for androidx.activity.ComponentActivity under a made-up name (androidx.activity is not served): an
// android.app.Activity; counter is the static the shrunk code reads before it wires back handling. As the real one
// does, it runs its back wiring (DeferredTask kind 3) when created: the observers in backDispatcher see the
// activity's creation, and the back observer then hands the platform's back dispatcher to dispatcher.
package activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import app.call.DeferredTask;
import java.util.ArrayList;

public class ActivityHost extends Activity {
    public static int counter;
    public final Observers backDispatcher = new Observers();
    public final Dispatcher dispatcher = new Dispatcher();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new DeferredTask(this, 3, dispatcher).run();
        super.onCreate(savedInstanceState);
        for (LifecycleEventObserver observer : backDispatcher) {
            observer.onStateChanged(null, Lifecycle.Event.ON_CREATE);
        }
    }

    /** The observers of the activity's creation. */
    public static final class Observers extends ArrayList<LifecycleEventObserver> {
        public void addCallback(LifecycleEventObserver observer) {
            add(observer);
        }
    }
}
