package contact2;

import com.daltato.feature_block.wx_feature.contact.view.ContactUsDialogFragment;

/** Hilt injector for ContactUsDialogFragment: the Fragment component implements it. */
public interface ContactUsDialogFragmentInjector {
  void inject(ContactUsDialogFragment contactUsDialogFragment);
}
