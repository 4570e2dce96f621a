/*
 * Callable-style declaration that supplies a return type, type and value parameters, a dispatch
 * receiver, overridden descriptors and a suspend flag. It adds a one-argument accept alongside the
 * inherited two-argument one.
 */
package descriptor;

import java.util.Collection;
import java.util.List;

public interface Descriptor extends DeclarationDescriptorNonRoot, Annotated, Copyable<Descriptor> {

    SimpleType getDispatchReceiver();

    SimpleType getOriginal();

    Descriptor getOriginalDescriptor();

    Collection<? extends Descriptor> getOverridden();

    vp.e0 getReturnType();

    List<TypeParameterDescriptor> getTypeParameters();

    List<VariableDeclaration> getValueParameters();

    boolean isSuspend();

    <V> V accept(TypeVisitor<V> visitor);

    /**
     * Empty interface, so the one-argument accept gets a visitor with no visit methods.
     */
    interface TypeVisitor<V> {}
}
