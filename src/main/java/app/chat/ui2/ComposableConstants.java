package app.chat.ui2;

import N0.b_2;

/** Reusable composable-lambda constants. */
public abstract class ComposableConstants {
    /** Composable lambda wrapping {@link InfoScreenLambda#ENCRYPTION_KEYS_ANIMATION}. */
    public static final b_2 DEFAULT_LAMBDA = new b_2(-557223615, InfoScreenLambda.ENCRYPTION_KEYS_ANIMATION, false);
}
