/*
 * Supplies start and end text boundaries searched forward or backward from an offset.
 */
package textsegment;

public interface BoundarySource {
    int nextEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int previousStartBoundary(int offset);
}
