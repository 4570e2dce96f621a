package dagger.internal;

/**
 * A {@link an.a} implementation that memoizes the result returned from a delegate provider.
 *
 * <p>This class does not guard against circular dependencies and is not synchronized, so it is
 * only appropriate when used in a graph that cannot be reentered.
 */
public final class SingleCheck<T> implements an.a<T> {
  /**
   * A private sentinel, so a null delegate result is also cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile an.a<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public SingleCheck(an.a<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from same factory
  @Override public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      // Reads the field once into a local, since another thread may clear it between the check and
      // the call.
      an.a<T> delegateReference = delegate;
      // Null means another caller has finished. That caller wrote instance before clearing
      // delegate, so re-reading instance sees its value.
      if (delegateReference == null) {
        // the value has already been stored by an earlier call
        result = instance;
      } else {
        // Without a lock, concurrent first calls may each invoke the delegate, and the last write
        // wins.
        result = delegateReference.get();
        instance = result;
        // Must stay after the instance store; the null-delegate branch above relies on that order.
        delegate = null;
      }
    }
    return (T) result;
  }

  /** Returns a {@link an.a} that caches the value from the given delegate provider. */
  // This cast is safe as the type of an.a is not changed by this method.
  @SuppressWarnings("unchecked")
  public static <P extends an.a<T>, T> an.a<T> of(P delegate) {
    // Both types already memoize. A DoubleCheck is returned unwrapped, so it keeps its locking and
    // recursion check.
    if (delegate instanceof SingleCheck || delegate instanceof DoubleCheck) {
      return delegate;
    }
    // A null delegate fails here rather than on the first get().
    return new SingleCheck<T>(Preconditions.checkNotNull(delegate));
  }
}
