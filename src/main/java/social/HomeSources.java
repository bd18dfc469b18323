package social;

/** The root of the ChatStack: the home screen with its tabs. */
public final class HomeSources extends ChatSource {
    public static final HomeSources INSTANCE = new HomeSources();

    private HomeSources() {
    }

    @Override
    public String toString() {
        return "HomeSources";
    }
}
