// Stand-in for kotlin.jvm.functions.Function2 under a made-up name (see a4.e_2): invoke is combine (app.functional.Combiner).
package fn;

public interface Lambda2 extends app.functional.Combiner {
}
