// Stand-in for androidx.compose.ui.Modifier under its shrunk name: one wrapper around a real Modifier, which is
// every name the code gives a modifier (the made-up ui.Modifier, modifiers.UiModifier, ... are its interfaces;
// R0.n_2, Modifier.Companion, is its one subclass, as in the shrunk build) and a real Modifier too. Stand-ins that
// take a modifier hand the real one on (real(...)) and wrap what they give back (of(...)).
package R0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class q_2 implements Modifier, R0.Modifier, app.modifier.EmptyModifier, app.modifier.Modifier,
        app.modifier.ModifierCompanion, app.modifier.UiModifier, app.ui.Modifier, app.ui.ModifierCompanion, app.ui.core.Modifier,
        app.ui.core.ModifierCompanion, modifier.Modifier, modifiers.Modifier, modifiers.ModifierCompanion, modifiers.UiModifier,
        ui.BaseModifier, ui.EmptyModifier, ui.Modifier, ui.ModifierChain, ui.ModifierCompanion, ui.ModifierRoot, ui.UiModifier, uicore.Modifier,
        uicore.ModifierCompanion {
    /** Modifier.Companion, the empty modifier (the code reads it as R0.n_2.b). */
    public static final n_2 b = new n_2();
    public static final q_2 COMPANION = b;

    public final Modifier real;

    protected q_2(Modifier real) {
        this.real = real;
    }

    /** The wrapper for a real modifier (or the wrapper itself). */
    public static q_2 of(Object modifier) {
        if (modifier == null || modifier instanceof q_2) {
            return (q_2) modifier;
        }
        return modifier == Modifier.Companion ? COMPANION : new q_2((Modifier) modifier);
    }

    /** The real modifier behind one the code holds. */
    public static Modifier real(Object modifier) {
        return modifier instanceof q_2 ? ((q_2) modifier).real : (Modifier) modifier;
    }

    @Override
    public q_2 then(Modifier other) {
        return of(real.then(real(other)));
    }

    /** Modifier.then under its shrunk name. */
    public q_2 j(Object other) {
        return of(real.then(real(other)));
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
