// Stand-in for material icon holders under a made-up name: the caches the code keeps the icons it builds once in
// (Rounded.QrCode2, Rounded.Gavel).
package dialogs;

public final class DialogDefaultsKt {
    public static vector.VectorIcon qrCode2;
    public static d1.e_2 gavel;

    private DialogDefaultsKt() {
    }
}
