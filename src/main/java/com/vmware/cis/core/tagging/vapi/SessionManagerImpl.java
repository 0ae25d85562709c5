/*
 * Forwards vAPI session login, logout and keep-alive requests unchanged to a VapiSessionManager,
 * which must be injected through setSessionManager before any call.
 */
package com.vmware.cis.core.tagging.vapi;

import com.vmware.cis.services.common.vapi.sessions.VapiSessionManager;
import com.vmware.cis.tagging.sessions.SessionManagerProvider;
import com.vmware.vapi.bindings.server.AsyncContext;

public class SessionManagerImpl implements SessionManagerProvider {
   /**
    * The only collaborator; each of the three operations passes its AsyncContext straight to it
    * and does no work of its own before or after.
    */
   private VapiSessionManager _sessionManager;

   public void setSessionManager(VapiSessionManager sessionManager) {
      _sessionManager = sessionManager;
   }

   @Override
   public void login(AsyncContext<char[]> asyncContext) {
      _sessionManager.login(asyncContext);
   }

   @Override
   public void logout(AsyncContext<Void> voidAsyncContext) {
      _sessionManager.logout(voidAsyncContext);
   }

   @Override
   public void keepAlive(AsyncContext<Void> voidAsyncContext) {
      _sessionManager.keepAlive(voidAsyncContext);
   }
}
