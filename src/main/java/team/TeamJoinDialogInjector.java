package team;

import com.daltato.water_camera.business.team.dialog.JoinTeamDialog;

/** Hilt injector for JoinTeamDialog: the Fragment component implements it. */
public interface TeamJoinDialogInjector {
  void inject(JoinTeamDialog joinTeamDialog);
}
