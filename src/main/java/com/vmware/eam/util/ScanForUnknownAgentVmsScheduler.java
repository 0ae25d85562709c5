package com.vmware.eam.util;

import com.vmware.eam.EsxAgentManagerImpl;

import java.util.Timer;
import java.util.TimerTask;

public class ScanForUnknownAgentVmsScheduler {
   private final Timer _timer;

   private class ScanForUnknownAgentVmsSchedulerTimerTask extends TimerTask {

      @Override
      public void run() {
         EsxAgentManagerImpl.getInstance().scanForUnknownAgentVm();
      }
   }

   public ScanForUnknownAgentVmsScheduler(int scanIntervalInMinutes) {
      _timer = new Timer("scan-for-unknown-vms-scheduler", true);

      // The interval must be positive, because Timer rejects a zero or negative period. Example: 5
      // minutes gives 300000 ms.
      long scanIntervalInMillis = scanIntervalInMinutes * 60 * 1000;
      _timer.scheduleAtFixedRate(new ScanForUnknownAgentVmsSchedulerTimerTask(),
                                 scanIntervalInMillis,
                                 scanIntervalInMillis);
   }

}
