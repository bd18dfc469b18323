package app.chat.ui2;

import java.util.List;

/**
 * What the system picker hands back to the media sheet (kind 1 media, 0 files): the picked files
 * go to onResult in groups of at most maxCount, one message each, and the sheet closes.
 */
public final class PickResultCallback implements a4.c_2 {
    public final int kind;
    public final a4.c_2 onResult;
    public final int maxCount;
    public final a4.a callback;

    public PickResultCallback(a4.c_2 onResult, int maxCount, a4.a callback, int i) {
        this.kind = i;
        this.onResult = onResult;
        this.maxCount = maxCount;
        this.callback = callback;
    }

    @Override
    public final Object g(Object obj) {
        List picked = (List) obj;
        b4.i_2.e(picked, "picked");
        if (!picked.isEmpty()) {
            this.onResult.g(kotlin.collections.CollectionsKt.chunked(picked, this.maxCount));
        }
        this.callback.b();
        return N3.A_2.a;
    }
}
