package com.vmware.daas.cloneprep.common;

/**
 * A management-server task that did not end within the time allowed.
 */
public class CPVcTaskTimedOutException extends CPVcException {
   private static final long serialVersionUID = 1L;

   private final String taskMoId;

   public CPVcTaskTimedOutException(String taskMoId, long timeout, String serviceUrl, String username) {
      super("Task " + taskMoId + " did not complete within " + timeout, serviceUrl, username);
      this.taskMoId = taskMoId;
   }

   public String getTaskMoId() {
      return taskMoId;
   }
}
