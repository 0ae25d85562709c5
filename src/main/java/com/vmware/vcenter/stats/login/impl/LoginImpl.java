/*
 * Serves session create, delete and info calls by handing each invocation context straight to the
 * injected SessionManager, which does all the parsing and storage.
 */
package com.vmware.vcenter.stats.login.impl;

import com.vmware.cis.SessionSyncProvider;
import com.vmware.cis.SessionTypes;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.stats.session.SessionManager;

import org.springframework.beans.factory.annotation.Required;

public class LoginImpl implements SessionSyncProvider {

   private SessionManager sessionManager;
   
   @Override
   public char[] create(InvocationContext ctx) {
      return this.sessionManager.create(ctx);
   }

   @Override
   public void delete(InvocationContext ctx) {
      this.sessionManager.delete(ctx);
   }

   @Override
   public SessionTypes.Info get(InvocationContext ctx) {
      return this.sessionManager.getInfo(ctx);
   }
   
   @Required
   public void setSessionManager(final SessionManager sessionManager) {
      // Spring must inject the manager exactly once; with assertions on, a second call fails here
      // instead of silently swapping the manager.
      assert (this.sessionManager == null);
      this.sessionManager = sessionManager;
   }

}
