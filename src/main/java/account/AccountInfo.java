package account;

/** Who the unlocked vault is: its peer id (hex SHA-256 of the signing key) and the encoded signing public key. */
public final class AccountInfo {
    public final String peerId;
    public final byte[] publicKey;

    public AccountInfo(String peerId, byte[] publicKey) {
        this.peerId = peerId;
        this.publicKey = publicKey;
    }
}
