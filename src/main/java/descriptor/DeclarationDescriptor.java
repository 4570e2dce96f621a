/*
 * Base declaration contract: a name, a containing declaration, an original declaration, and
 * visitor dispatch through accept with caller data.
 */
package descriptor;

public interface DeclarationDescriptor extends Named, fo.a {
    DeclarationDescriptor getContainingDeclaration();

    <R, D> R accept(DeclarationDescriptorVisitor<R, D> visitor, D data);

    DeclarationDescriptor getOriginalDeclaration();
}
