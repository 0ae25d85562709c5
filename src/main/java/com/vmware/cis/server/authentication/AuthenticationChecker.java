package com.vmware.cis.server.authentication;

import com.vmware.vim.vmomi.server.session.Session;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Verifies whether the client is authenticated.
 */
public interface AuthenticationChecker {

    /**
     * Verifies whether the given session is authenticated.
     *
     * @param session
     * @return Returns true if the given session is authenticated. False
     *         otherwise.
     */
    boolean isAuthenticated(Session session);

    /**
     * Validates if the given session has superuser privileges.
     *
     * @param session
     *            session to validate.
     *
     * @return true if the given session has superuser privileges, false
     *         otherwise.
     */
    boolean isSuperuser(Session session);

    /**
     * Verifies whether the client of the given servlet request is authenticated.
     *
     * @param req
     * @return Returns true if the request is authenticated. False otherwise.
     */
    boolean isAuthenticated(HttpServletRequest req);

    /**
     * Get the client session for the given servlet request.
     *
     * @param req
     * @return Returns the client session or null if there is no such session.
     */
    Session getSession(HttpServletRequest req);

    /**
     * Writes a not-authenticated response.
     *
     * @param resp
     *            the response we will write the response to.
     */
    void sendNotAuthenticatedResponse(HttpServletResponse resp);

    /**
     * Indicates whether the authentication checker is enabled.
     */
    boolean isEnabled();
}
