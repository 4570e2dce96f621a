package ninegrid;

import com.daltato.block.midea_select.n9.NineGridFragment;

import mediapick.MediaPicker;

import watermark2.PhotoSelectDialog2;

/** Members injector of NineGridFragment: sets its injected fields (mediaPicker, router). */
public final class NineGridFragmentInjector {
  public static void injectMediaPicker(NineGridFragment instance, MediaPicker mediaPicker) {
    instance.setMediaPicker(mediaPicker);
  }

  public static void injectRouter(NineGridFragment instance, PhotoSelectDialog2 router) {
    instance.setRouter(router);
  }
}
