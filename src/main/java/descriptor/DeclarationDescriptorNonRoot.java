/*
 * Declaration with a source element that narrows getContainingDeclaration to
 * DeclarationDescriptor.
 */
package descriptor;

public interface DeclarationDescriptorNonRoot extends DeclarationDescriptorWithSource {
    @Override
    DeclarationDescriptor getContainingDeclaration();
}
