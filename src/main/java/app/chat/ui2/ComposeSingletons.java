package app.chat.ui2;

/**
 * Shared instance wrapping InfoScreenLambda.ENCRYPTION_SECTION, created once when the class loads.
 */
public abstract class ComposeSingletons {
    public static final N0.b_2 lambda = new N0.b_2(1485987199, InfoScreenLambda.ENCRYPTION_SECTION, false);

}
