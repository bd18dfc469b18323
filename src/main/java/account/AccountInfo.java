package account;

/**
 * Who the unlocked vault is: its peer id (hex SHA-256 of the signing key) and the encoded signing public key.
 * Callers read the peer id also as {@code id} and {@code a}, the key as {@code b}.
 */
public final class AccountInfo {
    public final String peerId;
    public final byte[] publicKey;
    public final String id;
    public final String a;
    public final byte[] b;

    public AccountInfo(String peerId, byte[] publicKey) {
        this.peerId = peerId;
        this.publicKey = publicKey;
        this.id = peerId;
        this.a = peerId;
        this.b = publicKey;
    }
}
