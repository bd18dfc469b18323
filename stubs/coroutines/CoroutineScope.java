// Stand-in for kotlinx.coroutines.CoroutineScope under a made-up name (see r4.c_2); it passes as m4.A_2 too.
package coroutines;

public interface CoroutineScope extends m4.A_2 {
}
