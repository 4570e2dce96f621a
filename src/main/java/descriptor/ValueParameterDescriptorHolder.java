/*
 * Mutable, receiver-aware descriptor that exposes getter, setter and backing-field accessors, a
 * type, an owning ValueParameterDescriptor and a second value-parameter list. Its substitute,
 * original declaration and overridden members are typed to this same interface.
 */
package descriptor;

import java.util.Collection;
import java.util.List;

public interface ValueParameterDescriptorHolder extends MutableDescriptor, ReceiverAware {

    PropertyGetterDescriptor getGetter();

    PropertyAccessor getSetter();

    PropertyAccessor getBackingField();

    @Override
    vp.e0 getType();

    ValueParameterDescriptor getOwner();

    List<ValueParameterOwner> getValueParameters2();

    ValueParameterDescriptorHolder getOriginalDeclaration();

    ValueParameterDescriptorHolder substitute(vp.f1_2 typeSubstitution);

    @Override
    Collection<? extends ValueParameterDescriptorHolder> getOverridden();
}
