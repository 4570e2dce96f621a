/*
 * Non-root annotated declaration that exposes modality, visibility and the actual, expect and
 * external flags.
 */
package descriptor;

public interface Visible extends DeclarationDescriptorNonRoot, Annotated {

    Modality getModality();

    @Override
    Visibility getVisibility();

    boolean isActual();

    boolean isExpect();

    boolean isExternal();
}
