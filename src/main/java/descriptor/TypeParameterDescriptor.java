/*
 * Type parameter contract with its position index, upper bounds, variance, reified and crossinline
 * flags, parameter kind and a typed original declaration.
 */
package descriptor;

import java.util.List;

import vp.m1_2;

public interface TypeParameterDescriptor extends ClassifierDescriptor, yp.n_2 {
    int getIndex();

    List<vp.e0> getUpperBounds();

    m1_2 getVariance();

    boolean isCrossinline();

    boolean isReified();

    up.n_2 getParamKind();

    TypeParameterDescriptor getOriginalDeclaration();

    @Override
    vp.y0_2 getTypeConstructor();
}
