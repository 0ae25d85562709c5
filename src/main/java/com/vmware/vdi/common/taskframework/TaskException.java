package com.vmware.vdi.common.taskframework;

/** A task could not be created, found, run or changed as asked. */
public class TaskException extends Exception {
   private static final long serialVersionUID = 1L;

   public TaskException() {
   }

   public TaskException(Throwable cause) {
      super(cause);
   }

   public TaskException(String message) {
      super(message);
   }

   public TaskException(String message, Throwable cause) {
      super(message, cause);
   }
}
