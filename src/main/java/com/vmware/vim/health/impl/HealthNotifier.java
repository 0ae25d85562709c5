package com.vmware.vim.health.impl;

/**
 * Interface for notifying vpxd of various state changes.
 *
 */
interface HealthNotifier {

   /**
    * Post an event to vpxd indicating that the specified component has changed
    * health status.
    * 
    * @param componentId
    * @param componentName
    * @param oldStatus
    * @param newStatus
    */
   public void notifyStatusChange(String componentId, 
                                  String componentName, 
                                  HealthStatus oldStatus, 
                                  HealthStatus newStatus);
}
