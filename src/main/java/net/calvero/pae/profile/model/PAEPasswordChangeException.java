package net.calvero.pae.profile.model;

import javax.naming.NamingException;

/**
 * Indicates that the password change that was attempted was unsuccessful.
 */
public class PAEPasswordChangeException extends NamingException {

    /**
     * Need a serialVersionUID for the Serializable interface
     */
    public static final long serialVersionUID = 1L;

    /**
     * toString indexes this table by reason, so reason must stay within 0 to 5.
     */
    private static String[] MESSAGES = { "Password update failed", "Password too short", "Password too young",
                                         "Password cannot be reused", "Password change not allowed",
                                         "Password not in the correct form" };

    /**
     * Defaults to 0, which selects "Password update failed".
     */
    protected int reason = 0;

    /**
     * Construct a new <code>PAEPasswordChangeException</code> with the
     * specified detail message.
     * 
     * @param m
     *            Message
     */
    public PAEPasswordChangeException(final String m) {
        super(m);
    }

    @Override
    public String toString() {
        // getExplanation returns the detail message passed to the constructor.
        return PAEPasswordChangeException.MESSAGES[this.reason] + ": " + getExplanation();
    }
}
