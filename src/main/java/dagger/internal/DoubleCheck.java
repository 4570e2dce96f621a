package dagger.internal;

/**
 * A {@link an.a} implementation that memoizes the result of a call to another provider. Unlike {@link
 * SingleCheck} this implementation also guards against reentrant initialization of the delegate
 * provider.
 */
public final class DoubleCheck<T> implements an.a<T> {
  /**
   * A private sentinel distinct from any delegate result, so a null result is cached and returned
   * like any other value.
   */
  public static final Object UNINITIALIZED = new Object();

  /**
   * Volatile, so the unlocked first read in get() sees a fully published value. The delegate is
   * cleared after the value is stored.
   */
  public volatile an.a<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(an.a<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from same factory
  @Override
  public T get() {
    // Fast path: once a value is stored, calls read the volatile field once and never lock.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock, because another thread may have stored the value while this one
        // waited.
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // The current instance is passed in because the lock is reentrant. If delegate.get()
          // called back into this get() and stored a value, that value is compared with this
          // result.
          instance = reentrantCheck(instance, result);

          /* Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC. */
          delegate = null;
        }
      }
    }
    return (T) result;
  }

  /** Returns a {@link an.a} that caches the value from the given delegate provider. */
  // This cast is safe as either P is a DoubleCheck or checks at runtime using a ReferenceEquality
  // check in reentrantCheck(). This is not an inline check because providers can cause reentrancy
  // into DoubleCheck.
  @SuppressWarnings("unchecked")
  public static <P extends an.a<T>, T> an.a<T> of(P delegate) {
    // A null delegate fails here rather than on the first get().
    Preconditions.checkNotNull(delegate);
    // Already memoizing and locking, so it is returned as is instead of wrapped again.
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck<T>(delegate);
  }

  public static Object reentrantCheck(Object currentInstance, Object newInstance) {
    // Compares by identity, not equals(). A recursive call that returned the same reference is
    // accepted.
    boolean notEqual = !(currentInstance == UNINITIALIZED);
    if (notEqual && currentInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }
}
