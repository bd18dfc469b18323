package keystore;

/** The password does not open the vault: its derived check differs from the stored one. */
public final class WrongPasswordException extends Exception {
    public WrongPasswordException() {
        super("Wrong password");
    }
}
