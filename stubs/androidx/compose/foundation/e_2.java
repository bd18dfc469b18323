// Stand-in for androidx.compose.foundation.IndicationKt under its shrunk name: a_2 is LocalIndication (in the local
// wrapper F0.c1_2), from the real one.
package androidx.compose.foundation;

public final class e_2 {
    public static final F0.c1_2 a_2 = F0.c1_2.of(IndicationKt.getLocalIndication());

    private e_2() {
    }
}
