/*
 * Named, non-root declaration exposing a type constructor, a declared type and a classifier-typed
 * original.
 */
package descriptor;

public interface ClassifierDescriptor extends DeclarationDescriptorNonRoot {
    ClassifierDescriptor getOriginalDeclaration();

    vp.y0_2 getTypeConstructor();

    vp.l0_2 getDeclaredType();
}
