package com.vmware.vim.storage.common.vc;

import com.vmware.vim.storage.common.serviceclient.vpxd.impl.LegacyVpxdClientManager;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;
import com.vmware.vim.storage.common.vc.impl.VcInventoryImpl;

/**
 * Factory class for creating instances of VcInventory.
 *
 */
public class VcInventoryFactory {
   private static volatile VcInventory adminInstance = null;

   /**
    * Gets an instance of VcInventory to perform administration operations
    *
    * @return VcInventory instance
    */
   public static synchronized VcInventory getAdminConnInstance() {
      // The synchronized method makes the null check and creation one step, so only one
      // VcInventoryImpl is ever built.
      if (adminInstance == null) {
         adminInstance = new VcInventoryImpl(
               new LegacyVpxdClientManager(VpxdSSOConnectionFactory.getAdminSSOConnection()));
      }
      return adminInstance;
   }
}
