/*
 * Immutable integer point whose equality compares both coordinates.
 */
package pattern;

public class Point2 {
    public final int x;
    public final int y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getY() {
        return this.y;
    }

    public final int getX() {
        return this.x;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof Point2)) {
            return false;
        }
        Point2 point2 = (Point2) obj;
        return this.x == point2.x && this.y == point2.y;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XOR makes swapped points collide: (1, 2) and (2, 1) both hash to 3.
        return this.x ^ this.y;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Formats as x followed by y in parentheses, so (3, 4) prints as 3(4).
        return this.x + "(" + this.y + ")";
    }
}
