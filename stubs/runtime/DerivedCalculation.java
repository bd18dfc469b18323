// Stand-in for the library's derived-value lambdas of the lazy list and pager item providers (R8 merged them under a
// made-up name with a kind): kind 3 is a list's item provider (from its interval content state, list state and item
// scope holder), kind 6 a pager's interval content (from the latest page content, key and page count).
package runtime;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class DerivedCalculation implements Function0<Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public DerivedCalculation(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return ((lazylist.ItemCounts) third).provider(((State<?>) first).getValue(), second);
            case 6:
                return pager.PagerState.intervalContent(N0.b_2.wrap(((State<?>) first).getValue()), ((State<?>) second).getValue(),
                        ((Number) ((Function0<?>) third).invoke()).intValue());
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
