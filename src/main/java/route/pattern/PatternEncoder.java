/*
 * Packs a list of segments into 12-bit values laid out one after another in an l4.a sized for
 * exactly that count.
 */
package route.pattern;

import java.util.List;

public final class PatternEncoder {

    public static l4.a encode(List<Segment> segments) {

        // The first segment gives one value and each later segment gives two, minus one when the
        // last has no getTo; e.g. three segments ending in a getTo give 5 values, 60 bits.
        int bitsCount = 2 * segments.size() - 1;
        boolean ignoreLastTo = segments.get(segments.size() - 1).getTo() == null;
        if (ignoreLastTo) {
            bitsCount--;
        }
        // every value takes 12 bits, written most significant bit first
        final l4.a bits = new l4.a(bitsCount * 12);
        int bitIndex = 0;
        // The list must not be empty and its first segment must have a getTo; only the low 12 bits
        // of each b() value are used.
        int tf = segments.get(0).getTo().b();
        for (int i = 11; i >= 0; i--) {
            // r is called at the running index for each set bit; e.g. value 5 triggers indices 9
            // and 11 of its group.
            if ((tf & (1 << i)) != 0) {
                bits.r(bitIndex);
            }
            bitIndex++;
        }
        int ts;
        for (int f = 1; f < segments.size(); f++) {
            Segment s = segments.get(f);
            tf = s.getFrom().b();
            for (int i = 11; i >= 0; i--) {
                if ((tf & (1 << i)) != 0) {
                    bits.r(bitIndex);
                }
                bitIndex++;
            }
            if (s.getTo() != null) {
                ts = s.getTo().b();
                for (int i = 11; i >= 0; i--) {
                    if ((ts & (1 << i)) != 0) {
                        bits.r(bitIndex);
                    }
                    bitIndex++;
                }
            }
        }
        return bits;
    }
}
