/*
 * Holds three shared N0.b_2 values, each built once in the static initializer from an integer key,
 * one InfoScreenLambda constant and false.
 */
package app.chat.ui2;

public abstract class ButtonComposables {
    public static final N0.b_2 primaryLambda;
    public static final N0.b_2 secondaryLambda;
    public static final N0.b_2 tertiaryLambda;

    static {
        InfoScreenLambda nearbyTitleLambda = InfoScreenLambda.NEARBY_TITLE;
        primaryLambda = new N0.b_2(202501617, nearbyTitleLambda, false);
        secondaryLambda = new N0.b_2(1126838262, InfoScreenLambda.NETWORK_TITLE, false);
        tertiaryLambda = new N0.b_2(-157422120, InfoScreenLambda.SPACER_120, false);
    }
}
