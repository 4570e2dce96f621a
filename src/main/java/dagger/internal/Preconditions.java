package dagger.internal;

import java.util.Objects;

public final class Preconditions {
  public static <T> T checkNotNull(T reference) {
    // Throws NullPointerException with no message. Otherwise returns the reference unchanged.
    return Objects.requireNonNull(reference);
  }

  public static <T> void checkBuilderRequirement(T reference, Class<T> clazz) {
    // The message uses the canonical class name, e.g. "java.lang.String must be set".
    if (reference == null) {
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
  }

  /**
   * Checks that the passed-in value is non-null, like {@link #checkNotNull(Object)}, but with a
   * message for a provision method that returned null.
   */
  public static <T> T checkNonNullProvision(T reference) {
    return Objects.requireNonNull(
        reference, "Cannot return null from a non-@Nullable @Provides method");
  }
}
