package com.vmware.vim.sms.task;

import com.vmware.vim.binding.vim.fault.InvalidState;

/**
 * This interface is the base class for all the SMS async tasks.
 * Server Objects can choose to implement this interface
 * for all the async methods defined in their class.
 *
 */
public interface ServerTask {

   /**
    * API to set progress of the task
    * @param percentDone
    */
   void updateProgress(int percentDone) throws InvalidState;

   /**
    * Mark task complete with a successful result.
    * @param result result to set, may be null
    */
   void setStateSuccess(Object result);

   /**
    * Mark task a failure with an error.
    * @param error error to set, may not be null
    */
   void setStateError(Exception error);

   /**
    * Cancels the task
    */
   void cancel();
}
