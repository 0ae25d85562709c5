package com.vmware.vslm.task;

/**
 * Exception signaling the failure to perform an
 * operation on a Task.
 *
 */
public class TaskException extends Exception {

   /**
    * Carries no message. Use the String constructor to say which task operation failed.
    */
   public TaskException() {
   }

   public TaskException(String message) {
      super(message);
   }

}
