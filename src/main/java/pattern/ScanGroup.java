/*
 * Pairs a counts array and an index with two r_2 endpoints built from start and end on one row.
 * Equality and hashing use only index, so two groups with the same index compare equal even if
 * their counts differ.
 */
package pattern;

import f4.r_2;

public final class ScanGroup {
    public final int[] counts;
    public final int index;
    public final r_2[] segments;

    public ScanGroup(int index, int[] counts, int start, int end, int row) {
        this.index = index;
        // The array is stored as passed, so later changes by the caller show through getCounts.
        this.counts = counts;
        // The row is widened to float because both r_2 endpoints take it as their second
        // coordinate.
        float y = row;
        this.segments = new r_2[]{new r_2(start, y), new r_2(end, y)};
    }

    public r_2[] getSegments() {
        return this.segments;
    }

    public int[] getCounts() {
        return this.counts;
    }

    public int getIndex() {
        return this.index;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof ScanGroup)) {
            return false;
        }
        if (this.index == ((ScanGroup) obj).index) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.index;
    }
}
