package http.curl;

/**
 * Changes a header before it is written into the curl line; the first modifier that matches is used.
 */
public interface HeaderModifier {

    boolean matches(Header2 header);

    Header2 modify(Header2 header);
}
