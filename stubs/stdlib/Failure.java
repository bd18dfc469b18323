// Stand-in for kotlin.Result.Failure under a made-up name (see N3.l_2).
package stdlib;

public class Failure extends N3.l_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
