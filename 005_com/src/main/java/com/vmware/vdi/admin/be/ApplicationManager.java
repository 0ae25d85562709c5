package com.vmware.vdi.admin.be;

import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamThinAppApplicationManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplication;

import java.util.Collections;
import java.util.List;

/**
 * Application entitlements of desktops: an application is entitled to a pool or a machine when
 * the pool's or machine's DN stands among the application's full-install or streaming servers.
 */
public class ApplicationManager {

   /** Thread-safe singleton of ApplicationManager. */
   public static class Factory {
      private static final ApplicationManager instance = new ApplicationManager();

      public static ApplicationManager getInstance() {
         return instance;
      }
   }

   private ApplicationManager() {
   }

   /**
    * Removes the pool from the servers of every application entitled to it.
    */
   public void removeAllApplicationEntitlementsForPool(VDIContext ctx, String poolId)
         throws ADAMServerException {
      removeServer(ctx, AdamPoolManager.getInstance().getDN(ctx, poolId));
   }

   /**
    * Removes the machine from the servers of every application entitled to it.
    */
   public void removeAllApplicationEntitlementsForDesktop(VDIContext ctx, String vmId)
         throws ADAMServerException {
      removeServer(ctx, AdamVMManager.getInstance().getDN(ctx, vmId));
   }

   private static void removeServer(VDIContext ctx, String serverDN)
         throws ADAMServerException {
      AdamThinAppApplicationManager apps = AdamThinAppApplicationManager.getInstance();
      List<String> server = Collections.singletonList(serverDN);
      for (ThinAppApplication app : apps.getByServerFullInstall(ctx, serverDN)) {
         apps.removeServersForFullInstall(ctx, app.getId(), server);
      }
      for (ThinAppApplication app : apps.getByServerStreamInstall(ctx, serverDN)) {
         apps.removeServersForStreamInstall(ctx, app.getId(), server);
      }
   }
}
