// Stand-in for androidx.compose.runtime's top-level functions under their shrunk name (the shrinker merged
// them into one class): Updater.set (a0), invalidApplier (K), updateChangedFlags (d0), mutableStateOf (Q, R) and its
// int/long kinds (O, P), currentCompositeKeyHash (I), the effects (LaunchedEffect f/g, DisposableEffect c,
// SideEffect h), createCompositionCoroutineScope (B), derivedStateOf (G), produceState (S, T),
// StateFlow.collectAsState (w) and CompositionLocalProvider (a). Each hands on to
// the real runtime; blocks of the code's own get the wrappers it casts to (the adapter composer, r4.c_2 scopes).
package F0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class d_2 {
    /** Updater.set: writes the value into the node when it is new (or the node is being inserted). */
    public static void a0(Object composer, Object setter, Object value) {
        Composer c = (Composer) composer;
        Object real = unwrap(value);
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), real)) {
            c.updateRememberedValue(real);
            c.apply(real, (Function2) setter);
        }
    }

    /**
     * The real value behind a wrapper the code holds (locals, modifiers, states, policies, and every other stand-in
     * that wraps a real object in its public field real); anything else as it is.
     */
    public static Object unwrap(Object value) {
        if (value instanceof R0.q_2) {
            return ((R0.q_2) value).real;
        }
        if (value instanceof r0_2) {
            return ((r0_2) value).real;
        }
        if (value instanceof n0_2) {
            return ((n0_2) value).real;
        }
        if (value == null || value instanceof r_2 || value instanceof N0.b_2) {
            return value;
        }
        java.lang.reflect.Field field = REAL.get(value.getClass());
        if (field == null) {
            return value;
        }
        try {
            return field.get(value);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** A stand-in's public final field real (none for classes that are not built with the stand-ins). */
    private static final ClassValue<java.lang.reflect.Field> REAL = new ClassValue<>() {
        @Override
        protected java.lang.reflect.Field computeValue(Class<?> type) {
            if (type.getProtectionDomain().getCodeSource() == null
                    || !type.getProtectionDomain().getCodeSource().equals(d_2.class.getProtectionDomain().getCodeSource())) {
                return null;
            }
            try {
                java.lang.reflect.Field field = type.getField("real");
                return java.lang.reflect.Modifier.isFinal(field.getModifiers()) ? field : null;
            } catch (NoSuchFieldException ex) {
                return null;
            }
        }
    };

    public static void K() {
        ComposablesKt.invalidApplier();
    }

    public static int d0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static n0_2 Q(Object value, Object policy) {
        return new n0_2(SnapshotStateKt.mutableStateOf(value, Z_2.real(policy)));
    }

    public static n0_2 R(Object value) {
        return Q(value, Z_2.f);
    }

    public static k0_2 O(int value) {
        return new k0_2(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    public static l0_2 P(long value) {
        return new l0_2(SnapshotLongStateKt.mutableLongStateOf(value));
    }

    public static int I(Object composer) {
        return ((Composer) composer).getCompoundKeyHash();
    }

    public static void f(Object composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, effect(block), (Composer) composer, 0);
    }

    public static void g(Object key1, Object key2, Object block, Object composer) {
        EffectsKt.LaunchedEffect(key1, key2, effect(block), (Composer) composer, 0);
    }

    /** DisposableEffect: the code's block is handed the scope as F0.L_2. */
    public static void c(Object key, Object effect, Object composer) {
        Function1<androidx.compose.runtime.DisposableEffectScope, DisposableEffectResult> block =
                scope -> (DisposableEffectResult) ((Function1) effect).invoke(L_2.INSTANCE);
        EffectsKt.DisposableEffect(key, block, (Composer) composer, 0);
    }

    public static void h(Object effect, Object composer) {
        EffectsKt.SideEffect((Function0<Unit>) effect, (Composer) composer, 0);
    }

    public static r4.c_2 B(Object composer) {
        return r4.c_2.of(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, (Composer) composer));
    }

    public static n0_2 G(Object calculation) {
        return new n0_2(SnapshotStateKt.derivedStateOf((Function0<Object>) calculation));
    }

    public static n0_2 S(Object initial, Object key, Object producer, Object composer, int changed) {
        return new n0_2(SnapshotStateKt.produceState(initial, key, effect(producer), (Composer) composer, 0));
    }

    public static n0_2 T(Object initial, Object key1, Object key2, Object producer, Object composer, int changed) {
        return new n0_2(SnapshotStateKt.produceState(initial, key1, key2, effect(producer), (Composer) composer, 0));
    }

    /** StateFlow.collectAsState(). */
    public static n0_2 w(Object flow, Object composer) {
        return new n0_2(SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow<?>) unwrap(flow),
                EmptyCoroutineContext.INSTANCE, (Composer) composer, 0, 0));
    }

    /** CompositionLocalProvider with one value (a runtime.ProvidedValue or a real one). */
    public static void a(Object value, Object content, Object composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(runtime.ProvidedValue.real(value), N0.b_2.content(content),
                (Composer) composer, 0);
    }

    /**
     * A suspend block of the code's own, handed the scope wrapper in place of the real scope (a produceState scope as it
     * is) and a continuation it can cast (see r4.c_2.block).
     */
    public static Function2 effect(Object block) {
        Function2 wrapped = r4.c_2.block(block);
        return (scope, continuation) -> scope instanceof androidx.compose.runtime.ProduceStateScope
                ? ((Function2) block).invoke(scope, R3.ContinuationWrapper.arg(continuation)) : wrapped.invoke(scope, continuation);
    }
}
