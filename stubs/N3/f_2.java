// Stand-in for kotlin.NoWhenBranchMatchedException under its shrunk name: a subclass of the real exception. Its
// made-up names (stdlib.NoWhenBranchMatched, lang.NoMatchingBranchException, ...) are subclasses.
package N3;

public class f_2 extends kotlin.NoWhenBranchMatchedException {
}
