package com.vmware.vdi.common.taskframework;

/** No task has the given id. */
public class TaskNotFoundException extends TaskException {
   private static final long serialVersionUID = 1L;

   public TaskNotFoundException(String message) {
      super(message);
   }

   public TaskNotFoundException(String message, Throwable cause) {
      super(message, cause);
   }
}
