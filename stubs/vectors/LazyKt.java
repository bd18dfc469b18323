// Stand-in for material icon getters under a made-up name: each builds the named material icon (see
// icons.MaterialIcons).
package vectors;

public final class LazyKt {
    private LazyKt() {
    }

    public static d1.e_2 photoIcon() {
        return icons.MaterialIcons.icon("Filled.Image", icons.MaterialIcons.IMAGE);
    }
}
