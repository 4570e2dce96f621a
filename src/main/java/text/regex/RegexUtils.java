/*
 * Regex helpers where null or empty input is rejected before the pattern is tried, and the whole
 * input must match.
 */
package text.regex;

import java.util.regex.Pattern;

public final class RegexUtils {

  public static boolean matches(String regex, CharSequence input) {
    return input != null && input.length() > 0 && Pattern.matches(regex, input);
  }

  public static boolean isEmpty(CharSequence input) {
    return matches("", input);
  }
}
