package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.workflowengine.Action;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.log4j.Logger;

/**
 * This base class checks whether the task should proceed, get cancelled, or
 * fail. Users need to implement the checkTaskApplicable method.
 */
public abstract class CheckTaskApplicableAction extends Action
{
   private static final Logger logger = Logger.getLogger(CheckTaskApplicableAction.class);
   /**
    * Stays null until a subclass calls setException. It is only read for FAIL.
    */
   private CPException exception;

   /**
    * The outcome of the task checking if the task is applicable
    */
   protected enum TaskApplicability
   {
      PROCEED, // It's fine to proceed with the other actions in the workflow
      CANCEL, // The workflow should be canceled
      FAIL
      // The workflow should fail
   };

   /**
    * Concrete classes must override to determine if task should proceed,
    * cancel, or fail
    * 
    * @return TaskApplicability result
    */
   protected abstract TaskApplicability checkTaskApplicable();

   /**
    * Constructor - saves a pointer to the caller task
    * 
    * @param parentTask
    */
   protected CheckTaskApplicableAction(Task parentTask)
   {
      super(parentTask);
   }

   /**
    * Set the exception used as the failure result when the check
    * returns FAIL
    * 
    * @param exception
    */
   protected void setException(CPException exception)
   {
      this.exception = exception;
   }

   /**
    * Final so subclasses only choose an outcome. Every path, including CANCEL, ends in
    * notifyTaskReady.
    */
   @Override
   public final void execute(ActionInParam actionParams) throws CPException
   {
      TaskApplicability taskApplicability = checkTaskApplicable();
      switch (taskApplicability)
      {
         case PROCEED:
         {
            setSuccessResult();
            break;
         }

         case CANCEL:
         {
            // No result is set on this path. Only the parent task is asked to cancel.
            getParentTask().requestCancel();
            break;
         }

         case FAIL:
         {
            // A subclass that returns FAIL without calling setException first trips this assert.
            Assert.notNull(exception, "exception must be set for " + TaskApplicability.FAIL.name());
            setFailedResult(exception);
            break;
         }

         // Not reached with the three constants. A null return from checkTaskApplicable throws at
         // the switch instead.
         default:
            break;
      }

      notifyTaskReady();
   }

}
