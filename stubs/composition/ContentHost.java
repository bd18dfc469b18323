// Stand-in for androidx.compose.runtime.internal.ComposableLambda under a made-up name (see N0.b_2): a composable
// content block a screen is handed (the code calls it as a TriFunction).
package composition;

public interface ContentHost extends ComposableLambda {
}
