/*
 * Adapts a health status manager into a Callable whose every call returns that manager's current
 * status info.
 */
package com.vmware.vim.sms.health;

import com.vmware.vim.storage.common.health.HealthStatusServlet;
import com.vmware.vim.storage.common.health.HealthStatusManager;

import java.util.concurrent.Callable;

public class HealthStatusGetter implements Callable<HealthStatusServlet.StatusInfo> {
   private HealthStatusManager healthManager = null;

   public HealthStatusGetter(final HealthStatusManager healthManager) {
      this.healthManager = healthManager;
   }

   @Override
   public HealthStatusServlet.StatusInfo call() throws Exception {
      // The status is fetched at call time, not construction, and a null manager given to the
      // constructor only fails here.
      return healthManager.getHealthStatus();
   }

}
