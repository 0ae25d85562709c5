package com.vmware.vise.usersession;

/**
 * Gives the session of the client whose request is being served.
 */
public interface UserSessionService {
   UserSession getUserSession();
}
