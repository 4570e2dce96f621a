/*
 * Adds declared type parameters and an inner flag to classifiers, together with annotation,
 * visibility and copy support.
 */
package descriptor;

import java.util.List;

public interface ClassifierDescriptorWithTypeParameters extends ClassifierDescriptor, Annotated, Visible, Copyable<ClassifierDescriptorWithTypeParameters> {
    List<TypeParameterDescriptor> getDeclaredTypeParameters();

    boolean isInner();
}
