package com.vmware.vim.query.server.authentication;

import com.vmware.vim.vmomi.server.session.Session;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Checks sessions and HTTP requests for authentication. AuthenticationValidator uses only the
 * Session overloads to gate method calls.
 */
public interface AuthenticationChecker {

   /**
    *
    * Check Session is Authenticated
    *
    */
   boolean isAuthenticated(final Session session);

   /**
    *
    * Check Session is superuser
    *
    */
   boolean isSuperuser(final Session session);

   /**
    *
    * Check Current Session is Authenticated
    *
    */
   boolean isAuthenticated(final HttpServletRequest request);

   /**
    * Get the users session
    */
   Session getSession(final HttpServletRequest request);

   /**
    * Called to reject a request that failed the authentication check. What the response carries is
    * up to the implementation.
    */
   void
      sendNotAuthenticatedResponse(
         final HttpServletResponse response);

   /**
    *
    * Authentication enabled?
    *
    */
   boolean isEnabled();
}
