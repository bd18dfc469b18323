package app.discovery;

/**
 * An old device seen by the account-transfer scan (DiscoveryScan): the TCP port and the public
 * token from its "o2x|port|token|name" announcement, the host the packet came from, and the name
 * the list shows as "@name".
 */
public final class PeerInfo {
    public final int port;
    public final String host;
    public final String token;
    public final String name;

    public PeerInfo(int port, String host, String token, String name) {
        this.port = port;
        this.host = host;
        this.token = token;
        this.name = name;
    }

    /**
     * What CodeRequestTask hands, with the received transfer text, to the transfer screen's
     * onImported (ImportDoneHandler, which holds the import-text and nick fields of the sign-in
     * screen): the name the old device announced for its account.
     */
    public String getAddress() {
        return name;
    }
}
