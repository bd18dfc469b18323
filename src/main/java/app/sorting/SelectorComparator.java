package app.sorting;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * The shrinker's merged comparators, by kind. Kind 2: Kotlin's compareBy(selectors), which
 * compares by the first selector's value, then by the next one on a tie (null sorts first).
 */
public final class SelectorComparator implements Comparator<Object> {
    public final int kind;
    public final Function1[] selectors;

    public SelectorComparator(int kind, Function1[] selectors) {
        this.kind = kind;
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 2:
                return ComparisonsKt.compareValuesBy(a, b, this.selectors);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
