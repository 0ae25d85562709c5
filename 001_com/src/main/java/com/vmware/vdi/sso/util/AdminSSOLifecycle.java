/*
 * Runs the admin SSO key pair refresh loop on its own named thread, because rekeyStart blocks its
 * caller until stopped; stopping clears the loop's flag and wakes it from the calling thread.
 */
package com.vmware.vdi.sso.util;

import com.vmware.vdi.logger.Logger;

/**
 * Starts and stops the admin SSO key pair refresh task.
 */
public class AdminSSOLifecycle {
   private static final Logger logger = Logger.getLogger(AdminSSOLifecycle.class);

   public void startAdminSSO() {
      logger.debug("Start Admin SSO key pair refresh task");
      Thread th = new Thread ("AdminSSOKeyPairRefresh") {
         @Override
         public void run () {
            AdminSSOKeyPairRefresh.rekeyStart();
         }
      };
      th.start();
   }

   public void stopAdminSSO() {
      logger.debug("Stopping Admin SSO key pair refresh task");
      AdminSSOKeyPairRefresh.rekeyStop();
   }
}
