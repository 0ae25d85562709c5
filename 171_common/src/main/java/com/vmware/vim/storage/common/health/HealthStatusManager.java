package com.vmware.vim.storage.common.health;

import com.vmware.cis.cm.common.endpoint.HealthStatusServlet;

/**
 * Manager for adding and removing health states and for getting the current
 * health status
 *
 */
public interface HealthStatusManager {

   /**
    * Get the current health state
    * @return {@link HealthStatusServlet.StatusInfo} Represents the current health state
    */
   HealthStatusServlet.StatusInfo getHealthStatus();

   /**
    * Adds a health state
    * @param healthState the health state to add
    */
   void addHealthState(HealthState healthState);

   /**
    * Removes a health state
    * @param healthState the health state to remove
    */
   void removeHealthState(HealthState healthState);
}
