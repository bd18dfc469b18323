// Stand-in for Compose's HapticFeedback under a made-up name (e1.a is its shrunk one): the QR scanner's analyzer
// (FrameAnalyzer) makes the phone felt when it has found a code, as QrDecodeAction does with e1.a.
package app.call;

public interface AnalysisFeedback extends e1.a {
}
