package com.vmware.vdi.broker;

import java.util.TimerTask;

/** The hourly run of a StaleSessionTracker: drops the sessions whose expiry has passed. */
class StaleSessionCleanupTask extends TimerTask {
   private final StaleSessionTracker tracker;

   StaleSessionCleanupTask(StaleSessionTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public void run() {
      tracker.clearExpiredSessions();
   }
}
