/*
 * Holds three two-argument folds, chosen by variant, each with its own type of state. Variant 0
 * keeps a timestamp fresh and raises a flag in state when it renews it. Variant 1 hands bytes and
 * a string to PlatformBridge to make a video thumbnail. Any other variant counts the elements of a
 * context that match the context held in state, checking that the job element belongs to the
 * expected job.
 */
package app.sync;

import app.call.PlatformBridge;
import app.vault.Codecs;

public final class Reducer implements a4.e_2 {

    public final int variant;
    public final Object state;

    public Reducer(int classId, Object state) {
        this.variant = classId;
        this.state = state;
    }

    @Override
    public final Object f(Object acc, Object value) {
        Object state = this.state;
        switch (this.variant) {
            case 0: {
                String ignoredTitle = (String) acc;
                Long lastTimeObj = (Long) value;
                b4.i_2.e(ignoredTitle, "<unused var>");
                char[] alphabet = Codecs.hexDigits;
                long nowMillis = System.currentTimeMillis();
                long result;
                // Renew the timestamp and raise the flag once ten minutes have passed
                if (lastTimeObj == null || nowMillis - lastTimeObj.longValue() > 600000L) {
                    ((b4.p_2) state).a = true;
                    result = nowMillis;
                } else {
                    result = lastTimeObj.longValue();
                }
                return Long.valueOf(result);
            }
            case 1: {
                byte[] byteArr = (byte[]) acc;
                String myStr = (String) value;
                b4.i_2.e(byteArr, "b");
                b4.i_2.e(myStr, "m");
                return ((PlatformBridge) state).createVideoThumbnail(myStr, byteArr);
            }
            default: {
                int count = (Integer) acc;
                R3.g_2 element = (R3.g_2) value;
                R3.h_2 key = element.getKey();
                R3.g_2 inState = ((q4.x) state).e.C(key);
                // Emissions must come from the collecting job or one of its scope children
                if (key == m4.x.b) {
                    m4.b0_2 oldJob = (m4.b0_2) inState;
                    m4.b0_2 newJob = (m4.b0_2) element;
                    m4.b0_2 outerWithPrevious = null;
                    m4.b0_2 current = newJob;
                    // Climbs from the new job through the parents of r4.r_2 jobs until it meets
                    // oldJob or a job of another type; a missing handle ends the walk at null.
                    while (true) {
                        if (current == null) {
                            break;
                        } else if (current != oldJob && (current instanceof r4.r_2)) {
                            m4.o_2 childHandle = (m4.o_2) m4.i0_2.b.get((r4.r_2) current);
                            current = childHandle != null ? childHandle.getParent() : null;
                        } else {
                            outerWithPrevious = current;
                            break;
                        }
                    }
                    // When oldJob and the walk's end are both null there is no throw and no count,
                    // because the increment needs a non-null oldJob.
                    if (outerWithPrevious != oldJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + outerWithPrevious + ", expected child of " + oldJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (oldJob != null) {
                        count++;
                    }
                } else if (element == inState) {
                    count++;
                } else {
                    // Integer.MIN_VALUE marks a mismatch; later increments leave it far below
                    // zero, so a fold over three elements with one mismatch stays negative, while
                    // three matches give 3.
                    count = Integer.MIN_VALUE;
                }
                return Integer.valueOf(count);
            }
        }
    }
}
