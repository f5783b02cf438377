/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package ganesh.prokabbadi.league;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="ganesh.prokabbadi.league.permission.C2D_MESSAGE";
  }
}
