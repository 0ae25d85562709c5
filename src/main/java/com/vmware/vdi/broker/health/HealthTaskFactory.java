package com.vmware.vdi.broker.health;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerObject;

/**
 * The cluster's one task that removes stale health entries: every check interval it drops, from
 * the health trackers, each entry stamped with HEALTH_LAST_UPDATE_TIME that no node has updated
 * within the check timeout (a node that left the cluster, a gateway or VC no longer reporting).
 */
public class HealthTaskFactory extends SimpleLooperFederatedTask {

   private static final Logger logger = Logger.getLogger(HealthTaskFactory.class);

   static final String LAST_UPDATE = "HEALTH_LAST_UPDATE_TIME";

   @Override
   protected void looperStartup() {
   }

   @Override
   protected void looperContents() {
      long now = System.currentTimeMillis();
      for (String name : HealthUtil.healthTrackerNames) {
         TrackerInstance tracker = HealthUtil.trackerManager.getTrackerInstance(name);
         for (TrackerObject entry : tracker.getTrackerObjects()) {
            Long updated = entry.getLong(LAST_UPDATE);
            if (updated != null && now - updated > HealthUtil.checkTimeoutMillis) {
               try {
                  tracker.removeTrackerObject(entry.getId());
                  logger.debug("Removed stale health entry " + entry.getId() + " from " + name);
               } catch (RemoveException e) {
                  logger.debug("Failed to remove stale health entry " + entry.getId() + " from " + name, e);
               }
            }
         }
      }
      looperWait((int) HealthUtil.checkIntervalMillis);
   }

   @Override
   protected void looperTeardown() {
   }
}
