// Stand-in for kotlin.jvm.functions.Function1 under a made-up name (see a4.c_2): invoke is apply (app.functional.Transform).
package app.functional;

public interface UnaryFunction extends app.functional.Transform {
}
