/*
 * Contract for a class declaration. It joins ClassLike with ClassifierDescriptorWithTypeParameters
 * and adds the class kind, its constructors, companion and inner classes, default and declared
 * types, several scope accessors and boolean traits. It also narrows inherited accessors such as
 * containing declaration, type parameters, modality and visibility.
 */
package descriptor;

import java.util.Collection;
import java.util.List;

public interface ClassDescriptor extends ClassLike, ClassifierDescriptorWithTypeParameters {

    Collection<ConstructorDescriptor> getAllConstructors();

    op.h_2 getDefaultScope();

    ClassKind getKind();

    op.h_2 getStaticScope();

    op.h_2 getUnsubstitutedInnerClassesScope();

    Lazy<vp.l0_2> getSealedSubclasses();

    ClassDescriptor getOriginalDeclaration();

    @Override
    vp.l0_2 getDeclaredType();

    boolean isCompanion();

    boolean isValue();

    Collection<ClassDescriptor> getInnerClasses();

    ClassDescriptor getCompanionObjectDescriptor();

    /**
     * Returns a single ConstructorDescriptor, while getAllConstructors returns the whole
     * collection.
     */
    ConstructorDescriptor getConstructors();

    SimpleType getDefaultType();

    @Override
    DeclarationDescriptor getContainingDeclaration();

    op.h_2 getSubstitutedMemberScope(vp.d1_2 substitution);

    @Override
    List<TypeParameterDescriptor> getDeclaredTypeParameters();

    @Override
    Modality getModality();

    @Override
    Visibility getVisibility();

    boolean isData();

    boolean isFun();

    boolean isInline();
}
