/*
 * One route step made of two u4.b endpoints and a u4.c_2 value, with field-by-field equality;
 * PatternEncoder reads the endpoints through getFrom and getTo.
 */
package route.pattern;

import java.util.Objects;

public final class Segment {
    public final u4.b to;
    public final u4.b from;
    public final u4.c_2 info;

    public Segment(u4.b to, u4.b from, u4.c_2 info) {
        this.to = to;
        this.from = from;
        this.info = info;
    }

    public u4.c_2 getInfo() {
        return info;
    }

    public u4.b getFrom() {
        return to;
    }

    public u4.b getTo() {
        return from;
    }

    /**
     * getTo returns this same field, so a last segment gives null from getTo.
     */
    public boolean isLast() {
        return from == null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Segment)) {
            return false;
        }
        Segment oSegment = (Segment) o;
        return Objects.equals(to, oSegment.to)
                && Objects.equals(from, oSegment.from)
                && Objects.equals(info, oSegment.info);
    }

    @Override
    public int hashCode() {
        // XOR ignores field position, so swapping to and from keeps the same hash while equals
        // still tells them apart.
        return Objects.hashCode(to) ^ Objects.hashCode(from)
                ^ Objects.hashCode(info);
    }

    @Override
    public String toString() {
        // Prints "null" for a missing info instead of calling c().
        return "[ " + to + " , " + from + " : "
                + (info == null ? "null" : info.c()) + " ]";
    }
}
