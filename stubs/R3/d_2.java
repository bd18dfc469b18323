// Stand-in for kotlin.coroutines.Continuation under its shrunk name: a subtype of the real interface. The code's
// coroutine classes implement it (see R3.ContinuationNames); a continuation of the real library reaches the code
// wrapped (R3.ContinuationWrapper), since the real ones cannot implement this name.
package R3;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
