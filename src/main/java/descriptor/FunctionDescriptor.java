/*
 * Callable function contract adding type substitution that returns a new FunctionDescriptor, a
 * corresponding property, an initial signature and a signature-clash hiding flag.
 */
package descriptor;

import java.util.List;

public interface FunctionDescriptor extends CallableDescriptor {
    FunctionDescriptor substitute(vp.f1_2 typeSubstitution);

    ClassDescriptor getCorrespondingProperty();

    ClassifierDescriptorWithTypeParameters getInitialSignatureDescriptor();

    boolean isHiddenToOvercomeSignatureClash();

    @Override
    vp.e0 getReturnType();

    @Override
    List<TypeParameterDescriptor> getTypeParameters();
}
