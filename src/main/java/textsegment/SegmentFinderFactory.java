/*
 * Stateless singleton that wraps any BoundarySource in a new SegmentFinderAdapter on each create
 * call.
 */
package textsegment;

import android.text.SegmentFinder;

public final class SegmentFinderFactory {
    public static final SegmentFinderFactory INSTANCE = new SegmentFinderFactory();

    public final SegmentFinder create(BoundarySource source) {
        return new SegmentFinderAdapter(source);
    }
}
