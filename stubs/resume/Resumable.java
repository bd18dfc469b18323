// Stand-in for kotlin.coroutines.Continuation under a made-up name (see R3.d_2).
package resume;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
