/*
 * Opens one Envelope with the session's identity vault inside a two-argument coroutine body. f
 * calls j to build a fresh instance that holds the scope argument, then runs m on it with N3.A_2.a
 * as the resume value. m returns without suspending: it gives back either what EnvelopeCodec.open
 * produced or null.
 */
package app.sync;

import com.velrotix.klich.common.model.Envelope;
import sealing.EnvelopeCodec;

public final class EnvelopeSendCoroutine extends T3.i_2 implements a4.e_2 {
    public Object scope;
    public final ClientSession owner;
    public final Envelope envelope;

    public EnvelopeSendCoroutine(ClientSession owner, Envelope envelope, R3.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.envelope = envelope;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        m4.A_2 coroutineScope = (m4.A_2) obj;
        return ((EnvelopeSendCoroutine) j((R3.d_2) obj2, coroutineScope)).m(N3.A_2.a);
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        // A new instance per call keeps the scope of one run from leaking into another, since
        // scope is a mutable field.
        EnvelopeSendCoroutine envelopeSendCoroutine = new EnvelopeSendCoroutine(this.owner, this.envelope, continuation);
        envelopeSendCoroutine.scope = obj;
        return envelopeSendCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        S3.a coroutineSingletons = S3.a.COROUTINE_SUSPENDED;
        z.c_2.z(obj);
        m4.A_2 coroutineScope = (m4.A_2) this.scope;
        ClientSession clientSession = this.owner;
        Envelope envelope = this.envelope;
        // Failures while opening the envelope yield null
        try {
            obj = EnvelopeCodec.open(clientSession.identity, envelope);
        } catch (Throwable th) {
            obj = z.c_2.j(th);
        }
        // The caught throwable goes through z.c_2.j, and any result of type N3.l_2 from either
        // path becomes null, so no exception leaves m.
        if (obj instanceof N3.l_2) {
            obj = null;
        }
        return obj;
    }
}
