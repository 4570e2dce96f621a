/*
 * Descriptor with a type and a containing declaration narrowed to DeclarationDescriptor.
 */
package descriptor;

public interface ValueDescriptor extends Descriptor {
    @Override
    DeclarationDescriptor getContainingDeclaration();

    vp.e0 getType();
}
