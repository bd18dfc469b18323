// Stand-in for androidx.compose.foundation.pager.PagerScope under a made-up name: a subtype of the real (marker)
// interface, implemented by the pager scope wrapper a pager's page content is handed.
package app.pager;

public interface PagerScope extends androidx.compose.foundation.pager.PagerScope {
}
