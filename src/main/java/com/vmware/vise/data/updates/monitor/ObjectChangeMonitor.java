package com.vmware.vise.data.updates.monitor;

/**
 * Contract for registering objects to be watched for changes; each add is expected to be matched
 * by a later remove.
 */
public interface ObjectChangeMonitor {
   /**
    * Add to the cache for change detection
    * @param objReference - Object to be added for monitoring
    */
   void add(Object objReference);
   
   /**
    * remove from the cache (change detection) and not update the UI for any changes
    * extendedMonitoring - if true monitoring for the objReference added even after removing the add in the UI
    * @param objReference - Object to be removed for monitoring
    * @param extendedMonitoring - if to continue to check for the changes for next few minutes
    */
   void remove(Object objReference, boolean extendedMonitoring);
}
