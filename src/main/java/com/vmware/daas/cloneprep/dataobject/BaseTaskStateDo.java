package com.vmware.daas.cloneprep.dataobject;

/**
 * The state of a task that keeps nothing beyond what every task keeps.
 */
public class BaseTaskStateDo extends TaskStateDo {

   public BaseTaskStateDo(final String taskId, final String taskName) {
      super(taskId, taskName);
   }

   /** A copy with the same id, name and progress counters. */
   @Override
   public TaskStateDo clone() {
      BaseTaskStateDo copy = new BaseTaskStateDo(getTaskId(), getTaskName());
      copy.setNextActionIndex(getNextActionIndex());
      copy.setTotalShares(getTotalShares());
      copy.setSharesDone(getSharesDone());
      copy.setLastUpdateTime(getLastUpdateTime());
      return copy;
   }
}
