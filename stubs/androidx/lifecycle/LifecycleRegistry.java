// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime is not served here): holds
// the current state (c, its shrunk name, which app/mesh reads) and moves each observer through the
// events between its state and the current one, in order. Used on one thread, as the real one.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    public Lifecycle.State c = Lifecycle.State.INITIALIZED;
    private final Map<LifecycleObserver, ObserverState> observers = new LinkedHashMap<>();
    private final LifecycleOwner owner;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverState entry = new ObserverState(observer, c == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED);
        observers.put(observer, entry);
        entry.moveTo(c);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return c;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        Lifecycle.State next = event.getTargetState();
        if (next == c) {
            return;
        }
        c = next;
        for (ObserverState entry : new ArrayList<>(observers.values())) {
            if (observers.containsKey(entry.observer)) {
                entry.moveTo(next);
            }
        }
    }

    private final class ObserverState {
        final LifecycleObserver observer;
        final LifecycleEventObserver target;
        Lifecycle.State state;

        ObserverState(LifecycleObserver observer, Lifecycle.State state) {
            this.observer = observer;
            this.target = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }

        void moveTo(Lifecycle.State goal) {
            while (state.compareTo(goal) < 0) {
                Lifecycle.Event event = Lifecycle.Event.upFrom(state);
                state = event.getTargetState();
                target.onStateChanged(owner, event);
            }
            while (state.compareTo(goal) > 0) {
                Lifecycle.Event event = Lifecycle.Event.downFrom(state);
                state = event.getTargetState();
                target.onStateChanged(owner, event);
            }
        }
    }
}
