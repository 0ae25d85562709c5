package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;

/**
 * The state of a connection to a management server: the session it is logged in with.
 */
public final class ConnectionInfo {
   private final VcService _service;

   public ConnectionInfo(VcService service) {
      _service = service;
   }

   /** The server's session of this connection (its current session), null when logged out. */
   public UserSession getUserSession() {
      SessionManager sessionManager = (SessionManager) _service.getManagedObject(
            _service.getServiceContent().getSessionManager());
      return sessionManager.getCurrentSession();
   }

   /** "noError" while the connection holds a session with the server, else "notConnected". */
   public String getErrorCode() {
      return getSessionCookie() != null ? "noError" : "notConnected";
   }

   /** The value of the connection's session cookie, null when none. */
   public String getSessionCookie() {
      com.vmware.vim.vmomi.client.common.Session session =
            _service.getVmomiClient().getBinding().getSession();
      return session == null ? null : session.getId();
   }
}
