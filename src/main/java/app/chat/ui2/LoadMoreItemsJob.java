package app.chat.ui2;

import java.util.List;

/**
 * Reads the picked files (off the main thread) into outgoing attachments and adds them to the
 * composer's attachment list, never past ten in all.
 */
public final class LoadMoreItemsJob extends T3.i_2 implements a4.e_2 {
    public int label;
    public final List items;
    public final List picked;

    public LoadMoreItemsJob(List items, R3.d_2 continuation, List picked) {
        super(2, continuation);
        this.items = items;
        this.picked = picked;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new LoadMoreItemsJob(this.items, continuation, this.picked);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((LoadMoreItemsJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                this.label = 1;
                obj = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), r4.c_2.block(new ContactListMapper(this.items, null, this.picked)), this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                z.c_2.z(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Tops the list up to 10 entries: with 7 there, the first 3 read are added.
        List items = this.items;
        items.addAll(kotlin.collections.CollectionsKt.take((List) obj, 10 - items.size()));
        return N3.A_2.a;
    }
}
