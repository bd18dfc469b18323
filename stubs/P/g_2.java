// Stand-in for androidx.camera.video.Quality under its shrunk name (CameraX is not served here): the named video
// qualities, c SD (480p), d HD (720p), e FHD (1080p), f UHD (2160p), g LOWEST, h HIGHEST, as the code maps camcorder
// profile ids (4, 5, 6, 8, 0, 1) to them.
package P;

public final class g_2 {
    public static final g_2 c = new g_2("SD");
    public static final g_2 d = new g_2("HD");
    public static final g_2 e = new g_2("FHD");
    public static final g_2 f = new g_2("UHD");
    public static final g_2 g = new g_2("LOWEST");
    public static final g_2 h = new g_2("HIGHEST");

    public final String name;

    private g_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
