// Stand-in for the first derived value of the library's LazyList item provider lambda (R8 merged the lambda under a
// made-up name with a kind): kind 1 is the list's interval content, built from the latest content block.
package material;

import kotlin.jvm.functions.Function0;

public final class LatestContentCalculation implements Function0<Object> {
    private final Object latestContent;
    private final int kind;

    public LatestContentCalculation(Object latestContent, int kind) {
        this.latestContent = latestContent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        return lazylist.ItemCounts.intervalContent(((androidx.compose.runtime.State<?>) latestContent).getValue());
    }
}
