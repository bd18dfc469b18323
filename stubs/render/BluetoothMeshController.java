// Stand-in for CameraX's DynamicRange under a made-up name (the shrinker reused an app class name): encoding and bit
// depth; SDR is 8-bit standard dynamic range.
package render;

public final class BluetoothMeshController {
    public static final int ENCODING_SDR = 1;
    public static final int BIT_DEPTH_8_BIT = 8;
    public static final BluetoothMeshController SDR = new BluetoothMeshController(ENCODING_SDR, BIT_DEPTH_8_BIT);

    public final int encoding;
    public final int bitDepth;

    public BluetoothMeshController(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BluetoothMeshController d && d.encoding == encoding && d.bitDepth == bitDepth;
    }

    @Override
    public int hashCode() {
        return encoding * 31 + bitDepth;
    }
}
