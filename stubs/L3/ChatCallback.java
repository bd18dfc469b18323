// Stand-in for the callback a peer-to-peer state receiver reports to (social.ChatStack), under a made-up name.
package L3;

public interface ChatCallback {
}
