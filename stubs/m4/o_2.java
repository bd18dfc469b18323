// Stand-in for kotlinx.coroutines.ChildHandle under its shrunk name: the link from a job to its parent.
package m4;

public interface o_2 {
    b0_2 getParent();
}
