// Stand-in for androidx.compose.runtime.Composer under its shrunk name: the one adapter that wraps the real
// composer. Its other names (runtime.Composer, app.runtime.UiComposer, ...) are its superclasses, and it is a
// real Composer too, so real composables take it as it is. Each call is handed on to the real composer, and the
// fields the code reads (O/inserting, P/compoundKeyHash, a/applier) are brought up to date after it. The real
// runtime calls the code back with its own composer: of(...) gives the adapter for it.
package F0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class r_2 extends runtime.UiComposer implements androidx.compose.runtime.Composer, Composer {
    private static final Map<androidx.compose.runtime.Composer, r_2> ADAPTERS = Collections.synchronizedMap(new WeakHashMap<>());

    public boolean O;
    public int P;
    public e_2 a;
    public final androidx.compose.runtime.Composer real;
    private final e_2 applierRef;

    private r_2(androidx.compose.runtime.Composer real) {
        this.real = real;
        this.applierRef = new e_2(real.getApplier());
        sync();
    }

    /** The adapter for a composer the real runtime hands over (or the adapter itself). */
    public static r_2 of(Object composer) {
        if (composer instanceof r_2) {
            return ((r_2) composer).sync();
        }
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        r_2 adapter = ADAPTERS.get(c);
        if (adapter == null) {
            adapter = new r_2(c);
            ADAPTERS.put(c, adapter);
        }
        return adapter.sync();
    }

    /** Brings the fields up to date with the real composer. */
    public r_2 sync() {
        boolean inserting = real.getInserting();
        int hash = real.getCompoundKeyHash();
        O = inserting;
        P = hash;
        a = applierRef;
        keep(inserting, hash, applierRef);
        return this;
    }

    // The shrunk names.

    @Override
    public boolean D() {
        return getSkipping();
    }

    @Override
    public void S() {
        skipToGroupEnd();
    }

    public void Y(int key) {
        startReplaceGroup(key);
    }

    public void q(boolean node) {
        end(node);
    }

    public void t() {
        end(false);
    }

    public void s() {
        end(true);
    }

    public Object N() {
        Object value = real.rememberedValue();
        // Where the real Composer gives Composer.Empty, this gives Z_2.EMPTY. Unlike
        // rememberedValue below, it does so whatever class is calling, so Kotlin callers of this
        // name also get Z_2.EMPTY.
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? Z_2.EMPTY : value;
    }

    public void i0(Object value) {
        updateRememberedValue(value);
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean i(Object value) {
        return changedInstance(value);
    }

    public boolean h(boolean value) {
        return changed(value);
    }

    public boolean e(int value) {
        return changed(value);
    }

    public boolean f(long value) {
        return changed(value);
    }

    public boolean d(float value) {
        return changed(value);
    }

    public Object l(Object local) {
        return consume(local);
    }

    public boolean C() {
        return getInserting();
    }

    public r0_2 n() {
        return currentContext();
    }

    public r0_2 z() {
        return currentContext();
    }

    public Object y() {
        return applierRef;
    }

    public void c0() {
        startReusableNode();
    }

    public void m(Object factory) {
        createNode((Function0) factory);
    }

    public void l0() {
        useNode();
    }

    public r_2 a0(int key) {
        return startRestartGroup(key);
    }

    public w0_2 u() {
        return endRestartGroup();
    }

    // The made-up names.

    public void end(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    @Override
    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    @Override
    public void endGroup(boolean node) {
        end(node);
    }

    @Override
    public void endReplaceGroup(boolean node) {
        end(node);
    }

    @Override
    public Object nextSlot() {
        return N();
    }

    @Override
    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    @Override
    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    @Override
    public boolean changedInt(int value) {
        return changed(value);
    }

    @Override
    public boolean changedFloat(float value) {
        return changed(value);
    }

    @Override
    public boolean skipping() {
        return getSkipping();
    }

    @Override
    public boolean isSkipping() {
        return getSkipping();
    }

    @Override
    public boolean isSkippable() {
        return getSkipping();
    }

    @Override
    public void skipRest() {
        skipToGroupEnd();
    }

    public Object consume(Object local) {
        Object value = consume(c1_2.real(local));
        return local instanceof c1_2 ? ((c1_2) local).view(value) : value;
    }

    @Override
    public r0_2 currentContext() {
        return new r0_2(real.getCurrentCompositionLocalMap());
    }

    @Override
    public r0_2 currentCompositionLocalScope() {
        return currentContext();
    }

    @Override
    public r0_2 currentCompositionContext() {
        return currentContext();
    }

    @Override
    public r0_2 currentCompositionLocalMap() {
        return currentContext();
    }

    @Override
    public r0_2 currentLocals() {
        return currentContext();
    }

    @Override
    public r0_2 getCurrentLocals() {
        return currentContext();
    }

    @Override
    public r0_2 getCurrentLocalMap() {
        return currentContext();
    }

    @Override
    public r0_2 currentLocalValues() {
        return currentContext();
    }

    @Override
    public r0_2 currentLocalMap() {
        return currentContext();
    }

    // The real Composer, handed on.

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        boolean skipping = real.getSkipping();
        sync();
        return skipping;
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return real.getCompositeKeyHashCode();
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    @Override
    public r_2 startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    @Override
    public w0_2 endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // Each non-null scope is wrapped in a new w0_2, whose constructor hands the real scope a
        // block at once. That block reads the wrapper's field and does nothing while the field is
        // unset. So the real scope holds a block even when the caller never sets one. With the
        // real Composer, the scope gets a block only through the caller's own updateScope call.
        return scope == null ? null : new w0_2(scope);
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
        sync();
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
        sync();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    /**
     * Composer.Empty comes back as the code's own sentinel (F0.Z_2.EMPTY), which its checks compare with; code
     * compiled by Kotlin (the real Compose libraries, the Compose-compiled stand-ins and app code) gets the real
     * Empty, which its remember compares with. The caller tells which.
     */
    @Override
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        if (value != androidx.compose.runtime.Composer.Companion.getEmpty()) {
            return value;
        }
        // The real Composer gives Composer.Empty to every caller; here it is swapped for Z_2.EMPTY
        // unless the class that called this method carries kotlin.Metadata. The ClassValue caches
        // that check per class. Only the immediate caller counts, so Java code gets Z_2.EMPTY even
        // when Kotlin code sits further up the stack.
        return KOTLIN.get(CALLERS.getCallerClass()) ? value : Z_2.EMPTY;
    }

    private static final StackWalker CALLERS = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    private static final ClassValue<Boolean> KOTLIN = new ClassValue<Boolean>() {
        @Override
        protected Boolean computeValue(Class<?> type) {
            return type.isAnnotationPresent(kotlin.Metadata.class);
        }
    };

    @Override
    public void updateRememberedValue(Object value) {
        // The real Composer stores whatever it is given. Here Z_2.EMPTY is stored as
        // Composer.Empty, so a slot written with the sentinel reads back as empty through
        // rememberedValue and N alike.
        real.updateRememberedValue(value == Z_2.EMPTY ? androidx.compose.runtime.Composer.Companion.getEmpty() : value);
    }

    @Override
    public boolean changed(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return real.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return real.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) {
        return real.scheduleFrameEndCallback(action);
    }

    @Override
    public CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
