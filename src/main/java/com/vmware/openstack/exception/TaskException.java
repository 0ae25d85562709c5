package com.vmware.openstack.exception;

/**
 * A failure of a step of a cluster job.
 */
public class TaskException extends BddException {
   private static final long serialVersionUID = 1L;

   public TaskException(Throwable cause, String errorId, Object... detail) {
      super(cause, "TASK", errorId, detail);
   }

   /** The step's work failed, with the message of the failure. */
   public static TaskException EXECUTION_FAILED(String message) {
      return new TaskException(null, "EXECUTION_FAILED", message);
   }
}
