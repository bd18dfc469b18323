/*
 * Maps an id string to a Frame$PagePub that pairs the id with the stored Page.
 */
package app.sync;

import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.net.proto.Frame;
import com.velrotix.klich.net.proto.Frame$PagePub;

public final class PagePubMapper implements a4.c_2 {
    public final int kind;
    public final Page page;

    public PagePubMapper(Page page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object g(Object value) {
        // Both branches only break, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
        String id = (String) value;
        return new Frame$PagePub(id, this.page);
    }
}
