package peers;

/** The vault's peer store file (peers.json beside the vault); the vault locks on it while closing. */
public final class PeerStore {
    public final D4.p_2 path;

    public PeerStore(D4.p_2 path) {
        this.path = path;
    }
}
