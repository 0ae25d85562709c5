package com.vmware.vim.license.service.impl;

import com.vmware.vim.license.service.Task;
import com.vmware.vim.license.service.TaskScheduler;

/**
 * Provides mechanism for running tasks according to fixed renewal window.
 * <p>
 * Sequence similar to this one.
 * 
 * Run1 SleepTime1 Run2 SleepTime2 Run3 SleepTime3 Run4 SleepTime4 Run5 ... ------|--------------|-|---------------|--
 * ----|-------------|-----------|--------------|-- ... time
 * 
 * SleepTime(n) is calculated accordingly so that Run(n+1) time - Run(n) time = renewal window period.
 */
public class TaskSchedulerImpl implements TaskScheduler {

   private Task _task;

   @Override
   public synchronized void scheduleAtFixedRate(Task task, long cyclesPeriod, long retryOncePeriod) {

      // Only one task runs at a time. Further calls are ignored until cancel() clears the field.
      if (_task != null) {
         return;
      }

      _task = task;

      FixedRateTaskRunnable taskRunnable = new FixedRateTaskRunnable(_task, cyclesPeriod, retryOncePeriod);

      (new Thread(taskRunnable)).start();
   }

   @Override
   public synchronized void cancel() {
      if (_task != null) {
         // This only sets the flag, and the runner thread exits after its current sleep or
         // execute. A new task may therefore start while the old thread is still finishing.
         _task.cancel();
         _task = null;
      }
   }

}
