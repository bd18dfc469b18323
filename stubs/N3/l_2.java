// Stand-in for kotlin.Result.Failure under its shrunk name: the failure value of a Result, holding the exception.
// The real class is final, so a failure the real library makes (ResultKt.createFailure, which the code's failure
// helpers call) is not an instance of this name: see the report. stdlib.Failure and core.Failure are subclasses.
package N3;

public class l_2 implements java.io.Serializable {
    public final Throwable exception;

    public l_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
