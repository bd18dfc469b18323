// Stand-in for a material icon getter under a made-up name: documentIcon builds Icons.Filled.Description (see
// icons.MaterialIcons).
package screens;

public final class ChatComposables {
    private ChatComposables() {
    }

    public static d1.e_2 documentIcon() {
        return icons.MaterialIcons.icon("Filled.Description", icons.MaterialIcons.DESCRIPTION);
    }
}
