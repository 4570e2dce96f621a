package text.regex;

import java.util.regex.Pattern;

public final class RegexUtils {

  public static boolean matches(String regex, CharSequence input) {
    return input != null && input.length() > 0 && Pattern.matches(regex, input);
  }

  /** Whether input is a URL (scheme://...), e.g. a logo on the server rather than a local file. */
  public static boolean isEmpty(CharSequence input) {
    return matches("[a-zA-Z]+://[^\\s]*", input);
  }
}
