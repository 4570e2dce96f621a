/*
 * Keeps its own ArrayList copy of the given strings; EMPTY is one shared instance with no values.
 */
package http.curl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class StringList {

    public static final StringList EMPTY = new StringList(Collections.<String>emptyList());

    public final List<String> values;

    public StringList(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<String> getValues() {
        return values;
    }
}
