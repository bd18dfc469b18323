// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under one of its made-up names (see
// lambdas.ComposableLambdas).
package composable;

public class ComposableLambdas extends lambdas.ComposableLambdas {
}
