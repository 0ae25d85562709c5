package com.vmware.vdi.broker.health;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.sessionclientapi.RdsLicenseInfo;

/**
 * The cluster's one task that reaps RDS license data: once per reaper interval it purges the
 * license records that have not been updated for too long.
 */
public class RdsLicenseTaskFactory extends SimpleLooperFederatedTask {

   @Override
   protected void looperStartup() {
   }

   @Override
   protected void looperContents() {
      RdsLicenseInfo.purgeLicense();
      looperWait((int) RdsLicenseReaper.reaperIntervalMillis);
   }

   @Override
   protected void looperTeardown() {
   }
}
