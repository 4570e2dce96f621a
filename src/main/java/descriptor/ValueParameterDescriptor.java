/*
 * Empty interface; every member comes from ValueParameterOwner and its supertypes.
 */
package descriptor;

public interface ValueParameterDescriptor extends ValueParameterOwner {
}
