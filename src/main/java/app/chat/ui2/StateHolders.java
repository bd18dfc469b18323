/*
 * fullHolder is built once, when the class loads, from Q with null and F0.Z_2.f, and is one static
 * instance for every reader.
 */
package app.chat.ui2;

public abstract class StateHolders {
    public static final F0.n0_2 fullHolder = F0.d_2.Q(null, F0.Z_2.f);
}
