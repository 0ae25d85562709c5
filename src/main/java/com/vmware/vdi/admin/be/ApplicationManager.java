package com.vmware.vdi.admin.be;

import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.common.appmgmt.ApplicationPersistenceManager;

/**
 * The administration side of application (ThinApp) entitlements: what must go when a machine or
 * a pool is deleted.
 */
public class ApplicationManager {

   /** Just a thread safe singleton instance of ApplicationManager. */
   public static class Factory {
      private static final ApplicationManager instance = new ApplicationManager();

      public static ApplicationManager getInstance() {
         return instance;
      }
   }

   /** Removes the machine from every application's full and stream install lists. */
   public void removeAllApplicationEntitlementsForDesktop(VDIContext ctx, String desktopId)
         throws ADAMServerException {
      ApplicationPersistenceManager.Factory.getInstance().removeAllApplicationEntitlementsForDesktop(ctx, desktopId);
   }

   /** The same for every machine of the pool. */
   public void removeAllApplicationEntitlementsForPool(VDIContext ctx, String poolId)
         throws ADAMServerException {
      for (VM vm : AdamVMManager.getInstance().getByPoolId(ctx, poolId)) {
         removeAllApplicationEntitlementsForDesktop(ctx, vm.getId());
      }
   }
}
