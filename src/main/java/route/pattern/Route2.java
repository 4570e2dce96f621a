/*
 * An ordered list of segments paired with a count; equality and hashing use only the steps, so
 * routes with different counts are equal.
 */
package route.pattern;

import java.util.ArrayList;
import java.util.List;

public final class Route2 {

    public final List<Segment> steps;
    public final int count;

    public Route2(List<Segment> steps, int count) {
        // The copy keeps later changes to the caller's list out, but getSteps hands out this copy
        // itself.
        this.steps = new ArrayList<>(steps);
        this.count = count;
    }

    public List<Segment> getSteps() {
        return steps;
    }

    public int getCount() {
        return count;
    }

    /**
     * Compares element by element using Segment.equals.
     */
    public boolean sameSteps(List<Segment> oSteps) {
        return this.steps.equals(oSteps);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Route2)) {
            return false;
        }
        Route2 oRoute = (Route2) o;
        return steps.equals(oRoute.steps);
    }

    @Override
    public int hashCode() {
        return steps.hashCode();
    }

    @Override
    public String toString() {
        return "{ " + steps + " }";
    }
}
