package team;

import com.daltato.water_camera.business.team.dialog.SelectSyncTeamDialog;

/** Hilt injector for SelectSyncTeamDialog: the Fragment component implements it. */
public interface SelectSyncTeamDialogInjector {
  void inject(SelectSyncTeamDialog selectSyncTeamDialog);
}
