package app.chat.ui2;

import com.velrotix.klich.common.model.Page;

/**
 * A page chip of the "post as" row: the page becomes the one the post goes out under. Kinds 0 and
 * 1 are the two chip sizes.
 */
public final class SelectPageAction implements a4.a {
    public final int kind;
    public final Page page;
    public final runtime.MutableValue selectedState;

    public SelectPageAction(Page page, runtime.MutableValue mutableValue, int i) {
        this.kind = i;
        this.page = page;
        this.selectedState = mutableValue;
    }

    @Override
    public final Object b() {
        this.selectedState.setValue(this.page);
        return N3.A_2.a;
    }
}
