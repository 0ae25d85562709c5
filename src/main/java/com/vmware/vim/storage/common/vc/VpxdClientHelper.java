/*
 * Fetches the property collector stub, view manager stub and about info from the admin VPXD
 * connection on the first call to any getter, then caches them. Setup runs at most once per helper
 * once it succeeds, guarded by double-checked locking on the volatile flag.
 */
package com.vmware.vim.storage.common.vc;

import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;

/**
 * Helper class to simplify Vpxd Client stubs creation
 */
public class VpxdClientHelper {

   private PropertyCollector propCollector;
   private ViewManager viewManager;
   private AboutInfo aboutInfo;

   /**
    * Volatile so that a thread which reads true also sees the three fields written before the flag
    * was set.
    */
   private volatile boolean initialized;

   public VpxdClientHelper() {
      this.initialized = false;
   }

   /**
    * Each call asks the factory for the admin connection; the helper does not keep it.
    */
   public VpxdSSOConnection getVpxdSsoConnection() {
      return VpxdSSOConnectionFactory.getAdminSSOConnection();
   }

   private void checkInit() {
      if (!initialized) {
         synchronized (this) {
            if (!initialized) {
               VpxdSSOConnection vpxdConn = this.getVpxdSsoConnection();
               ManagedObjectReference pcMoref = vpxdConn.getServiceContent().getPropertyCollector();
               this.propCollector = vpxdConn.createStub(PropertyCollector.class, pcMoref);

               ManagedObjectReference viewManagerMo = vpxdConn.getServiceContent().getViewManager();
               this.viewManager = vpxdConn.createStub(ViewManager.class, viewManagerMo);

               this.aboutInfo = vpxdConn.getServiceContent().getAbout();

               // The flag is set last, so if building a stub fails it stays false and the next
               // getter call retries the whole setup.
               this.initialized = true;
            }
         }
      }
   }

   public PropertyCollector getPropertyCollector() {
      checkInit();
      return propCollector;
   }

   public ViewManager getViewManager() {
      checkInit();
      return viewManager;
   }

   public AboutInfo getAboutInfo() {
      checkInit();
      return aboutInfo;
   }

}
