/*
 * Puts the separator only between tokens, so an empty iterable gives an empty string and each
 * token is appended in its string form.
 */
package http.curl;

public class Joiner {
    public static String join(CharSequence separator, Iterable tokens) {
        StringBuilder sb = new StringBuilder();
        boolean firstTime = true;
        for (Object token : tokens) {
            if (firstTime) {
                firstTime = false;
            } else {
                sb.append(separator);
            }
            sb.append(token);
        }
        return sb.toString();
    }
}
