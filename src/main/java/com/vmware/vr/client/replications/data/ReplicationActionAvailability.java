package com.vmware.vr.client.replications.data;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds a map of the availability of vSphere Replication
 * actions.
 *
 */
public class ReplicationActionAvailability {

   /**
    * Map of vSphere Replication action availability
    */
   private Map<ReplicationAction, Boolean> _replicationAvailabilityMap = new HashMap<>();

   /**
    * Constructor
    * Set the availability of each action to false (by default)
    */
   public ReplicationActionAvailability() {
      // Every constant is pre-filled with FALSE, so isActionAvailable never gets null for a real
      // action.
      Arrays.stream(ReplicationAction.values()).forEach(replicationAction -> {
         Boolean b =  _replicationAvailabilityMap.put(replicationAction, Boolean.FALSE);
      });
   }

   /**
    * Sets if the specified vSphere Replication action is available
    * @param actionId An Id of vSphere Replication action
    * @param isAvailable Is the current action available
    */
   public void setActionAvailability(ReplicationAction actionId, boolean isAvailable) {
      // HashMap accepts a null actionId and stores the value under the null key.
      _replicationAvailabilityMap.put(actionId, isAvailable);
   }

   /**
    * Checks if a vSphere Replication action is available
    * @param actionId An Id of vSphere Replication action
    * @return True, if the specified action is available
    */
   public boolean isActionAvailable(ReplicationAction actionId) {
      // The Boolean is unboxed. This throws NullPointerException only when actionId is null and
      // nothing was stored under the null key.
      return _replicationAvailabilityMap.get(actionId);
   }

   /**
    * Sets all vSphere Replication actions as available
    */
   public void setAllToAvailable() {
      setActionsAvailability(true);
   }

   /**
    * Sets (or resets) all vSphere Replication actions as available or not
    * @param available All actions to be set available or not available?
    */
   public void setActionsAvailability(boolean available) {
      // Overwrites every entry, including those set one by one with setActionAvailability.
      Arrays.stream(ReplicationAction.values()).forEach(replicationAction -> {
         Boolean b = _replicationAvailabilityMap.put(replicationAction, available);
      });
   }
}
