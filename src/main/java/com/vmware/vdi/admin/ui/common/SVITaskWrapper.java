/*
 * Presents one SviTask for display; most getters forward straight to the wrapped task, while
 * getScheduleTime and toString format its data into text. toString picks a message key from the
 * task's policy and operation type. It fills that message with counts, names and the formatted
 * schedule time, then appends cancelling and halted notes. Every setter discards its argument, so
 * all values come from the task given to the constructor.
 */
package com.vmware.vdi.admin.ui.common;

import static com.vmware.vdi.admin.ui.common.Util.getString;

import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperation;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationPolicy;
import com.vmware.vdi.admin.be.SVIManager.SviTask;

import java.text.DateFormat;

public class SVITaskWrapper {
   /**
    * Set once by the constructor and never replaced; every getter reads it at call time, so the
    * wrapper reflects later changes to the task.
    */
   private SviTask task;

   public SVITaskWrapper(SviTask task) {
      this.task = task;
   }

   @Override
   public boolean equals(Object obj) {
      // Unwraps another wrapper to its task so equality rests on SviTask.equals; a bare SviTask is
      // compared directly, so a wrapper can equal a raw task too.
      if (obj instanceof SVITaskWrapper)
         obj = ((SVITaskWrapper) obj).task;
      return task.equals(obj);
   }

   public String getPendingSnapshotPath() {
      return task.getPendingSnapshotPath();
   }

   public String getPendingVMPath() {
      return task.getPendingVMPath();
   }

   public SviOperationPolicy getPolicy() {
      return task.getPolicy();
   }

   public String getScheduleTime() {
      String result = "";
      // Uses MEDIUM date style with SHORT time style in the default locale; a null schedule time
      // yields an empty string instead of a formatted value.
      DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
         DateFormat.SHORT);
      if (task.getScheduleTime() != null)
         result = dateFormat.format(task.getScheduleTime());
      return result;
   }

   public void setScheduleTime(String scheduleTime) {
   }

   public String getTaskId() {
      return task.getTaskId();
   }

   public void setTaskId(String taskId) {
   }

   public SviOperation getType() {
      return task.getType();
   }

   public void setType(SviOperation type) {
   }

   public int getVmCount() {
      return task.getVmCount();
   }

   public void setVmCount(int vmCount) {
   }

   public int getVmFaultedCount() {
      return task.getVmFaultedCount();
   }

   public void setVmFaultedCount(int vmCount) {
   }

   public int getVmHoldingCount() {
      return task.getVmHoldingCount();
   }

   public void setVmHoldingCount(int vmCount) {
   }

   /**
    * get description of task
    */
   public String getDescription() {
      return toString();
   }

   /**
    * set description of task
    */
   public void setDescription(String description) {
   }

   public String toString() {
      String result = "";
      SviOperation type = task.getType();
      DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
         DateFormat.SHORT);
      String scheduleTime = "";
      if (task.getScheduleTime() != null)
         scheduleTime = dateFormat.format(task.getScheduleTime());
      // Only the immediate policy covers the disk operations. Any other policy uses the NextLogoff
      // keys, which exist just for rebalance, refresh, resync and pushImage, so a non-immediate
      // attachUdd task leaves result empty.
      if (SviOperationPolicy.immediate.equals(task.getPolicy())) {
         if (type == SviOperation.rebalance) {
            result = getString("RebalanceTask", new Integer(task.getVmCount()),
               scheduleTime);
         } else if (type == SviOperation.refresh) {
            result = getString("RefreshTask", new Integer(task.getVmCount()),
               scheduleTime);
         } else if (type == SviOperation.resync) {
            // Resync and push also pass the pending image and snapshot text, giving three
            // arguments where rebalance and refresh give two.
            result = getString("ResyncTask", new Integer(task.getVmCount()),
               task.getPendingImageAndSnapshot(), scheduleTime);
         } else if (type == SviOperation.attachUdd) {
            result = getString("AttachUDDTask", task.getDataDiskName(),
               task.getVMDisplayName(), scheduleTime);
         } else if (type == SviOperation.detachUdd) {
            result = getString("DetachUDDTask", task.getDataDiskName(),
               task.getVMDisplayName(), scheduleTime);
         } else if (type == SviOperation.replaceUdd) {
            // Unlike attach and detach, this passes the VM name before the disk name.
            result = getString("ReplaceUDDTask", task.getVMDisplayName(),
               task.getDataDiskName(), scheduleTime);
         } else if (type == SviOperation.pushImage) {
            result = getString("PushTask", new Integer(task.getVmCount()),
               task.getPendingImageAndSnapshot(), scheduleTime);
         }
      } else {
         if (type == SviOperation.rebalance) {
            result = getString("RebalanceTaskNextLogoff", new Integer(
               task.getVmCount()), scheduleTime);
         } else if (type == SviOperation.refresh) {
            result = getString("RefreshTaskNextLogoff", new Integer(
               task.getVmCount()), scheduleTime);
         } else if (type == SviOperation.resync) {
            result = getString("ResyncTaskNextLogoff", new Integer(
               task.getVmCount()), task.getPendingImageAndSnapshot(),
               scheduleTime); 
         } else if (type == SviOperation.pushImage) {
            result = getString("PushTaskNextLogoff", new Integer(
               task.getVmCount()), task.getPendingImageAndSnapshot(),
               scheduleTime); 
         }
      }
      // Both notes can apply: a halted task with a pending cancel gets the description, then the
      // cancelling text, then the halted text naming the faulted VM, each joined by a dash with
      // spaces.
      if (task.isCancelPending())
         result = result + " - " + getString("CancellingTask");
      if (task.isHalted())
         result = result + " - " + getString("HaltedTask", task.getFaultedVM());
      return result;
   }
}
