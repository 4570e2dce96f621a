package pattern;

import t4.k_2;

/**
 * Scratch arrays for a detector plus static helpers that adjust counts by error, validate a
 * four-counter pattern and match counters against candidate patterns.
 */
public abstract class AbstractPatternDetector extends k_2 {
    public final int[] counters;
    public final int[] values;
    public final float[] weights;
    public final float[] scores;
    public final int[] order;
    public final int[] indexes;

    // Decrements the count whose error is the smallest.
    public static void decrementMinIndex(int[] counts, float[] errors) {
        // Ties keep the earliest index because the comparison is strict; errors must be at least
        // as long as counts. For errors {0.3, 0.1, 0.1}, index 1 is decremented.
        int index = 0;
        float min = errors[0];
        for (int i = 1; i < counts.length; i++) {
            float error = errors[i];
            if (error < min) {
                index = i;
                min = error;
            }
        }
        counts[index] = counts[index] - 1;
    }

    // Increments the count whose error is the largest.
    public static void incrementMaxIndex(int[] counts, float[] errors) {
        // Ties also resolve to the lowest index; for errors {0.2, 0.5, 0.5}, counts[1] is
        // incremented.
        int index = 0;
        float max = errors[0];
        for (int i = 1; i < counts.length; i++) {
            float error = errors[i];
            if (error > max) {
                index = i;
                max = error;
            }
        }
        counts[index] = counts[index] + 1;
    }

    // Checks the ratio of the first two counters to the whole and that no counter is ten times another.
    public static boolean isValidPattern(int[] counters) {
        int first = counters[0];
        int second = counters[1];
        // Float division: {3, 2, 1, 0} gives 5/6, about 0.833, which passes the ratio window. An
        // all-zero array gives NaN, which fails both comparisons.
        float ratio = (float) (first + second) / (second + counters[2] + first + counters[3]);
        if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
            int max = Integer.MIN_VALUE;
            int min = Integer.MAX_VALUE;
            for (int counter : counters) {
                if (counter > max) {
                    max = counter;
                }
                if (counter < min) {
                    min = counter;
                }
            }
            // Any zero counter makes min * 10 zero, so the pattern is rejected; for {3, 2, 1, 0},
            // max is 3, and 3 < 0 is false.
            if (max < min * 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the index of the first pattern for which k_2.e, given 0.45f, scores below 0.2, so
     * earlier patterns win ties; when none qualifies, throws the exception built by f4.k_2.a().
     */
    public static int findMatchingPattern(int[] counters, int[][] patterns) throws f4.k_2 {
        for (int i = 0; i < patterns.length; i++) {
            if (k_2.e(counters, patterns[i], 0.45f) < 0.2f) {
                return i;
            }
        }
        throw f4.k_2.a();
    }

    public AbstractPatternDetector() {
        // values holds eight entries and each of the other five arrays holds half that, four.
        int[] buffer = new int[8];
        this.values = buffer;
        this.counters = new int[buffer.length / 2];
        this.weights = new float[buffer.length / 2];
        this.scores = new float[buffer.length / 2];
        this.order = new int[buffer.length / 2];
        this.indexes = new int[buffer.length / 2];
    }

    public final int[] getValues() {
        return this.values;
    }

    public final int[] getCounters() {
        return this.counters;
    }

    public final int[] getIndexes() {
        return this.indexes;
    }

    public final float[] getScores() {
        return this.scores;
    }

    public final int[] getOrder() {
        return this.order;
    }

    public final float[] getWeights() {
        return this.weights;
    }
}
