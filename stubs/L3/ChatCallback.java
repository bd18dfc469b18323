// Stand-in for the callback a power-state monitor (social.ChatStack, built with a context and this callback) reports to,
// under a made-up name: powerStateChanged gets whether the device now runs on battery.
package L3;

public interface ChatCallback {
    void powerStateChanged(boolean unplugged);
}
