/*
 * Runs the agent manager's scan for unknown agent VMs on a background timer at a fixed interval
 * given in minutes, with the first scan after one full interval.
 */
package com.vmware.eam.util;

import com.vmware.eam.EsxAgentManagerImpl;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class ScanForUnknownAgentVmsScheduler {
   private static final Logger _log =
         Logger.getLogger(ScanForUnknownAgentVmsScheduler.class.getName());
   private final Timer _timer;

   private class ScanForUnknownAgentVmsSchedulerTimerTask extends TimerTask {

      @Override
      public void run() {
         try {
            // The agent manager singleton must exist by the time the first interval elapses.
            EsxAgentManagerImpl.getInstance().scanForUnknownAgentVm();
         } catch (RuntimeException e) {
            // Keep the timer alive so the next scheduled scan still runs.
            _log.error("Failed to start scan for unknown agent VMs: " + e.getMessage(), e);
         }
      }
   }

   public ScanForUnknownAgentVmsScheduler(int scanIntervalInMinutes) {
      _timer = new Timer("scan-for-unknown-vms-scheduler", true);

      // The long literals keep the product from overflowing int. For example, 5 minutes gives
      // 300000 ms; a zero or negative interval makes scheduleAtFixedRate throw.
      long scanIntervalInMillis = scanIntervalInMinutes * 60L * 1000L;
      _timer.scheduleAtFixedRate(new ScanForUnknownAgentVmsSchedulerTimerTask(),
                                 scanIntervalInMillis,
                                 scanIntervalInMillis);
   }

}
