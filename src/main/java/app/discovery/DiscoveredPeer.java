/*
 * Immutable record of a peer found by a LAN beacon. Equality covers host, port, peerId and nick,
 * and a fixed "lan" origin appears in hashCode and toString.
 */
package app.discovery;

import b4.Intrinsics;
import animation.HashMixer;
import r4.HashUtils;

public final class DiscoveredPeer {

    public final String host;
    public final int port;
    public final String peerId;
    public final String nick;

    public DiscoveredPeer(int port, String host, String peerId, String nick) {
        // Only peerId is null-checked. hashCode calls hashCode on host and nick, so a null in
        // either one makes hashCode throw.
        Intrinsics.checkNotNullParameter(peerId, "peerId");
        this.host = host;
        this.port = port;
        this.peerId = peerId;
        this.nick = nick;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveredPeer)) {
            return false;
        }
        DiscoveredPeer discoveredPeer = (DiscoveredPeer) obj;
        if (!Intrinsics.areEqual(this.host, discoveredPeer.host)) {
            return false;
        }
        if (this.port != discoveredPeer.port) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerId, discoveredPeer.peerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nick, discoveredPeer.nick)) {
            return false;
        }
        // Both sides compare the constant "lan", so this is always true once the four fields
        // match.
        return "lan".equals("lan");
    }

    public int hashCode() {
        int i = this.host.hashCode() * 31;
        // The helpers combine host, port and peerId first, and then nick and the constant are
        // added. Peers that are equal by equals therefore give equal hashes.
        int mixed = HashUtils.mixString(HashMixer.mixInt(this.port, i, 31), 31, this.peerId);
        // 106905 is "lan".hashCode()
        return (this.nick.hashCode() + mixed) * 31 + 106905;
    }

    public String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("Discovered(host=").append(this.host).append(", port=").append(this.port)
                .append(", peerId=").append(this.peerId).append(", nick="), this.nick, ", via=lan)");
    }
}
