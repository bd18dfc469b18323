/*
 * Four shared N0.b_2 holders, each built from a fixed integer key, one of the four NoOpSlotLambda
 * instances and false; as static finals they are made once, when the class loads.
 */
package app.ui;

public abstract class ComposableSingletons {
    public static final N0.b_2 lambda0 = new N0.b_2(-329969224, NoOpSlotLambda.slotZero, false);

    public static final N0.b_2 lambda1 = new N0.b_2(1256932717, NoOpSlotLambda.slotOne, false);

    public static final N0.b_2 lambda2 = new N0.b_2(-1181048174, NoOpSlotLambda.slotTwo, false);

    public static final N0.b_2 lambda3 = new N0.b_2(-1611313804, NoOpSlotLambda.slotThree, false);
}
