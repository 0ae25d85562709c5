package com.jaldetro.directory.api;

/**
 * The ExpiredPasswordMode determines the action that is performed when
 * authentication is performed with an expired password.
 *
 * Some applications may want to autheniate someone who has an expired password.
 * Other may want to notify the user that the password has expired and prompt
 * the user to reset the password during authentication. Other application may
 * choose to eject the user entirely with an exception.
 *
 * 
 */
public enum ExpiredPasswordMode {
    /**
     * In order, these match the three behaviours above: allow the login, return an error so the
     * user can reset, or throw.
     */
    ALLOW_EXPIRED_PASSWORD, RETURN_ERROR_ON_EXPIRED_PASSWORD,
    EXCEPTION_ON_EXPIRED_PASSWORD;
}
