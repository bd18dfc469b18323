// Stand-in for androidx.compose.runtime's top-level functions under their made-up names (see F0.d_2, whose shrunk
// names it inherits): Updater.set (set, update, setNodeValue, ...), invalidApplier, updateChangedFlags, the state
// factories, the effects, rememberCoroutineScope's scope (createScope), CompositionLocalProvider (provide, ...).
// The other holder names (runtime.Updater, app.compose.ComposeNodes, ...) are its subclasses.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public class ComposeNodes extends F0.d_2 {
    // Updater.set

    public static void set(Object composer, Object setter, Object value) {
        a0(composer, setter, value);
    }

    public static void update(Object composer, Object setter, Object value) {
        a0(composer, setter, value);
    }

    public static void setNodeValue(Object composer, Object setter, Object value) {
        a0(composer, setter, value);
    }

    public static void setNodeProperty(Object composer, Object setter, Object value) {
        a0(composer, setter, value);
    }

    public static void applySetter(Object composer, Object setter, Object value) {
        a0(composer, setter, value);
    }

    // invalidApplier

    public static void invalidApplier() {
        K();
    }

    public static void throwInvalidApplier() {
        K();
    }

    public static void composeError() {
        K();
    }

    public static void invalidCompositionError() {
        K();
    }

    public static int updateChangedFlags(int flags) {
        return d0(flags);
    }

    // States

    public static F0.n0_2 mutableStateOf(Object value, Object policy) {
        return Q(value, policy);
    }

    public static F0.k0_2 mutableIntStateOf(int value) {
        return O(value);
    }

    public static F0.n0_2 derivedStateOf(Object calculation) {
        return G(calculation);
    }

    public static F0.n0_2 derivedStateOf(Object policy, Object calculation) {
        return new F0.n0_2(SnapshotStateKt.derivedStateOf(F0.Z_2.real(policy), (Function0<Object>) calculation));
    }

    public static F0.n0_2 rememberUpdatedState(Object value, Object composer) {
        return new F0.n0_2(SnapshotStateKt.rememberUpdatedState(value, (Composer) composer, 0));
    }

    public static F0.n0_2 produceState(Object initial, Object key, Object producer, Object composer, int changed) {
        return S(initial, key, producer, composer, changed);
    }

    /** StateFlow.collectAsState(). */
    public static F0.n0_2 collectAsState(Object flow, Object composer) {
        return w(flow, composer);
    }

    public static F0.n0_2 collectState(Object flow, Object composer) {
        return collectAsState(flow, composer);
    }

    // Effects and scopes

    public static void launchedEffect(Object composer, Object block, Object key) {
        f(composer, block, key);
    }

    public static void launchEffect(Object composer, Object block, Object key) {
        f(composer, block, key);
    }

    public static void sideEffect(Object effect, Object composer) {
        h(effect, composer);
    }

    public static r4.c_2 createScope(Object composer) {
        return B(composer);
    }

    public static r4.c_2 currentKey(Object composer) {
        return B(composer);
    }

    // CompositionLocalProvider

    public static void provide(Object value, Object content, Object composer, int changed) {
        a(value, content, composer, changed);
    }

    public static void provideAll(Object[] values, Object content, Object composer, int changed) {
        // The caller's changed flags are dropped and 0 is passed, so CompositionLocalProvider gets
        // no stability information from the caller, unlike a direct call to the real function,
        // where the caller passes its own flags.
        CompositionLocalKt.CompositionLocalProvider(ProvidedValue.real(values), N0.b_2.content(content), (Composer) composer, 0);
    }

    public static void provideLocals(Object[] values, Object content, Object composer, int changed) {
        provideAll(values, content, composer, changed);
    }
}
