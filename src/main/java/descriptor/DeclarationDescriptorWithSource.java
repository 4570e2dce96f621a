/*
 * Declaration that exposes the SourceElement it comes from, through getSource.
 */
package descriptor;

public interface DeclarationDescriptorWithSource extends DeclarationDescriptor {
    SourceElement getSource();
}
