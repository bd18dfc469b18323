package media;

import app.functional.Producer;

/** The platform bridge, which AppTheme provides to the screens under LOCAL_PLATFORM. */
public final class LocalPlatformHolder {
    public static final F0.c1_2 LOCAL_PLATFORM = new F0.c1_2((Producer) () -> {
        throw new IllegalStateException("no platform bridge provided");
    });

    private LocalPlatformHolder() {
    }
}
