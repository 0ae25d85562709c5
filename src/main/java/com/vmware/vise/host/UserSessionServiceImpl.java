package com.vmware.vise.host;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.usersession.UserSession;
import com.vmware.vise.usersession.UserSessionService;
import com.vmware.vise.util.session.SessionUtil;

/**
 * The session of the client whose request the current thread serves: its client id, and the
 * user the management server knows that session's login by.
 */
public class UserSessionServiceImpl implements UserSessionService {
   private static final ManagedObjectReference SESSION_MANAGER =
         new ManagedObjectReference("SessionManager", "SessionManager");

   @Override
   public UserSession getUserSession() {
      UserSession session = new UserSession();
      session.clientId = SessionUtil.getClientId(SessionUtil.getHttpSession());
      try {
         com.vmware.vim.binding.vim.UserSession current = (com.vmware.vim.binding.vim.UserSession)
               HostSessions.current().getProperty(SESSION_MANAGER, "currentSession");
         session.userName = current == null ? null : current.getUserName();
      } catch (Exception e) {
         throw new IllegalStateException("Cannot read the session's user", e);
      }
      return session;
   }
}
