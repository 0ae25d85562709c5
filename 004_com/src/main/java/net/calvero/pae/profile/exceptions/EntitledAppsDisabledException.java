/*
 * Checked exception signalling that all pools a user is entitled to are disabled.
 */
package net.calvero.pae.profile.exceptions;

import java.util.List;

public class EntitledAppsDisabledException extends Exception
{
  private List apps = null;
  public EntitledAppsDisabledException(String user, List apps)
  {
    // A null apps list throws NullPointerException while the message is built.
    super("All Pools to which the user " + user + " is entitled are disabled (" + apps.toString() + ").");

    this.apps = apps;
  }
}
