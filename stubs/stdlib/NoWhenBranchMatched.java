// Stand-in for kotlin.NoWhenBranchMatchedException under a made-up name (see N3.f_2).
package stdlib;

public class NoWhenBranchMatched extends N3.f_2 {
}
