// Stand-in for kotlin.coroutines.Continuation under a made-up name (see R3.d_2); its context is seen under the
// made-up CoroutineContext name.
package coroutine.context;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    @Override
    CoroutineContext getContext();
}
