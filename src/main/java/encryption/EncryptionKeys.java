package encryption;

/** A value held for the unlocked session (kind 9: the encryption key pair). */
public final class EncryptionKeys {
    public final int kind;
    public final Object value;

    public EncryptionKeys(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
