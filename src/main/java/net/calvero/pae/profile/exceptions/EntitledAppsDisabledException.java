package net.calvero.pae.profile.exceptions;

import java.util.List;

/**
 * Indicates that all pools to which the user is entitled are disabled.
 */
public class EntitledAppsDisabledException extends Exception {

    /** Store the apps */
    private List apps = null;

    /**
     * Construct a new <code>EntitledAppsDisabledException</code>.
     * 
     * @param n
     *            Username
     * @param e
     *            Disabled apps
     */
    public EntitledAppsDisabledException(final String n, final List e) {
        // The list's toString() goes into the message, so e must not be null or this constructor
        // throws NullPointerException.
        super("All Pools to which the user " + n + " is entitled are disabled (" + e.toString() + ").");
        // Kept alongside the text form already in the message.
        this.apps = e;
    }
}
