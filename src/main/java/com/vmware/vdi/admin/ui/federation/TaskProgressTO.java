package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.vlsi.binding.vdi.task.Task.TaskInfo;

/**
 * Transfer object of a federation task's state and progress, as the console shows it.
 */
public class TaskProgressTO {
   private String state;
   private Integer progress;

   public TaskProgressTO(TaskInfo taskInfo) {
      this.state = taskInfo.getState();
      this.progress = taskInfo.getProgress();
   }

   public String getState() {
      return state;
   }

   public Integer getProgress() {
      return progress;
   }

   @Override
   public String toString() {
      return "TaskProgressTO [state=" + state + ", progress=" + progress + "]";
   }
}
