/*
 * Visitor passed to DeclarationDescriptor.accept together with a data value of type D, and each
 * method returns R. The methods are told apart by their parameter type rather than their name:
 * visitModuleDeclaration takes a SimpleType, visitPropertyDescriptor takes a
 * ValueParameterDescriptorHolder and visitTypeParameterDescriptor takes a
 * TypeParameterDeclaration. TypeParameterDescriptor itself goes to visitTypeParameterDescriptorOf.
 */
package descriptor;

public interface DeclarationDescriptorVisitor<R, D> {
    R visitClassDescriptor(ClassDescriptor descriptor, D data);

    R visitFunctionDescriptor(FunctionDescriptor descriptor, D data);

    R visitModuleDeclaration(SimpleType descriptor, D data);

    R visitPackageFragmentDescriptor(PackageFragmentDescriptor descriptor, D data);

    R visitPropertyDescriptor(ValueParameterDescriptorHolder descriptor, D data);

    R visitPropertyGetterDescriptor(PropertyGetterDescriptor descriptor, D data);

    R visitReceiverParameterDescriptor(ReceiverParameterDescriptor descriptor, D data);

    R visitTypeAliasDescriptor(TypeAliasDescriptor descriptor, D data);

    R visitTypeParameterDescriptor(TypeParameterDeclaration descriptor, D data);

    R visitTypeParameterDescriptorOf(TypeParameterDescriptor descriptor, D data);

    R visitValueParameterDescriptor(ValueParameterDescriptor descriptor, D data);

    R visitVariableDescriptor(VariableDeclaration descriptor, D data);

    R visitCallableDescriptor(CallableDescriptor descriptor, D data);
}
