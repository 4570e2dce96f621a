/*
 * Visible descriptor that can record overridden members and be copied, either directly or through
 * newCopyBuilder with a new owner, modality, visibility, kind and override-copy flag.
 */
package descriptor;

import java.util.Collection;

public interface MutableDescriptor extends Descriptor, Visible {

    void addOverridden(Collection<? extends MutableDescriptor> overridden);

    MutableDescriptor copy();

    @Override
    Collection<? extends MutableDescriptor> getOverridden();

    Kind getKind();

    MutableDescriptor newCopyBuilder(
            DeclarationDescriptor newOwner,
            Modality modality,
            Visibility visibility,
            Kind kind,
            boolean copyOverrides
    );

    enum Kind {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED;

        /**
         * Every kind except FAKE_OVERRIDE counts as real, so DELEGATION and SYNTHESIZED members
         * are real too.
         */
        public boolean isReal() {
            return this != FAKE_OVERRIDE;
        }
    }
}
