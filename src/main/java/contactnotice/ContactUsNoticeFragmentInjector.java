package contactnotice;

import com.daltato.block.cms.resource_location.contact.ContactUsNoticeFragment;
import contact.ContactDialogLauncher;

/** Members injector of ContactUsNoticeFragment: sets its injected fields (showAddGroupDialog). */
public final class ContactUsNoticeFragmentInjector {
  public static void injectShowAddGroupDialog(ContactUsNoticeFragment instance, ContactDialogLauncher showAddGroupDialog) {
    instance.setShowAddGroupDialog(showAddGroupDialog);
  }
}
