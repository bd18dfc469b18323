package social;

/** The second pane's source when no chat is open there. */
public final class NoChatSource extends ChatSource {
    public static final NoChatSource INSTANCE = new NoChatSource();

    private NoChatSource() {
    }

    @Override
    public String toString() {
        return "NoChatSource";
    }
}
