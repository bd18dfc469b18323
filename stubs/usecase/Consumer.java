// Stand-in for androidx.core.util.Consumer under a made-up name.
package usecase;

public interface Consumer {
    void accept(Object value);
}
