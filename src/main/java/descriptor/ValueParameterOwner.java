/*
 * Callable that links back to a ValueParameterDescriptorHolder and reports whether it takes
 * varargs.
 */
package descriptor;

public interface ValueParameterOwner extends CallableDescriptor {
    ValueParameterDescriptorHolder getValueParameterHolder();

    boolean hasVarargs();

}
