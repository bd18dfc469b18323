// Stand-in for androidx.compose.runtime.DynamicProvidableCompositionLocal under a made-up name: compositionLocalOf
// with the policy and default the code gives (see F0.B_2).
package runtime;

public class SaverFactory extends F0.B_2 {
    public SaverFactory(Object policy, Object defaultFactory) {
        super(policy, defaultFactory);
    }
}
