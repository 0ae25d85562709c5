package com.vmware.vim.vcauthenticate.impl;

import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.session.Session;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The server session of an HTTP request: the session of the server's SOAP endpoint that the
 * request's session cookie names (the endpoint is the servlet context's
 * {@code AdapterServer} attribute, which the server sets).
 */
public final class UserSessionUtil {

   private UserSessionUtil() {
   }

   /** The SOAP endpoint whose sessions the servlets of the request's server share. */
   public static AdapterServer getAdapterServer(HttpServletRequest request) {
      return (AdapterServer) request.getServletContext().getAttribute(AdapterServer.class.getName());
   }

   /** The open session the request's cookie names, or null. */
   public static Session getUserSession(HttpServletRequest request) {
      AdapterServer server = getAdapterServer(request);
      return server == null ? null : server.findSession(request.getHeader("Cookie"));
   }

   /** Makes the session the one the client sends from now on. */
   public static void setUserSession(HttpServletResponse response, Session session) {
      response.addHeader("Set-Cookie",
            AdapterServer.SESSION_COOKIE + "=\"" + session.getId() + "\"; Path=/; HttpOnly");
   }

   /**
    * Closes the request's session, if any, and tells the client to drop its cookie.
    *
    * @throws IllegalStateException when the request names no open session
    */
   public static void removeUserSession(HttpServletRequest request, HttpServletResponse response) {
      Session session = getUserSession(request);
      if (session == null) {
         throw new IllegalStateException("no session");
      }
      session.closeSession();
      response.addHeader("Set-Cookie", AdapterServer.SESSION_COOKIE + "=\"\"; Path=/; Max-Age=0");
   }
}
