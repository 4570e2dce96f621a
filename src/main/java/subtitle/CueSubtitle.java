/*
 * Implements n3.i_2 over a SubtitleTimeline. Event times are read from the timeline once at
 * construction and then answer the index, time and count queries. Cue lookups for a given time are
 * delegated to the timeline along with the style, region and alias maps.
 */
package subtitle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import n3.i_2;

import z3.o0_2;

public final class CueSubtitle implements i_2 {
    public final SubtitleTimeline timeline;
    public final long[] timestamps;
    public final Map<String, CueRegion> regions;
    public final Map<String, CueStyle> styles;
    public final Map<String, String> aliases;

    public CueSubtitle(SubtitleTimeline timeline, Map<String, CueStyle> styles, Map<String, CueRegion> regions, Map<String, String> aliases) {
        this.timeline = timeline;
        this.regions = regions;
        this.aliases = aliases;
        // Styles are wrapped in an unmodifiable view, and null becomes an empty map; regions and
        // aliases are kept as given, with no null check.
        this.styles = styles != null ? Collections.unmodifiableMap(styles) : Collections.emptyMap();
        this.timestamps = timeline.getEventTimes();
    }

    // Index of the first event at or after the given time, or -1 if there is none.
    @Override // n3.i_2
    public final int a(long time) {
        // An index equal to the array length is reported as -1, meaning no further event.
        int index = o0_2.e(this.timestamps, time, false, false);
        if (index < this.timestamps.length) {
            return index;
        }
        return -1;
    }

    @Override // n3.i_2
    public final List<n3.b> b(long time) {
        return this.timeline.getCues(time, this.styles, this.regions, this.aliases);
    }

    @Override // n3.i_2
    public final long d(int i) {
        // Indexes outside 0 to e() - 1 throw ArrayIndexOutOfBoundsException.
        return this.timestamps[i];
    }

    @Override // n3.i_2
    public final int e() {
        return this.timestamps.length;
    }
}
