/*
 * Returns one fixed, fully qualified view model class name string.
 */
package app.alnorel.team;

public final class TeamViewModelInfo {
  public static String getClassName() {
    return "com.daltato.water_camera.business.team.vm.TeamViewModel";
  }
}
