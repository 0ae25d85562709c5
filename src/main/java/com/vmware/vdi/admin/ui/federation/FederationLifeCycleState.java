package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.vlsi.binding.vdi.federation.PodFederation.LocalPodStatus;
import com.vmware.vdi.vlsi.binding.vdi.task.Task.TaskInfo;

/**
 * Object holding federation state and task state.
 *
 */
public class FederationLifeCycleState {

   /**
    * Task state. Available while task is processing or recently processed.
    */
   private TaskProgressTO task;
   /**
    * Local pod status.
    */
   private LocalPodStatusTO localPodStatus;

   /**
    * Constructor.
    * @param taskInfo the task info, may be null
    * @param localPodStatusInfo the local pod status
    */
   public FederationLifeCycleState(TaskInfo taskInfo, LocalPodStatus localPodStatusInfo) {

      // task stays null when no task info is passed, so callers of getTask must handle null.
      if (taskInfo != null) {
         task = new TaskProgressTO(taskInfo);
      }

      // Unlike task, localPodStatus is always assigned by the constructor.
      localPodStatus = new LocalPodStatusTO(localPodStatusInfo);
   }

   /**
    * @return the task
    */
   public TaskProgressTO getTask() {
      return task;
   }

   /**
    * @param task the task to set
    */
   public void setTask(TaskProgressTO task) {
      this.task = task;
   }

   /**
    * @return the localPodStatus
    */
   public LocalPodStatusTO getLocalPodStatus() {
      return localPodStatus;
   }

   /**
    * @param localPodStatus the localPodStatus to set
    */
   public void setLocalPodStatus(LocalPodStatusTO localPodStatus) {
      this.localPodStatus = localPodStatus;
   }

   @Override
   public String toString() {
      return "FederationLifeCycleState [task=" + task
         + ", localPodStatus=" + localPodStatus + "]";
   }
}
