// Stand-in for a Runnable under its shrunk name: the action a one-shot pre-draw listener runs
// (app.insets.OneShotPreDrawListener).
package G;

public interface f_2 extends Runnable {
}
