// Stand-in for the item provider lambda of the lazy list and pager (`itemProviderState::value`, a Kotlin property
// reference) under a made-up name: a real PropertyReference0Impl over the derived state that holds the item provider,
// so get() and invoke() give the state's current value. The first argument is the shrinker's variant (the list's and
// the pager's references are one class), the second the reference's flags.
package lazylist;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class StateProperty extends PropertyReference0Impl {
    public StateProperty(int variant, int flags, Class<?> owner, Object state, String name, String signature) {
        super(state, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return ((androidx.compose.runtime.State<?>) F0.n0_2.real(getBoundReceiver())).getValue();
    }
}
