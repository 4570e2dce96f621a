package contactnotice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of ContactUsNoticeViewModel, under which its factory is registered. */
public final class ContactUsNoticeViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.block.cms.resource_location.contact.ContactUsNoticeViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
