package screens;

import app.sync.ClientSession;
import app.sync.FetchPageJobKt;

/**
 * Coroutine body that an import source's row click launches (StateAction kind 6): the node is
 * asked for the source's page (ClientSession.fetchPage, off the main thread), which follows it and
 * keeps it among the picked sources. A failure shows its message in state. The source's pending
 * mark in started is removed after both success and failure.
 */
public final class ImportJob extends T3.i_2 implements a4.e_2 {
    public final P0.t_2 started;
    public final String key;
    public final ClientSession session;
    public final String platform;
    public final String handle;
    public final F0.f0_2 state;
    public int label;

    public ImportJob(P0.t_2 started, String key, ClientSession session, String platform, String handle, F0.f0_2 state,
            R3.d_2 continuation) {
        super(2, continuation);
        this.started = started;
        this.key = key;
        this.session = session;
        this.platform = platform;
        this.handle = handle;
        this.state = state;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ImportJob) j((R3.d_2) obj2, obj)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        return new ImportJob(this.started, this.key, this.session, this.platform, this.handle, this.state, continuation);
    }

    @Override
    public final Object m(Object obj) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        Throwable failure;
        switch (this.label) {
            case 0:
                z.c_2.z(obj);
                try {
                    this.label = 1;
                    ClientSession session = this.session;
                    String platform = this.platform;
                    String handle = this.handle;
                    Object page = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(),
                            (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> FetchPageJobKt.fetchPage(session, platform, handle, (kotlin.coroutines.Continuation) c),
                            this);
                    if (page == suspended) {
                        return suspended;
                    }
                    failure = null;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            case 1:
                // A failed fetch resumes with the failure instead of throwing here.
                failure = N3.m_2.a(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (failure != null) {
            this.state.setValue(failure.getMessage());
        }
        this.started.remove(this.key);
        return N3.A_2.a;
    }
}
