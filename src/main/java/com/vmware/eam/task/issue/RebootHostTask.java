/*
 * Reboots a host through vCenter and waits for it to come back. It first puts the host into
 * maintenance mode by running ChangeHostMaintenanceModeTask inline, then starts a non-forced
 * reboot. It then polls the host's last boot time and connection state every 5 seconds for up to
 * 600 seconds, and if the host has not returned by then, asks vCenter to reconnect it. A
 * cancellation, including an interrupted wait, ends in cancel() plus setError; any other failure
 * ends in setError alone.
 */
package com.vmware.eam.task.issue;

import com.vmware.eam.task.Task;
import com.vmware.eam.util.Format;
import com.vmware.eam.vc.VcHostSystem;
import com.vmware.eam.vc.VcListener;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

import org.apache.log4j.Logger;

public class RebootHostTask extends Task {
   private static final Logger _log = Logger.getLogger(RebootHostTask.class.getName());

   private final VcHostSystem _vcHost;

   public RebootHostTask(VcHostSystem vcHost) {
      super();
      _vcHost = vcHost;
   }

   @Override
   public void run() {
      try {
         rebootHost();
         setCompleted();
      } catch (Task.TaskCancelledException e) {
         _log.warn("Cancelled reboot of " + _vcHost.getRef().getValue());
         cancel();
         setError();
      } catch (Throwable e) {
         _log.error("Failed to reboot " + _vcHost.getRef().getValue() + ": "
               + e.getMessage());
         setError();
      }
   }

   private void rebootHost() throws Exception {
      if (!_vcHost.isInMaintenanceMode()) {
         Task task = new ChangeHostMaintenanceModeTask(_vcHost, true);
         // Runs synchronously on this thread. Success or failure is read from the inner task's
         // state afterwards, because its run never throws.
         task.run();
         if (task.isCancelled()) {
            throw new Task.TaskCancelledException(task);
         }
         if (task.getState() == Task.State.error) {
            throw new Exception("Failed to enter maitenance mode in order to reboot.");
         }
      }
      _log.info(_vcHost.getRef().getValue() + " reboot started");
      // The boot time is captured before the reboot request so that a later change shows the host
      // actually restarted.
      Calendar bootTime = _vcHost.getLastBootTimeChanged();
      _log.info("Rebooting " + _vcHost.getRef().getValue() + ": " + _vcHost.getName());
      // Passing false does not force the reboot, which is why the host is put into maintenance
      // mode first.
      ManagedObjectReference rebootTask = _vcHost.getHost().reboot(false);
      TaskInfo ti = VcListener.getInstance().waitForTask(rebootTask);
      if (ti.isCancelled()) {
         throw new Task.TaskCancelledException(this);
      }
      if (ti.getError() != null) {
         throw ti.getError();
      }
      if (ti.getState() != TaskInfo.State.success) {
         throw new Exception("VC failed to reboot host for unknown reason. VC task: "
               + Format.format(ti));
      }
      // host was rebooted. Wait for it to come back.

      int waitTime = 5;
      int maxWaitTime = 10 * 60;
      int secondsWaited = 0;
      while (secondsWaited < maxWaitTime) {
         // Both a new boot time and a live connection are required. With 5-second sleeps and a
         // 600-second limit, this check runs at most 120 times, at 0, 5, ... 595 seconds.
         if (!bootTime.equals(_vcHost.getLastBootTimeChanged()) && _vcHost.isConnected()) {
            _log.info(_vcHost.getRef().getValue() + " rebooted");
            return;
         } else if (secondsWaited > 0) {
            // Host did not reboot and reconnect yet.
            // Log a message in case we are waiting for too long:
            if (bootTime.equals(_vcHost.getLastBootTimeChanged())) {
               _log.trace("Still waiting for successful reboot note from "
                     + _vcHost.getRef().getValue());
            } else if (!_vcHost.isConnected()) {
               _log.trace("Host " + _vcHost.getRef().getValue()
                     + " rebooted but still not connected.");
            }
         }

         try {
            Thread.sleep(waitTime * 1000);
            secondsWaited += waitTime;
         } catch (InterruptedException e) {
            // An interrupted sleep is treated as cancellation.
            throw new Task.TaskCancelledException(this);
         }
      }
      _log.warn(_vcHost.getRef().getValue() + " reboot did not complete after "
            + maxWaitTime + " seconds. Trying to reconnect the host...");
      ManagedObjectReference reconnectTask = _vcHost.getHost().reconnect(null, null);
      TaskInfo taskInfo = VcListener.getInstance().waitForTask(reconnectTask);
      if (taskInfo.getState() != TaskInfo.State.success) {
         if (taskInfo.getError() == null) {
            throw new Exception("Failed to reconnect host");
         } else {
            throw taskInfo.getError();
         }
      }
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + "(" + _vcHost.getRef().getValue() + ")";
   }

}
