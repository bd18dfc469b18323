package app.effects;

/**
 * DisposableEffect bodies without captures, picked by kind. 15 (the modal sheet's window effect,
 * keyed on Unit; the window's flags themselves are WindowFlagsEffect's): holds nothing, so its
 * dispose action releases nothing (ExpiryAction kind 6).
 */
public final class EffectLambdas implements a4.c_2 {
    public final int kind;

    public EffectLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope) {
        return new ExpiryAction(6, null);
    }
}
