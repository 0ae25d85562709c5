/*
 * Provides the session manager managed object, whose only operation is a ping that completes at
 * once.
 */
package com.vmware.vim.license.server.sdk;

import com.vmware.vim.binding.license.SessionManager;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

public class SessionManagerImpl extends ManagedObjectBase implements SessionManager {
   private static final String MO_REF_ID = "LicenseSessionManager";

   public SessionManagerImpl(AdapterServer adapterServer) {
      super(MO_REF_ID, adapterServer);
   }

   /**
    * @see com.vmware.vim.binding.license.SessionManager#ping(com.vmware.vim.vmomi.core.Future)
    */
   @Override
   public void ping(Future<Void> future) {
      // Completing with no value signals success; nothing else is checked or recorded.
      future.set();
   }
}
