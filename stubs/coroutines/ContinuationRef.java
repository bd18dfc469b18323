// Stand-in for kotlin.coroutines.Continuation under a made-up name (see R3.d_2).
package coroutines;

public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
