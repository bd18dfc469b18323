// Stand-in for kotlin.NoWhenBranchMatchedException under a made-up name (see N3.f_2).
package lang;

public class NoMatchingBranchException extends N3.f_2 {
}
