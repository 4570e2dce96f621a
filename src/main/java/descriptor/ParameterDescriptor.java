/*
 * Value descriptor whose getType is redeclared here with the same vp.e0 return type.
 */
package descriptor;

public interface ParameterDescriptor extends ValueDescriptor {
    @Override
    vp.e0 getType();
}
