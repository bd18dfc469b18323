// Stand-in for kotlin.jvm.functions.Function1 under a made-up name (see a4.c_2): invoke is apply
// (app.functional.Transform).
package jvm;

public interface TransformHolder extends app.functional.Transform {
}
