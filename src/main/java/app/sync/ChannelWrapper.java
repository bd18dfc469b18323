/*
 * Adapts a source so that j collects it through a ContactFlowMapper wrapped around the caller's
 * collector; kind 0 builds the mapper with mode 0 and any other kind with mode 1.
 */
package app.sync;

public final class ChannelWrapper implements p4.d_2 {
    public final int kind;
    public final p4.d_2 inner;

    public ChannelWrapper(p4.I_2 checkpoints, int kind) {
        this.kind = kind;
        this.inner = checkpoints;
    }

    @Override
    public final Object j(p4.e_2 collector, R3.d_2 continuation) {
        switch (kind) {
            case 0: {
                ContactFlowMapper mapping = new ContactFlowMapper(collector, 0);
                Object c = inner.collect(mapping, continuation);
                // Only the COROUTINE_SUSPENDED marker passes through unchanged; any other result
                // from collect becomes N3.A_2.a.
                if (c != S3.a.COROUTINE_SUSPENDED) {
                    c = N3.A_2.a;
                }
                return c;
            }
            default: {
                ContactFlowMapper mapping = new ContactFlowMapper(collector, 1);
                Object c = inner.collect(mapping, continuation);
                if (c != S3.a.COROUTINE_SUSPENDED) {
                    return N3.A_2.a;
                }
                return c;
            }
        }
    }
}
