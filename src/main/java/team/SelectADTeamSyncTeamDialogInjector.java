package team;

import com.daltato.water_camera.business.team.dialog.SelectADTeamSyncTeamDialog;

/** Hilt injector for SelectADTeamSyncTeamDialog: the Fragment component implements it. */
public interface SelectADTeamSyncTeamDialogInjector {
  void inject(SelectADTeamSyncTeamDialog selectADTeamSyncTeamDialog);
}
