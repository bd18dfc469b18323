// Stand-in for an okio class under its shrunk name whose identity the code does not show: only StartupTask's kind 1
// (a lazy value nothing in the app builds) calls it, for the value s() gives.
package D4;

public abstract class c_2 {
    public abstract Object s();
}
