// Stand-in for androidx.compose.animation.ContentTransform under its shrunk name (see app.animation.ContentTransition).
package animation;

public class B_2 extends app.animation.ContentTransition {
    public B_2(Object enter, Object exit) {
        super(enter, exit);
    }
}
