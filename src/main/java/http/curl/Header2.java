/*
 * Holds one HTTP header name and value, with value equality so headers can be compared and hashed.
 */
package http.curl;

public class Header2 {

    public final String name;
    public final String value;

    public Header2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Either field may be null, and two nulls count as equal; only the exact same class can match,
     * not a subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Header2 header = (Header2) o;

        if (name != null ? !name.equals(header.name) : header.name != null) return false;
        return value != null ? value.equals(header.value) : header.value == null;

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
