// Stand-in for kotlinx.coroutines.Job under a made-up name: a subtype of the real interface; a real job reaches the
// code wrapped (m4.JobWrapper).
package coroutines;

public interface ChildMap extends kotlinx.coroutines.Job {
}
