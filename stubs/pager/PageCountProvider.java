// Stand-in for the pager's page count lambda (`{ state.pageCount }`; the item provider's and the measure policy's are
// one class, the variant picks which) under a made-up name: reads the real state's page count.
package pager;

import app.functional.Producer;
import kotlin.jvm.functions.Function0;

public final class PageCountProvider implements Producer, Function0<Object> {
    private final androidx.compose.foundation.pager.PagerState state;

    public PageCountProvider(Object state, int variant) {
        this.state = (androidx.compose.foundation.pager.PagerState) state;
    }

    @Override
    public Object produce() {
        return invoke();
    }

    @Override
    public Object invoke() {
        return state.getPageCount();
    }
}
