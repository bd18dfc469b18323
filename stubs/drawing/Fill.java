// Stand-in for androidx.compose.ui.graphics.drawscope.Fill under a made-up name: Default is the one instance.
package drawing;

public final class Fill implements drawscope.DrawStyle {
    public static final Fill Default = new Fill();

    private Fill() {
    }

    @Override
    public androidx.compose.ui.graphics.drawscope.DrawStyle real() {
        return a1.Draw.fill();
    }
}
