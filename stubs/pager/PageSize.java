// Stand-in for androidx.compose.foundation.pager.PageSize under a made-up name: a subtype of the real interface.
package pager;

public interface PageSize extends androidx.compose.foundation.pager.PageSize {
}
