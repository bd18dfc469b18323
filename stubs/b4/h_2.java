// Stand-in for the declaring class the code's function references name as their owner (kotlin.jvm.internal
// FunctionReference's owner) under its shrunk name; only its class object is used.
package b4;

public final class h_2 {
    private h_2() {
    }
}
