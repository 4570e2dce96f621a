package contactdi;

import com.daltato.block.cms.resource_location.contact.ContactUsNoticeFragment;

/** Hilt injector for ContactUsNoticeFragment: the Fragment component implements it. */
public interface ContactUsNoticeComponent {
  void inject(ContactUsNoticeFragment contactUsNoticeFragment);
}
