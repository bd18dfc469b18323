/*
 * Writes its Page into the held state each time b() runs and returns N3.A_2.a; variant 0 and every
 * other variant run identical branches, so the int passed to the constructor does not change the
 * result.
 */
package app.chat.ui2;

import com.velrotix.klich.common.model.Page;

import java.util.Map;

public final class PageSelector implements a4.a {
    public final int variant;
    public final F0.f0_2 state;
    public final Page page;

    public PageSelector(Page page, F0.f0_2 state, int i) {
        this.variant = i;
        this.page = page;
        this.state = state;
    }

    @Override
    public final Object b() {
        N3.A_2 unit = N3.A_2.a;
        switch (this.variant) {
            case 0: {
                Map emptyMap = ChatUtils.EmptyMap;
                this.state.setValue(this.page);
                return unit;
            }
            default: {
                Map emptyMap2 = ChatUtils.EmptyMap;
                this.state.setValue(this.page);
                return unit;
            }
        }
    }
}
