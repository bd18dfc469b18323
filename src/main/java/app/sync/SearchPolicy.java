package app.sync;

import com.velrotix.klich.net.proto.Frame$PackFind;

/**
 * The sticker pack search request (fetchPacks): for a request id, a PackFind for the text and the
 * pack kind. Kind 2 is the search, the body StateUpdater#2 also holds; other kinds are not built.
 */
public final class SearchPolicy implements a4.c_2 {
    public final int kind;
    public final String query;
    public final app.media.MediaFilter filter;

    public SearchPolicy(String query, int kind, app.media.MediaFilter filter) {
        this.kind = kind;
        this.query = query;
        this.filter = filter;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            // A missing filter is sent as an empty name, so the frame never carries null there.
            case 2: {
                String id = (String) value;
                b4.i_2.e(id, "it");
                String filterName = this.filter != null ? this.filter.name() : "";
                return new Frame$PackFind(id, j4.n_2.A1(this.query).toString(), filterName);
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
