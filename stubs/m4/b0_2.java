// Stand-in for kotlinx.coroutines.Job under its shrunk name: a subtype of the real interface; a real job reaches the
// code wrapped (m4.JobWrapper).
package m4;

public interface b0_2 extends kotlinx.coroutines.Job {
}
