package social;

/** A new group: picking its members among the contacts. */
public final class NewGroupRoute extends ChatSource {
    public static final NewGroupRoute INSTANCE = new NewGroupRoute();

    private NewGroupRoute() {
    }

    @Override
    public String toString() {
        return "NewGroupRoute";
    }
}
