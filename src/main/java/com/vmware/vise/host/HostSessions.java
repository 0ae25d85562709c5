package com.vmware.vise.host;

import com.vmware.vise.util.session.SessionUtil;

import javax.servlet.http.HttpSession;

/**
 * The management-server connection of the HTTP session the current thread works for (or of the
 * client that session works for).
 */
public final class HostSessions {
   static final String CONNECTION_ATTRIBUTE = "vise.host.connection";

   private HostSessions() {
   }

   public static ManagementServer.Connection current() {
      HttpSession session = SessionUtil.getHttpSession();
      Object connection = session == null ? null : session.getAttribute(CONNECTION_ATTRIBUTE);
      if (connection == null && session != null) {
         // a session made for a client's background work (live updates) holds only its client id
         connection = SessionUtil.getData(CONNECTION_ATTRIBUTE, session);
      }
      if (connection == null) {
         throw new IllegalStateException("The session is not logged in to the management server");
      }
      return (ManagementServer.Connection) connection;
   }
}
