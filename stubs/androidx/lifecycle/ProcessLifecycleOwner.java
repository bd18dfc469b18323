// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process is not served here)
// under the shrunk names app/mesh reads: h is the process's owner, f its registry (lifecycle-runtime's
// own, with f.c the state). After init (what ProcessLifecycleInitializer does at startup) it follows the app's
// activities: STARTED while one is started, RESUMED while one is resumed, back to CREATED when
// the last one stops (the real one waits 700 ms for a configuration change; this one does not).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner h = new ProcessLifecycleOwner();
    public final Registry f = new Registry(this);
    private Application app;
    private int started;
    private int resumed;

    public static LifecycleOwner get() {
        return h;
    }

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }

    public static void init(Context context) {
        h.attach((Application) context.getApplicationContext());
    }

    // Once per Application (a test run makes a new one for each test).
    private void attach(Application app) {
        if (this.app == app) {
            return;
        }
        this.app = app;
        started = 0;
        resumed = 0;
        f.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (++started == 1) {
                    f.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (++resumed == 1) {
                    f.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (--resumed == 0) {
                    f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0) {
                    f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The real registry, with its state also in c, the field app/mesh reads. */
    public static final class Registry extends LifecycleRegistry {
        public Lifecycle.State c = Lifecycle.State.INITIALIZED;

        Registry(LifecycleOwner owner) {
            super(owner);
        }

        @Override
        public void handleLifecycleEvent(Lifecycle.Event event) {
            super.handleLifecycleEvent(event);
            c = getCurrentState();
        }
    }
}
