/*
 * Member scope for error types that merges the scopes of several types and removes overridden
 * duplicates from lookups. create wraps the combined scope only when more than one scope remains
 * after filtering. Each query takes the super result and keeps the most specific member of each
 * overridable group.
 */
package resolution

import app.util.collection.filterScopes
import descriptor.DeclarationDescriptor
import descriptor.Descriptor
import descriptor.PropertyDescriptor
import descriptor.ValueParameterDescriptorHolder
import lookup.LookupLocation
import names.Name
import overriding.OverridingUtil
import types.KotlinType

class ErrorScope(
        private val message: String,
        private val delegate: MemberScope
) : ScopeBase() {
    companion object {
        @JvmStatic
        fun create(
                message: String,
                types: Collection<KotlinType>
        ): MemberScope {
            val scopes = filterScopes(
                    types.map { type -> type.memberScope }
            )
            val errorScopeSupport = ErrorScopeSupport.instance
            val resultScope = errorScopeSupport.createScope(message, scopes)
            // With zero or one scope there is nothing to deduplicate, so the support scope is
            // returned unwrapped; for example, two member scopes yield an ErrorScope around it.
            return if (scopes.size <= 1) resultScope else ErrorScope(message, resultScope)
        }
    }

    override fun getDelegate(): MemberScope = delegate

    override fun getFunctions(
            name: Name,
            location: LookupLocation
    ): Collection<ValueParameterDescriptorHolder> =
            OverridingUtil.selectMostSpecificInEachOverridableGroup(super.getFunctions(name, location)) { this }

    override fun getProperties(
            name: Name,
            location: LookupLocation
    ): Collection<PropertyDescriptor> =
            OverridingUtil.selectMostSpecificInEachOverridableGroup(super.getProperties(name, location)) { this }

    override fun getContributedDescriptors(
            kindFilter: DescriptorKindFilter,
            nameFilter: (Name) -> Boolean
    ): Collection<DeclarationDescriptor> {
        val descriptors = super.getContributedDescriptors(kindFilter, nameFilter)
        val result = ArrayList<Descriptor>()
        val nonOverridables = ArrayList<DeclarationDescriptor>()
        // Only Descriptor instances take part in override selection; other declarations are
        // appended unchanged after the selected ones.
        for (descriptor in descriptors) {
            if (descriptor is Descriptor) {
                result.add(descriptor)
            } else {
                nonOverridables.add(descriptor)
            }
        }
        return OverridingUtil.selectMostSpecificInEachOverridableGroup(result) { this } + nonOverridables
    }
}
