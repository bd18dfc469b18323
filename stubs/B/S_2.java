// Stand-in for CameraX's EncoderProfilesProvider under its shrunk name: whether a camera has a profile for a
// quality (g) and that profile (c, null when there is none).
package B;

public interface S_2 {
    T_2 c(int quality);

    boolean g(int quality);
}
