package contact2;

import com.daltato.feature_block.wx_feature.contact.view.ContactUsDialogForFindWorkerFragment;

/** Hilt injector for ContactUsDialogForFindWorkerFragment: the Fragment component implements it. */
public interface ContactUsDialogForFindWorkerFragmentInjector {
  void inject(ContactUsDialogForFindWorkerFragment contactUsDialogForFindWorkerFragment);
}
