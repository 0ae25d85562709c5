package com.vmware.cis.server.authentication;

/**
 * Abstract with a private constructor, so this class is never instantiated and only holds
 * constants.
 */
public abstract class Constants {

    /**
     * Key for the super user session property. If this property is set in a session it means
     * that the session refers to a super user.
     */
    public static final String SUPER_USER_SESSION_KEY = "superuser";

    private Constants() {

    }
}
