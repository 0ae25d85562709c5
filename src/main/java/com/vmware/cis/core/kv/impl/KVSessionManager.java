/*
 * Exposes KV login and logout as a managed object and hands each call, with its future, to a
 * MoSessionManager. Results reach the caller only through that future.
 */
package com.vmware.cis.core.kv.impl;

import com.vmware.cis.server.authentication.impl.MoSessionManager;
import com.vmware.vim.binding.cis.kvlocal.authentication.SessionManager;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

public class KVSessionManager extends ManagedObjectBase implements SessionManager {

   private MoSessionManager _dsSessionManager;

   public KVSessionManager(
           AdapterServer adapterServer, String moId)
   {
      super(moId, adapterServer);
   }

   /**
    * Must be set before any login or logout call, because each of those calls this field without a
    * null check.
    */
   public void setDsSessionManager(MoSessionManager  dsSessionManager) {
      this._dsSessionManager = dsSessionManager;
   }

   public void loginBySamlToken(Future<Void> future) {
      _dsSessionManager.loginBySamlToken(future);
   }

   public void login(String username, String password, Future<Void> future)
   {
      _dsSessionManager.login(username, password, future);
   }

   public void logout(Future<Boolean> future)
   {
      _dsSessionManager.logout(future);
   }
}
