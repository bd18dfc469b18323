// Stand-in for a class the shrinker merged from several use case builders (a kind picks which), under a made-up
// name: each starts from an empty option bundle (builder).
package usecase;

public class ConfigBuilderFactory {
    public final int kind;
    public final camera.ConfigBuilder builder = new camera.ConfigBuilder();

    public ConfigBuilderFactory(int kind) {
        this.kind = kind;
    }
}
