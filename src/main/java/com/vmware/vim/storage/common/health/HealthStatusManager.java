/*
 * Contract for reporting overall health status and adding or removing individual health states.
 */
package com.vmware.vim.storage.common.health;

public interface HealthStatusManager {

   public HealthStatusServlet.StatusInfo getHealthStatus();

   public void addHealthState(HealthState healthState);

   public void removeHealthState(HealthState healthState);

}
