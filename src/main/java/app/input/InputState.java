package app.input;

/**
 * The state an input reports to its listener (StateUpdater kind 14): whether what was entered is
 * valid.
 */
public final class InputState {
    public final boolean valid;

    public InputState(boolean valid) {
        this.valid = valid;
    }

    public final boolean isValid() {
        return this.valid;
    }
}
