/*
 * Adapts a BoundarySource to Android's SegmentFinder by passing each of the four boundary queries
 * straight to the held source, so the offsets the source returns reach the framework unchanged.
 * The source must therefore follow SegmentFinder's contract, including returning
 * SegmentFinder.DONE when no boundary exists in that direction.
 */
package textsegment;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final BoundarySource source;

    public SegmentFinderAdapter(BoundarySource source) {
        this.source = source;
    }

    public final int previousStartBoundary(int offset) {
        int previousStartBoundary;
        previousStartBoundary = this.source.previousStartBoundary(offset);
        return previousStartBoundary;
    }

    public final int nextEndBoundary(int offset) {
        int nextEndBoundary;
        nextEndBoundary = this.source.nextEndBoundary(offset);
        return nextEndBoundary;
    }

    public final int nextStartBoundary(int offset) {
        int nextStartBoundary;
        nextStartBoundary = this.source.nextStartBoundary(offset);
        return nextStartBoundary;
    }

    public final int previousEndBoundary(int offset) {
        int previousEndBoundary;
        previousEndBoundary = this.source.previousEndBoundary(offset);
        return previousEndBoundary;
    }
}
