package com.vmware.vdi.broker.health;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

/**
 * The cluster's one task that removes stale health entries: every minute it drops, from the
 * health trackers whose entries carry HEALTH_LAST_UPDATE_TIME, each entry that no node has updated
 * for a day (a node that left the cluster, a gateway or VC no longer reporting).
 */
public class HealthTaskFactory extends SimpleLooperFederatedTask {

   private static final Logger logger = Logger.getLogger(HealthTaskFactory.class);

   static final String LAST_UPDATE = "HEALTH_LAST_UPDATE_TIME";

   static final long STALE_AFTER_MS = 24L * 60L * 60L * 1000L;

   private static final String[] HEALTH_TRACKERS = { "BrokerHealth", "VcHealth", "GWHealth", "SamlAuthHealth",
         "LmvHealth" };

   @Override
   protected void looperStartup() {
   }

   @Override
   protected void looperContents() {
      long now = System.currentTimeMillis();
      for (String name : HEALTH_TRACKERS) {
         TrackerInstance tracker = TrackerManager.getInstance().getTrackerInstance(name);
         for (TrackerObject entry : tracker.getTrackerObjects()) {
            Long updated = entry.getLong(LAST_UPDATE);
            if (updated != null && now - updated > STALE_AFTER_MS) {
               try {
                  tracker.removeTrackerObject(entry.getId());
                  logger.debug("Removed stale health entry " + entry.getId() + " from " + name);
               } catch (RemoveException e) {
                  logger.debug("Failed to remove stale health entry " + entry.getId() + " from " + name, e);
               }
            }
         }
      }
      looperWait(60000);
   }

   @Override
   protected void looperTeardown() {
   }
}
