package rebarinject;

import com.daltato.water_camera.business.rebar.dialog.AiRebarAppendDetailsDialog;

/** Hilt injector for AiRebarAppendDetailsDialog: the Fragment component implements it. */
public interface FragmentInjectorComponent {
  void inject(AiRebarAppendDetailsDialog aiRebarAppendDetailsDialog);
}
